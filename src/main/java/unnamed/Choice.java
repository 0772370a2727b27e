/*
 * A choice identified only by its name: equality and hash go by the name, so Choices built from
 * the same text are interchangeable in sets and maps.
 */
package unnamed;

public final class Choice {
    public static final Choice NONE = new Choice("");
    private final String name;

    public Choice(String name) {
        this.name = name;
    }

    public final boolean equals(Object other) {
        return other instanceof Choice && ((Choice) other).name.equals(name);
    }

    public final int hashCode() {
        return name.hashCode();
    }

    public final String toString() {
        return name;
    }
}
