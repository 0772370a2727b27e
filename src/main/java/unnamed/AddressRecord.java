package unnamed;

import syviza.definition.ProtocolKey;

/**
 * An address object of the device, kept as its dotted text.
 */
public final class AddressRecord extends DaBase {

    public AddressRecord(Object source, ProtocolKey key, RecordLayout layout) {
        super(key, 0, layout);
    }

    public final String getAddress() {
        return String.valueOf(value);
    }

    public final void setAddress(byte bytes[]) {
        value = new IpAddress(bytes).toString();
    }
}
