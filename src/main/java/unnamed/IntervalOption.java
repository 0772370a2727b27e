/*
 * Carries one int factor as a public field that is set once at construction.
 */
package unnamed;

public final class IntervalOption {
    public final int factor;

    public IntervalOption(int factor) {
        this.factor = factor;
    }
}
