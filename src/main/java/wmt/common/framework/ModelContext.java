/*
 * Receives a model's change together with the model it came from.
 */
package wmt.common.framework;

public interface ModelContext {
    void modelChanged(ObservableModel source, ModelChange change);
}
