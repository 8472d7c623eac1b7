// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a
// vertical layout whose first child is the header; pulling the content down while it is at its top
// grows the header, and letting go past the trigger height starts a refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener listener;
    private final int touchSlop;
    private final int trigger;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Hides the header at once, where the library animates it closed.
        setHeaderHeight(0);
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setHeaderHeight(0);
    }

    private void setHeaderHeight(int height) {
        View header = getChildAt(0);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = getChildAt(1);
            return ev.getY() - downY > touchSlop && !content.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int pulled = (int) Math.max(0, (ev.getY() - downY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderHeight(Math.min(pulled, trigger * 2));
                return true;
            case MotionEvent.ACTION_UP:
                // With no listener the header just closes, where the library still refreshes and
                // finishes by itself after a delay.
                if (pulled >= trigger && listener != null) {
                    setHeaderHeight(trigger);
                    listener.onRefresh(this);
                } else {
                    setHeaderHeight(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setHeaderHeight(0);
                return true;
            default:
                return true;
        }
    }
}
