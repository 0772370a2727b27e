package wmt.common.framework;

import portal.publishers.Publisher;

/**
 * A model that publishes itself and tells its observers when it changes; valid while it has a
 * value.
 */
public interface ManagedModel extends Publisher, ObservableModel {

    default void addModelChangeListener(ModelObserver observer) {
        addListener(observer);
    }

    default void removeModelChangeListener(ModelObserver observer) {
        removeListener(observer);
    }

    default boolean isModelValid() {
        return hasValue();
    }
}
