/*
 * Integer animation value between start and end, built by handing the progress fraction to
 * MathUtils.lerpInt. The optional interpolator passes to the superclass.
 */
package app.web.anim;

import android.view.animation.Interpolator;

import app.web.core.math.MathUtils;

public class IntEvaluator extends InterpolatedValue<Integer> {

    public IntEvaluator(Integer start, Integer end) {
        super(start, end);
    }

    public IntEvaluator(Integer start, Integer end,Interpolator interpolator) {
        super(start, end,interpolator);
    }

    @Override
    public Integer interpolateValue(Integer startValue, Integer endValue, float percent) {
        // Result depends wholly on MathUtils.lerpInt; this class adds no rounding or clamping.
        return MathUtils.lerpInt(startValue, endValue, percent);
    }
}
