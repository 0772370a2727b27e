package portal.config.circuits;

import java.util.Map;

import portal.publishers.Publisher;

import unnamed.UpdateListener;

/**
 * Warns that the other bus is unused while no port of its type is there.
 */
final class TypedSizesBinding implements UpdateListener {
    private final CircuitConfigView view;
    private final Publisher sizes;

    TypedSizesBinding(CircuitConfigView view, Publisher sizes) {
        this.view = view;
        this.sizes = sizes;
    }

    public final void update() {
        view.warningLabel.setVisible(sizes.hasValue() && ((Map) sizes.getValue()).isEmpty());
    }
}
