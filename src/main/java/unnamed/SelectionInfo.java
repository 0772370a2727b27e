/*
 * Wraps a text that toString returns unchanged.
 */
package unnamed;

public final class SelectionInfo {
    private final String text;

    public SelectionInfo(String text) {
        this.text = text;
    }

    public final String toString() {
        return text;
    }
}
