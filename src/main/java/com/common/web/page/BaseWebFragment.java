/*
 * Hosts a WebView inside a screen with a toolbar and an error view, for subclasses that supply the
 * web layout. onViewCreated lets the subclass prepare the frame and adds its layout. It then sets
 * up JavaScript, DOM storage and image blocking, wires the page client, toolbar and touch
 * forwarding, and loads the URL argument last. PageClient drives the shared error state: a
 * main-frame load error covers the page through showError, and the next page start removes that
 * cover. The toolbar's "more" button opens showMenu, whose rows all route by view id into
 * onMenuItem.
 */
package com.common.web.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.briteren.R;
import com.briteren.base.view.WeatherApplication;
import com.briteren.databinding.DialogMenuBinding;
import com.briteren.databinding.ErrorWebBinding;
import com.briteren.databinding.FragmentAgentwebBinding;
import com.briteren.easybrowser.Ui.BookmarkActivity;
import com.briteren.easybrowser.Ui.WebSettingActivity;
import com.briteren.easybrowser.Ui.history.AppDatabase;
import com.briteren.easybrowser.Ui.history.HistoryActivity;
import com.briteren.easybrowser.Utils.comm;
import com.just.agentweb.IWebLayout;

import app.browser.history.HistoryItem;
import app.prefs.PreferenceStore;
import io.reactivex.schedulers.Schedulers;

/**
 * A web page in fragment_agentweb: the toolbar (close, title, "more"), the web layout a subclass
 * makes in web_parent_layout, and the error view. It loads the "url_key" argument, records each
 * finished page in history unless "no history" is on, and feeds the page's touches to the
 * magnifier of the root.
 */
public abstract class BaseWebFragment extends Fragment {

    /**
     * Argument key read by getUrl; a caller puts the address to open in the fragment's arguments
     * under it.
     */
    public static final String URL_KEY = "url_key";

    /**
     * Set in onCreateView; the other methods reach every view through it, so none of them may run
     * before the view exists.
     */
    public FragmentAgentwebBinding binding;
    public IWebLayout webLayout;
    /**
     * Taken from webLayout in onViewCreated and null until then, which onKeyDown checks for.
     */
    public WebView webView;
    /**
     * Non-null only while the error cover is attached to webParentLayout; showError creates it
     * once and onPageStarted removes and clears it.
     */
    public View errorPage;

    /** Makes the layout that holds the WebView. */
    public abstract IWebLayout createWebLayout();

    /** Lets a subclass set up the frame the web layout goes into. */
    public void initFragmentLayout(FrameLayout fragmentLayout) {
    }

    /** The "url_key" argument, or "" when there is none. */
    public String getUrl() {
        Bundle args = getArguments();
        String url = args == null ? null : args.getString(URL_KEY);
        // Null arguments and a missing key both end as an empty string, so loadUrl never receives
        // null.
        return url == null ? "" : url;
    }

