/*
 * A value holder whose value starts as the given card context.
 */
package unnamed;

import portal.publishers.ValueHolder;

final class LoopbackState extends ValueHolder {

    LoopbackState(ConnectionContext card, boolean live) {
        setValue(card);
    }
}
