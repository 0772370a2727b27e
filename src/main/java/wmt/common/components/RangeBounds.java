/*
 * Keeps both arrays as passed, without a copy; each subclass fixes what each index holds.
 */
package wmt.common.components;

public abstract class RangeBounds {
    public final double limits[];
    public final boolean flags[];

    RangeBounds(double limits[], boolean flags[]) {
        this.limits = limits;
        this.flags = flags;
    }
}
