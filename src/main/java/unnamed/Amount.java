package unnamed;

/** Amounts of channels. */
public final class Amount {
    public static final NumericValue ZERO = NumericValue.ZERO;

    private Amount() {}
}
