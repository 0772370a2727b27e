package wmt.common.framework;

import unnamed.ChangeHandler;

/**
 * Told when a model it observes changes.
 */
public interface ModelObserver extends ChangeHandler {

    void modelChanged(ModelState newState);

    default void run() {
        modelChanged(null);
    }
}
