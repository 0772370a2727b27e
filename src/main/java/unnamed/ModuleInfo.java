/*
 * Reads one module instance's description, definition and capacity from the device once, at
 * construction, and splits the definition into words that the getters read by position; all builds
 * one for every instance carrying a MODULE_DEFINITION and keeps the present ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.config.circuits.ConnectionType;
import wmt.common.framework.BundleType;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;
import wmt.common.framework.TerminalType;

import syviza.definition.ObjectDefinitions;

/**
 * A module of the device as its objects describe it. A circuit module's MODULE_DEFINITION reads
 * "circuit CIRCUIT_TYPE BUNDLE_TYPE TERMINAL_TYPE [owner] [ring]", its MODULE_CAPACITY is its port
 * count and its DESCRIPTION its label; "composite A B" names a slot made of two others.
 */
public final class ModuleInfo implements TerminalInfo {
    private final int instance;
    private final String label;
    private final String parts[];
    private final int capacity;

    public ModuleInfo(Connection connection, int instance) {
        this.instance = instance;
        Object label = connection.device.get(ObjectDefinitions.DESCRIPTION.getName(), instance);
        Object definition = connection.device.get(ObjectDefinitions.MODULE_DEFINITION.getName(), instance);
        Object capacity = connection.device.get(ObjectDefinitions.MODULE_CAPACITY.getName(), instance);
        // Without a DESCRIPTION the label is the instance number as text; a missing or non-Integer
        // capacity counts as 0.
        this.label = label == null ? String.valueOf(instance) : label.toString();
        // Trimming first stops a leading blank from yielding an empty first word; a missing
        // definition gives no words, so every part reads as empty and the module is not present.
        parts = definition == null ? new String[0] : definition.toString().trim().split("\\s+");
        this.capacity = capacity instanceof Integer ? ((Integer) capacity).intValue() : 0;
    }

    public static List all(Connection connection) {
        List modules = new ArrayList();
        int instances[] = connection.device.instances(ObjectDefinitions.MODULE_DEFINITION.getName());
        for(int i = 0; i < instances.length; i++) {
            ModuleInfo module = new ModuleInfo(connection, instances[i]);
            if(module.isPresent())
                modules.add(module);
        }
        return modules;
    }

    private String part(int i) {
        // Positions past the end read as the empty string, so optional words need no length
        // checks.
        return parts.length > i ? parts[i] : "";
    }

    public final boolean isPresent() {
        return part(0).equals("circuit") && getCircuitType() != null;
    }

    public final boolean isComposite() {
        // Exactly three words, as in composite A B; any other count is not composite.
        return part(0).equals("composite") && parts.length == 3;
    }

    final int partNumber(int i) {
        // Throws NumberFormatException when the word is missing or not a decimal integer.
        return Integer.parseInt(part(i));
    }

    public final int getInstance() {
        return instance;
    }

    public final int getCapacity() {
        return capacity;
    }

    public final CircuitType getCircuitType() {
        return CircuitType.forName(part(1));
    }

    public final BundleType getBundleType() {
        BundleType type = BundleType.forName(part(2));
        // An unknown or missing bundle word falls back to STANDARD.
        return type == null ? BundleType.STANDARD : type;
    }

    public final TerminalType getTerminalType() {
        return isPresent() ? TerminalType.forName(part(3)) : TerminalType.NONE;
    }

    public final boolean isRing() {
        // Example: both circuit T B V ring and circuit T B V 3 ring end in ring, so both give true
        // whether or not an owner word is there.
        return isPresent() && parts[parts.length - 1].equals("ring");
    }

    public final ContextId getOwner() {
        // Only a word of digits in position 4 is an owner: circuit T B V 3 ring gives owner 3,
        // while circuit T B V ring gives NONE because position 4 holds ring.
        return part(4).matches("\\d+") ? ContextId.of(Integer.parseInt(part(4))) : ContextId.NONE;
    }

    public final ContextId getContextId() {
        // Flags stay 0 for a module that is not present; otherwise they are ACTIVE plus VIRTUAL
        // for a virtual terminal, WILDCARD for a bridged one and AUX when the circuit type's
        // connection types include aux.
        int flags = 0;
        if(isPresent()) {
            flags |= ContextId.ACTIVE;
            flags |= getTerminalType() == TerminalType.VIRTUAL ? ContextId.VIRTUAL : 0;
            flags |= getTerminalType() == TerminalType.BRIDGED ? ContextId.WILDCARD : 0;
            flags |= java.util.Arrays.asList(getCircuitType().getKey()).contains(ConnectionType.aux) ? ContextId.AUX : 0;
        }
        return ContextId.of(instance, label, flags);
    }

    public final TerminalInfo getState() {
        return this;
    }

    public final boolean isExcluded() {
        return !isPresent();
    }

    public final boolean isSupported() {
        return getTerminalType() != null;
    }
}
