/*
 * Holds the Connection it was made with and hands it back unchanged.
 */
package unnamed;

public final class TacticalView {
    private final Connection element;

    public TacticalView(Connection element) {
        this.element = element;
    }

    public final Connection getElement() {
        return element;
    }
}
