/*
 * Reads a protection group's type and its working and protecting module numbers from the
 * connection's device. Every value is read at the instance taken from the key's index. Each
 * accessor reads afresh on every call. The two module getters expect isProtected to have returned
 * true.
 */
package unnamed;

import wmt.common.framework.ContextKey;

import syviza.definition.ObjectDefinition;

/**
 * A protection group as the device reports it: its type and its working and protecting modules.
 */
final class ProtectionInfo {
    static final ObjectDefinition TYPE = new ObjectDefinition("ProtectionInfo.TYPE", true, (byte) 2, 4, null, true, "TYPE");
    static final ObjectDefinition WORKING = new ObjectDefinition("ProtectionInfo.WORKING", true, (byte) 2, 4, null, true, "WORKING");
    static final ObjectDefinition PROTECTING = new ObjectDefinition("ProtectionInfo.PROTECTING", true, (byte) 2, 4, null, true, "PROTECTING");
    private final Connection connection;
    private final int instance;

    ProtectionInfo(Connection connection, ContextKey key) {
        this.connection = connection;
        // The key's index is the instance that every later device read uses.
        instance = key.getKey().getIndex();
    }

    private Object get(ObjectDefinition def) {
        return connection.device.get(def.getName(), instance);
    }

    final boolean isProtected() {
        return get(WORKING) instanceof Integer && get(PROTECTING) instanceof Integer;
    }

    final ProtectionType getProtectionType() {
        // If TYPE reads as the Integer 1, the result is unit protection; a missing or non-integer
        // value gives code 0, which is not.
        return new ProtectionType(get(TYPE) instanceof Integer ? ((Integer) get(TYPE)).intValue() : 0);
    }

    final ContextKey getWorking() {
        // Casts the raw device value, so a null or non-integer WORKING value throws; check
        // isProtected first.
        return DataSeries.keyOf(connection, ((Integer) get(WORKING)).intValue());
    }

    final ContextKey getProtecting() {
        return DataSeries.keyOf(connection, ((Integer) get(PROTECTING)).intValue());
    }
}
