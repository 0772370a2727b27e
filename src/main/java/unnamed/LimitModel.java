/*
 * Collects a single setting, the LIMIT definition, from the connection and reads its current
 * value.
 */
package unnamed;

import wmt.common.framework.ServiceContext;

import syviza.definition.ObjectDefinition;

public final class LimitModel extends SettingsCollector {
    public static final ObjectDefinition LIMIT = new ObjectDefinition("LimitModel.LIMIT", true, (byte) 2, 4, null, true, "LIMIT");

    public LimitModel(ServiceContext context, Connection connection) {
        super(context, connection, new ObjectDefinition[] { LIMIT });
    }

    public final Object getLimit() {
        // Index 0 is LIMIT, the only definition passed to the collector.
        return setting(0).getValue();
    }
}
