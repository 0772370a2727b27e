/*
 * Holds one shared text constant, a single dash, under the name DEFAULT.
 */
package unnamed;

public final class Fields {
    public static final String DEFAULT = "-";

    private Fields() {}
}
