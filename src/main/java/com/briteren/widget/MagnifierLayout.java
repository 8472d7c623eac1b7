/*
 * A LinearLayout that shows a round magnifying lens over its own children while a press is held.
 * Touches reach it only through handleTouch, since onTouchEvent returns false. A press schedules
 * enableRunnable to switch the lens on after 500 ms. Moves after 1000 ms switch it on at once and
 * drag it, and release switches it off. While magnifying is set, dispatchDraw renders the children
 * into an offscreen bitmap and draws them normally. It then crops the area around the lens, scales
 * the crop by scale and paints it inside a shadowed circular clip.
 */
package com.briteren.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//长按放大镜效果
public class MagnifierLayout extends LinearLayout {

    public Paint shadowPaint; //绘制阴影的画笔
    public Paint bitmapPaint; //绘制图片的画笔
    public Path clipPath; //圆形剪裁
    public long pressTime = 0; //按下的时间
    public boolean magnifying = false; //放大镜是否显示
    /**
     * The defaults give a lens 400 px across that shows a 3x view of the area it samples.
     */
    public float centerX = 200,centerY = 100,radius = 200,scale = 3; //圆心x,圆心y,半径,放大倍数
    /**
     * It is created with no looper argument, so it posts to the looper of the thread that builds
     * the view.
     */
    public Handler handler = new Handler();
    /**
     * It fires on the handler thread and uses postInvalidate so the next frame redraws with the
     * lens.
     */
    public Runnable enableRunnable = new Runnable()
    {
        @Override public void run()
        {
            magnifying = true;
            postInvalidate();
        }
    };


    public MagnifierLayout(@NonNull Context context) {
        this(context,null);
    }

    public MagnifierLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagnifierLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setShadowLayer(20, 6, 6, Color.BLACK); //阴影
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
        // With a software layer, the shadow layer set on shadowPaint is rendered when the circle
        // is drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null); //使用软件图层
    }

    private void cancelPending()
    {
        handler.removeCallbacks(enableRunnable);
    }

    private void scheduleActivate()
    {
        // Removing any earlier post first means repeated presses leave only one pending
        // activation.
        cancelPending();
        handler.postDelayed(enableRunnable, 500);
    }

    public Bitmap cacheBitmap;
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (magnifying) {
            // A full-size bitmap is allocated on every lens frame, and the children are drawn into
            // it instead of straight onto the screen.
            cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(cacheBitmap);
            super.dispatchDraw(c);
            canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);

            //绘制阴影
            canvas.drawCircle(centerX, centerY, radius, shadowPaint);

            //圆形剪裁放大图片
            canvas.save();
            clipPath.reset();
            clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);

            final Drawable background = getBackground();
            // The background is drawn inside the clip so transparent pixels of the enlarged crop
            // show the background rather than the unmagnified picture underneath.
            if (background != null) background.draw(canvas);

            // With radius 200 and scale 3, size is about 133 px, and scaling that back up by 3
            // fills the 400 px diameter.
            final float size = radius * 2 / scale;
            // With centerX 200, this gives 200 - 200 - 66.6, truncated to -66, so it is clamped to
            // 0.
            final int bitmapX = Math.max((int) (centerX - radius - size / 2), 0);
            final int bitmapY = Math.min(Math.max((int) (centerY + radius - size / 2), 0), cacheBitmap.getHeight());
            final int bitmapXSize = (bitmapX + size) > cacheBitmap.getWidth() ? cacheBitmap.getWidth() - bitmapX : (int) size;
            final int bitmapYSize = (bitmapY + size) > cacheBitmap.getHeight() ? cacheBitmap.getHeight() - bitmapY : (int) size;
            cacheBitmap = Bitmap.createBitmap(cacheBitmap, bitmapX, bitmapY, bitmapXSize, bitmapYSize);
            final Bitmap bmp = cacheBitmap = Bitmap.createScaledBitmap(cacheBitmap, (int) (cacheBitmap.getWidth() * scale), (int) (cacheBitmap.getHeight() * scale), true);
            canvas.drawBitmap(bmp, centerX - radius, centerY - radius, bitmapPaint);
            canvas.restore();

            // The scaled copy is freed right after drawing, so no bitmap is kept between frames.
            cacheBitmap.recycle();
            cacheBitmap = null;
        } else {
            super.dispatchDraw(canvas);
        }
    }

    public void handleTouch(MotionEvent event)
    {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressTime = System.currentTimeMillis();
                // The lens centre sits one radius right of and above the finger, so touching (50,
                // 300) centres it at (250, 100) and leaves the finger uncovered.
                centerX = event.getX() + radius;
                centerY = event.getY() - radius;
                scheduleActivate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Before 1000 ms a move changes nothing, and the 500 ms post may still turn the
                // lens on at the press point.
                if (System.currentTimeMillis() - pressTime >= 1000) {
                    cancelPending();
                    magnifying = true;
                    centerX = event.getX() + radius;
                    centerY = event.getY() - radius;
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Cancelling here means a tap shorter than 500 ms never shows the lens.
                cancelPending();
                if (magnifying) {
                    magnifying = false;
                }
                postInvalidate();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void setMagnifierEnabled(boolean enabled)
    {
        if(enabled)
        {
            // Enabling sets the flag without a redraw, and the scheduled runnable sets it again
            // and invalidates 500 ms later.
            magnifying = true;
        }
        else
        {
            magnifying = false;
        }
        if (enabled) scheduleActivate(); else cancelPending();
    }

}
