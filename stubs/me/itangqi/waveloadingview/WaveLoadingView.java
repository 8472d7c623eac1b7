// Stand-in for WaveLoadingView (me.itangqi.waveloadingview), the battery wave view of the home
// screen, which no registry serves: a circle filled from the bottom up to the progress value.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = 0xff000000;
    private int waveColor = 0xff000000;
    private int waveBgColor = 0;
    private int progressValue;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    public void setWaveBgColor(int color) {
        waveBgColor = color;
        invalidate();
    }

    public void setProgressValue(int progress) {
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        Path circle = new Path();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawColor(waveBgColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        // A flat fill with no moving wave, where the library animates a sine wave at the water
        // line.
        canvas.drawRect(0, cy + r - 2 * r * progressValue / 100f, getWidth(), getHeight(), paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        // A fixed 4 px border, where the library takes the width from an attribute.
        paint.setStrokeWidth(4);
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, r - 2, paint);
    }
}
