/*
 * An immutable holder for the five colours of one sky palette. The fields are final and set only
 * in the constructor, so one palette can be reused across draws.
 */
package app.launcher2;

/** One sky palette (colours as packed longs): the gradient top and horizon, the glow, and the rays' base and tip. */
public final class SkyColors {
    public final long top;
    public final long horizon;
    public final long glow;
    public final long ray;
    public final long rayTip;

    public SkyColors(long top, long horizon, long glow, long ray, long rayTip) {
        this.top = top;
        this.horizon = horizon;
        this.glow = glow;
        this.ray = ray;
        this.rayTip = rayTip;
    }
}
