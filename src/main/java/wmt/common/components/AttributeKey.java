/*
 * Wraps a name; with no equals override, two keys with one name stay unequal.
 */
package wmt.common.components;

public final class AttributeKey {
    private final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
