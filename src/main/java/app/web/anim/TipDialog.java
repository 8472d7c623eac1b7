/*
 * Evaluates a point for an animation frame. It interpolates the frame's start and end coordinates
 * by the frame's fraction into one reused PointF, then shifts that point by a fixed value taken
 * from getValue. Since the same object is returned on every call, a caller must copy it before the
 * next evaluate if it needs to keep it.
 */
package app.web.anim;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import app.web.core.math.MathUtils;

public class TipDialog extends DisplayUtils<PointF> {
    /**
     * Overwritten by each evaluate call, which avoids allocation but makes earlier results change.
     */
    public final PointF result = new PointF();

    public TipDialog() {
    }

    public TipDialog(@NonNull PointF value) {
        super(value);
    }

    // Interpolates between the start and end points, then shifts the result by the static value.
    @Override
    public final PointF evaluate(NetSpeedViewModel<PointF> frame) {
        result.set(MathUtils.lerp(frame.getStart().x, frame.getEnd().x, frame.getFraction()),
                MathUtils.lerp(frame.getStart().y, frame.getEnd().y, frame.getFraction()));
        final PointF value = getValue(frame);
        // Example: if interpolation gives (5, 10) and the static value is (1, 1), the returned
        // point is (6, 11).
        result.offset(value.x, value.y);
        return result;
    }

    /**
     * The frame argument is ignored here, so overrides may compute a per-frame offset instead.
     */
    public PointF getValue(NetSpeedViewModel<PointF> frame) {
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor " +
                    ", call setValue, or override getValue.");
        }
        return value;
    }

}
