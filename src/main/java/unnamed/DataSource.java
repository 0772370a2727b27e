/*
 * A named source that shows as its name.
 */
package unnamed;

public final class DataSource {
    private final String name;

    public DataSource(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
