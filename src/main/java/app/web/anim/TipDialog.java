package app.web.anim;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import app.web.core.math.MathUtils;

public class TipDialog extends DisplayUtils<PointF> {
    /**
     * The same instance is returned by every evaluate call, so a kept result is overwritten by the
     * next call.
     */
    public final PointF result = new PointF();

    public TipDialog() {
    }

    public TipDialog(@NonNull PointF value) {
        super(value);
    }

    // Interpolates between the start and end points, then shifts the result by the static value.
    @Override
    public final PointF evaluate(NetSpeedViewModel<PointF> netSpeedViewModel) {
        result.set(MathUtils.lerp(netSpeedViewModel.getStart().x, netSpeedViewModel.getEnd().x, netSpeedViewModel.getFraction()),
                MathUtils.lerp(netSpeedViewModel.getStart().y, netSpeedViewModel.getEnd().y, netSpeedViewModel.getFraction()));
        final PointF value = getValue(netSpeedViewModel);
        // The offset applies after interpolation: start (0,0), end (10,20), fraction 0.5 and value
        // (1,1) give (6,11).
        result.offset(value.x, value.y);
        return result;
    }

    public PointF getValue(NetSpeedViewModel<PointF> netSpeedViewModel) {
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor " +
                    ", call setValue, or override getValue.");
        }
        return value;
    }

}
