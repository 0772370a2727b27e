/*
 * A ValueHolder with typed setters. getSelectedCircuit casts whatever is held, so it returns a key
 * only after select() with a ConnectableKey, and null after clearSelection().
 */
package wmt.common.components;

import portal.config.circuits.ConnectableKey;
import portal.publishers.ValueHolder;

import wmt.common.framework.ContextId;
import wmt.common.framework.SelectedContext;

final class Selection extends ValueHolder {

    final void select(Object item) {
        setValue(item);
    }

    final void selectContext(ContextId context) {
        setValue(new SelectedContext(context));
    }

    final void clearSelection() {
        setValue(null);
    }

    final ConnectableKey getSelectedCircuit() {
        return (ConnectableKey) getValue();
    }
}
