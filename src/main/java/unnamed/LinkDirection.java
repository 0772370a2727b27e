package unnamed;

/**
 * The direction of a link-budget chart. The device keeps a direction's marker values at its base
 * instance and its samples at the instances after it.
 */
public final class LinkDirection {
    public static final LinkDirection TX = new LinkDirection(100);
    public static final LinkDirection RX = new LinkDirection(200);
    final int base;

    private LinkDirection(int base) {
        this.base = base;
    }
}
