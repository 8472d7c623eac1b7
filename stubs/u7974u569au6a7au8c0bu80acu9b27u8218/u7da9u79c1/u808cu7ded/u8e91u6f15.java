// Stands in for the web library's web layout interface (a library whose names are scrambled):
// a layout that holds the page's WebView. Only the members the app calls.
package u7974u569au6a7au8c0bu80acu9b27u8218.u7da9u79c1.u808cu7ded;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface u8e91u6f15 {

    /** The layout that is added to the page; it holds the WebView. */
    @NonNull
    ViewGroup getLayout();

    /** The WebView inside getLayout(). */
    @Nullable
    WebView 肌緭();
}
