/*
 * Immutable snapshot passed to DisplayUtils.evaluate; all of its fields are set once in the
 * constructor.
 */
package app.web.anim;

/**
 * One frame of an animation: its start and end values and how far it has run between them.
 */
public class NetSpeedViewModel<T> {
    private final T start;
    private final T end;
    /**
     * Progress between start and end, 0 at the start; InterpolatedValue runs it through its
     * interpolator.
     */
    private final float fraction;

    public NetSpeedViewModel(T start, T end, float fraction) {
        this.start = start;
        this.end = end;
        this.fraction = fraction;
    }

    public T getStart() {
        return start;
    }

    public T getEnd() {
        return end;
    }

    public float getFraction() {
        return fraction;
    }
}
