/*
 * Both methods share one formula: the start plus the fraction times the span.
 */
package app.web.core.math;

/**
 * Linear interpolation between two values at a fraction.
 */
public class MathUtils {

    /**
     * A fraction of 0 gives the start and 1 gives the end. From 10 to 20 at 0.25 gives 12.5, and
     * fractions outside 0..1 extrapolate.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + fraction * (endValue - startValue);
    }

    public static int lerpInt(int startValue, int endValue, float fraction) {
        // The cast truncates toward zero: 0 to 10 at 0.35 gives 3, and 0 to -10 gives -3.
        return (int) (startValue + fraction * (endValue - startValue));
    }
}
