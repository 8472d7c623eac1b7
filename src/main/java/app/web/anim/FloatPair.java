/*
 * Mutable pair of floats with exact-equality matching and an "XxY" text form, such as 2.0x3.0.
 */
package app.web.anim;

public class FloatPair {

    public float x;
    public float y;

    public FloatPair(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }

    public FloatPair() {
        // The default pair is (1, 1), not (0, 0).
        this(1f, 1f);
    }

    @Override
    public String toString() {
        return "" + getX() + "x" + getY();
    }

    public float getX() {
        return x;
    }

    public boolean matches(float x, float y) {
        // Exact == comparison with no tolerance, so a NaN component never matches anything.
        return this.x == x && this.y == y;
    }

    public float getY() {
        return y;
    }

    public void setXY(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
