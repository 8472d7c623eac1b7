/*
 * A horizontal marquee that inflates a layout with one full-screen TextView, then scrolls that
 * container by posting itself as a Runnable. startScroll resets the offset and posts run. Each run
 * moves 10 pixels and posts itself again, and stopScroll cancels the pending callbacks.
 */
package com.tools.box.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tools.box.R;

public class MarqueeViewLayout extends HorizontalScrollView implements Runnable {

	public Context context;

	/**
	 * 屏幕的宽
	 */
	public int screenWidth;

	/**
	 * 当前滚动条的位置
	 */
	public int scrollOffset;

	/**
	 * 数值越大，速度越快
	 */
	public int speed = 5;

	public LinearLayout container;

	public TextView marqueeText;

	public MarqueeViewLayout(Context context) {
		this(context, null);
	}

	public MarqueeViewLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MarqueeViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false stops touches from scrolling the view, so only run moves the content.
		return false;
	}

	@SuppressWarnings("deprecation")
	public void initView() {
		WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.marquee_layout, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(windowManager.getDefaultDisplay().getWidth(),
				windowManager.getDefaultDisplay().getHeight());
		marqueeText = (TextView) container.findViewById(R.id.marqueeView_text);
		marqueeText.setLayoutParams(params);
		addView(container);
	}

	/**
	 * 设置滚动的文本
	 * 
	 * @param text
	 */
	public void setLoopText(String text) {
		// Null or empty text keeps the previous text.
		if (!TextUtils.isEmpty(text)) {
			marqueeText.setText(text);
		}
	}

	/**
	 * 开始滚动
	 */
	public void startScroll() {
		// 清除，重新开始
		removeCallbacks(this);
		// Restarting from offset 0 after clearing callbacks leaves a single run chain.
		scrollOffset = 0;
		post(this);
	}

	@Override
	public void run() {
		container.scrollTo(scrollOffset, 0);
		scrollOffset += 10;
		// With screenWidth 1080, the offset goes 0, 10, … up to 1080, then jumps to -1080 so the
		// text re-enters from the right.
		if (scrollOffset >= screenWidth) {
			// 移动的距离大于一个屏幕的宽，让TextView重新从起点开始滚动
			container.scrollTo(-screenWidth, 0);
			scrollOffset = -screenWidth;
		}
		// 通过不断的发消息实现循环滚动，其中speed决定了滚动速度
		postDelayed(this, 100 / speed);
	}

	/**
	 * 停止滚动
	 */
	public void stopScroll() {
		removeCallbacks(this);
	}

}