    /** Back goes back in the page's history; true when it did. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fragment has no key callback of its own, so this runs only when the host activity
        // forwards key events; the host uses the return value to decide whether to handle Back
        // itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAgentwebBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass hook runs before its web layout is created and added, so it can change the
        // frame first.
        initFragmentLayout(binding.webParentLayout);
        webLayout = createWebLayout();
        // Added to fill the frame; anything showError inflates later is added after it and draws
        // on top.
        binding.webParentLayout.addView(webLayout.getLayout(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView = webLayout.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The no-picture preference is read once here, so a change takes effect only in fragments
        // created afterwards.
        settings.setBlockNetworkImage(PreferenceStore.getBoolean(PreferenceStore.noPicMode, false));
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.toolbar.toolbarTitle.setText(title);
            }
        });
        // Returning false leaves the event unconsumed, so the WebView still scrolls and clicks
        // while linearLayout also sees every touch.
        webView.setOnTouchListener((v, event) -> {
            binding.linearLayout.handleTouch(event);
            return false;
        });
        binding.toolbar.ivClose.setOnClickListener(v -> requireActivity().finish());
        binding.toolbar.ivMore.setOnClickListener(v -> showMenu());
        // Loaded last so both clients and the toolbar are wired before the first page events
        // arrive.
        webView.loadUrl(getUrl());
    }

    public class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every new load starts with the error hidden, so a reload started from the error
            // cover shows the page again.
            binding.errorView.setVisibility(View.GONE);
            if (errorPage != null) {
                binding.webParentLayout.removeView(errorPage);
                errorPage = null;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!PreferenceStore.getBoolean(PreferenceStore.noHistory, false)) {
                HistoryItem item = new HistoryItem();
                // The title falls back to the URL when the page reports none.
                item.title = view.getTitle() == null ? url : view.getTitle();
                item.url = url;
                item.timestamp = System.currentTimeMillis();
                // Requires the application object to be a WeatherApplication; any other
                // Application class fails this cast.
                AppDatabase db = ((WeatherApplication) view.getContext().getApplicationContext()).getDb();
                // The item is fully built here, and only the insert is scheduled on the io
                // scheduler, so the database write stays off the main thread.
                Schedulers.io().scheduleDirect(() -> db.historyDao().insert(item));
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures show the cover; a failing image, script or subframe inside
            // a page that loaded is ignored.
            if (request.isForMainFrame()) {
                showError(String.valueOf(error.getDescription()));
            }
        }
    }

    /** Covers the page with error_web, which reloads when tapped, and names the error. */
    public void showError(String description) {
        binding.errorView.setText(description);
        binding.errorView.setVisibility(View.VISIBLE);
        // Inflated only once until the next page start; further errors before then just update the
        // text.
        if (errorPage == null) {
            // Attached on inflate, so it joins webParentLayout after the web layout and covers it.
            errorPage = ErrorWebBinding.inflate(getLayoutInflater(), binding.webParentLayout, true).getRoot();
            errorPage.setOnClickListener(v -> webView.reload());
        }
    }

    /** The "more" menu (dialog_menu). */
    public AlertDialog showMenu() {
        DialogMenuBinding menu = DialogMenuBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(menu.getRoot()).create();
        // One shared listener closes the dialog before acting, so each row runs its action with
        // the menu already gone.
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            onMenuItem(v.getId());
        };
        // tvCancel has no case in onMenuItem and falls to default, so tapping it only dismisses
        // the dialog.
        for (View row : new View[]{menu.llAdd, menu.llBookmark, menu.llBrowser, menu.llClearCache,
                menu.llCopyUrl, menu.llDownload, menu.llExit, menu.llHistory, menu.llReload,
                menu.llSetting, menu.tvCancel}) {
            row.setOnClickListener(listener);
        }
        dialog.show();
        return dialog;
    }

    public void onMenuItem(int id) {
        Context context = requireContext();
        // The WebView's current address, used by the browser, copy and download items; after
        // navigation it can differ from the argument.
        String url = webView.getUrl();
        switch (id) {
            case R.id.ll_add:
                // Bookmarks are stored as numbered preference pairs plus a count: with a stored
                // count of 2, this writes bookmarkTitle2 and bookmarkLink2 and raises the count to
                // 3.
                long n = PreferenceStore.getLong(PreferenceStore.bookMarkNumbers, 0L);
                PreferenceStore.putString(PreferenceStore.bookmarkTitle + n, webView.getTitle());
                PreferenceStore.putString(PreferenceStore.bookmarkLink + n, url);
                PreferenceStore.putLong(PreferenceStore.bookMarkNumbers, n + 1);
                comm.showToast(context, "已添加书签");
                break;
            case R.id.ll_bookmark:
                startActivity(new Intent(context, BookmarkActivity.class));
                break;
            case R.id.ll_browser:
                // The chooser makes the user pick the app that opens the page, instead of going
                // straight to a default handler.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null));
                break;
            case R.id.ll_clear_cache:
                // Passing true clears the cached files on disk as well as those in memory.
                webView.clearCache(true);
                comm.showToast(context, "缓存已清除");
                break;
            case R.id.ll_copy_url:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
                comm.showToast(context, "链接已复制");
                break;
            case R.id.ll_download:
                comm.downloadApk(url, binding.toolbar.toolbarTitle, context);
                break;
            case R.id.ll_exit:
                // Same effect as the toolbar's close button: the whole host activity finishes.
                requireActivity().finish();
                break;
            case R.id.ll_history:
                startActivity(new Intent(context, HistoryActivity.class));
                break;
            case R.id.ll_reload:
                webView.reload();
                break;
            case R.id.ll_setting:
                startActivity(new Intent(context, WebSettingActivity.class));
                break;
            default:
                break;
        }
    }
}
