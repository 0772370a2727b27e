package unnamed;

import syviza.definition.ProtocolKey;

/**
 * A coded object of the device, such as a status or a command.
 */
public final class CodeRecord extends DaBase {

    public CodeRecord(Object source, ProtocolKey key, RecordLayout layout) {
        super(key, 0, layout);
    }

    public final int getCode() {
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    public final void setCode(int code) {
        value = IntBoxing.box(code);
    }
}
