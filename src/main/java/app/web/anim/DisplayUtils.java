/*
 * Abstract base for per-frame values: value holds an optional fixed value, and evaluate computes
 * the value for a given frame.
 */
package app.web.anim;

import androidx.annotation.Nullable;

/**
 * Gives the value for an animation frame; subclasses work it out from the frame and the static value.
 */
public abstract class DisplayUtils<T> {
    @Nullable
    protected T value;

    public DisplayUtils() {
    }

    public DisplayUtils(@Nullable T value) {
        this.value = value;
    }

    public final void setValue(@Nullable T value) {
        this.value = value;
    }

    /**
     * Receives app.web.anim.NetSpeedViewModel, the frame that carries start, end and fraction.
     */
    public abstract T evaluate(NetSpeedViewModel<T> frame);
}
