package unnamed;

/**
 * A choice whose value each row holds in a constant field of its own.
 */
public final class ConstantOption {
    final String label;
    final Object constant;

    public ConstantOption(String label, Object constant) {
        this.label = label;
        this.constant = constant;
    }
}
