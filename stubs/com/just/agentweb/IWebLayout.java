// Stands in for AgentWeb's web layout interface (com.just.agentweb), which no registry serves:
// a layout that holds the page's WebView. Only the members the app calls.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    /** The layout that is added to the page; it holds the WebView. */
    @NonNull
    V getLayout();

    /** The WebView inside getLayout(). */
    @Nullable
    T getWebView();
}
