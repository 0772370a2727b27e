/*
 * Holds the scope name LOCAL, used with a model type to build a model key.
 */
package unnamed;

public final class ModelScopes {
    public static final String LOCAL = "LOCAL";

    private ModelScopes() {
    }
}
