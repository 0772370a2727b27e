/*
 * Two identity-compared singletons, compatible and incompatible. The private constructor allows no
 * other instances.
 */
package wmt.common.framework;

public final class CompatibilityState {
    public static final CompatibilityState COMPATIBLE = new CompatibilityState();
    public static final CompatibilityState INCOMPATIBLE = new CompatibilityState();

    private CompatibilityState() {
    }
}
