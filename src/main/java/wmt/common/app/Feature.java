/*
 * Named feature flags with two known instances. toString gives the name, which ApplicationRegistry
 * puts into the system property it checks.
 */
package wmt.common.app;

public final class Feature {
    public static final Feature PROTECTION_SERIES = new Feature("PROTECTION_SERIES");
    public static final Feature RESTRICTED_CIRCUITS = new Feature("RESTRICTED_CIRCUITS");
    private final String name;

    private Feature(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
