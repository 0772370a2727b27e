/*
 * A named field key whose text form is its name; equality is identity.
 */
package portal.publishers;

public final class DataField {
    private final String name;

    public DataField(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
