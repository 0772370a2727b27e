/*
 * Guards binding: verify throws IllegalStateException for a null model and returns quietly
 * otherwise.
 */
package unnamed;

final class ModelChecks {

    private ModelChecks() {
    }

    static void verify(Object model) {
        if(model == null)
            throw new IllegalStateException("No model to bind to");
    }
}
