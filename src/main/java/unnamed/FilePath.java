/*
 * Wraps a path string as a value: two instances are equal and hash alike exactly when their
 * strings match, case included.
 */
package unnamed;

public final class FilePath {
    private final String path;

    public FilePath(String path) {
        this.path = path;
    }

    public final boolean equals(Object obj) {
        return obj instanceof FilePath && ((FilePath) obj).path.equals(path);
    }

    public final int hashCode() {
        return path.hashCode();
    }

    public final String toString() {
        return path;
    }
}
