package unnamed;

import syviza.definition.ProtocolKey;

/**
 * A text object of the device at one instance.
 */
public final class TextRecord extends DaBase {

    public TextRecord(Object source, ProtocolKey key, int index) {
        super(key, index, null);
    }

    public final void setText(String text) {
        value = text;
    }
}
