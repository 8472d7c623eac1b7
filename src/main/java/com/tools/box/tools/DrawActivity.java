/*
 * Lets the user draw with a finger. The activity's content is one DrawView, which records touch
 * points into a single Path and redraws that Path in black 8-pixel strokes on white after every
 * event.
 */
package com.tools.box.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.tools.box.base.BaseActivity;

/**
 * A draw board: the finger draws black strokes on white.
 */
public class DrawActivity extends BaseActivity {
    public DrawView drawView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawView = new DrawView(this);
        setContentView(drawView);
    }

    public static class DrawView extends View {
        /**
         * One Path holds every stroke and is never reset, so earlier strokes stay until the view
         * is recreated.
         */
        public final Path path = new Path();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public DrawView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // ACTION_DOWN starts a new subpath without a line, so separate strokes are not
                // joined; each ACTION_MOVE adds a segment. For example, down at (10, 20) then a
                // move to (30, 40) draws one line between them.
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the view keeps receiving the move events that
            // follow the down.
            return true;
        }
    }
}
