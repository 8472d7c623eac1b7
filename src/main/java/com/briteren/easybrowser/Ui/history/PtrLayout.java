/*
 * Vertical layout that adds pull-to-refresh and load-more to the RecyclerView inflated as its
 * first child. Touches are intercepted only for a downward drag beyond the touch slop while the
 * list is at its top. The list then follows the finger at half speed, and a release past 64 dp
 * starts a refresh. A scroll listener asks for more when the end is reached. The flags refreshing,
 * loading and hasMore keep to one request at a time, and the owner must clear them through
 * setRefreshing(false) or finishLoad when data arrives.
 */
package com.briteren.easybrowser.Ui.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.R;

/**
 * Holds a list (first child) and its load-more footer (second child). Pulling the list down past
 * its top asks for a refresh; scrolling to its end, while more pages exist, asks for the next one.
 */
public class PtrLayout extends LinearLayout {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public OnLoadListener listener;
    public RecyclerView target;
    public View footer;
    public TextView header;
    public boolean hasMore;
    public boolean refreshing;
    public boolean loading;
    /**
     * Y of the last ACTION_DOWN; it is the origin for both the intercept test and the pull
     * distance.
     */
    public float downY;
    public int touchSlop;

    public PtrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setText(R.string.history_refreshing);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        target = (RecyclerView) getChildAt(0);
        footer = getChildAt(1);
        // The header goes in at index 0 only after target and footer are read, because inserting
        // it shifts the inflated children down by one.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        target.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list moved toward its end. When canScrollVertically(1)
                // is false, the last item is fully shown.
                if (dy > 0 && hasMore && !loading && !refreshing && listener != null
                        && !recyclerView.canScrollVertically(1)) {
                    // Set before the listener runs, so later scroll events cannot start a second
                    // load until finishLoad clears it.
                    loading = true;
                    footer.setVisibility(VISIBLE);
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        header.setVisibility(refreshing ? VISIBLE : GONE);
    }

    /**
     * Ends a load-more; hasMore tells whether another page may follow.
     */
    public void finishLoad(boolean refreshing, boolean hasMore) {
        loading = false;
        footer.setVisibility(GONE);
        setRefreshing(refreshing);
        setHasMore(hasMore);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && ev.getY() - downY > touchSlop && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Half the finger travel. Example: 200 px below downY gives 100 px. On a density-3 screen
        // the threshold is 192 px, so that release would not refresh.
        float pulled = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                target.setTranslationY(Math.max(0, pulled));
                break;
            case MotionEvent.ACTION_UP:
                target.setTranslationY(0);
                if (!refreshing && pulled > 64 * getResources().getDisplayMetrics().density && listener != null) {
                    setRefreshing(true);
                    listener.onRefresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                target.setTranslationY(0);
                break;
        }
        // Consumes every event once interception has begun, so the list gets none until the
        // gesture ends.
        return true;
    }
}
