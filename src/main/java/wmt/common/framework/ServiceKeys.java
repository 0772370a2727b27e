package wmt.common.framework;

import syviza.definition.ObjectDefinition;

/** The device's services: each lists the types it runs. */
public final class ServiceKeys {
    public static final ObjectDefinition CIRCUITS = new ObjectDefinition("ServiceKeys.CIRCUITS", true, (byte) 4, 64, null, true, "CIRCUITS");

    private ServiceKeys() {}
}
