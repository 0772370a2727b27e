/*
 * Holds the model type name CIRCUIT, the type half of a model key.
 */
package unnamed;

public final class ModelTypes {
    public static final String CIRCUIT = "CIRCUIT";

    private ModelTypes() {
    }
}
