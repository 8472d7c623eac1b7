// Stands in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh), which no
// registry serves: a round blue mark, shown as tall as the pull.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MaterialHeader extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2196F3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A still circle, where the library draws an animated progress ring.
        float r = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
