/*
 * Implements evaluate with its own start and end, not the frame's, and takes only the frame's
 * fraction.
 */
package app.web.anim;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A value between start and end, at the frame's fraction passed through the interpolator.
 */
public abstract class InterpolatedValue<T> extends DisplayUtils<T> {
    private final T start;
    private final T end;
    private final Interpolator interpolator;

    public InterpolatedValue(T start, T end) {
        // Without an interpolator the fraction passes through unchanged.
        this(start, end, new LinearInterpolator());
    }

    public InterpolatedValue(T start, T end, Interpolator interpolator) {
        this.start = start;
        this.end = end;
        this.interpolator = interpolator;
    }

    @Override
    public T evaluate(NetSpeedViewModel<T> netSpeedViewModel) {
        // The interpolator reshapes the linear fraction; an accelerating one gives a percent below
        // the fraction early in the frame.
        float percent = interpolator.getInterpolation(netSpeedViewModel.getFraction());
        return interpolateValue(start, end, percent);
    }

    /**
     * Subclasses supply the arithmetic for T. For Float, a start of 0, an end of 100 and a percent
     * of 0.25 would give 25.
     */
    public abstract T interpolateValue(T startValue, T endValue, float percent);
}
