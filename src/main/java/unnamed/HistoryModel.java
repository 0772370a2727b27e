package unnamed;

import wmt.common.framework.AbstractServiceModel;
import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/**
 * The sensors whose history the device has cleared: it matches the key of each, and reports each
 * change of them on the device.
 */
public final class HistoryModel extends AbstractServiceModel implements Criteria {
    public static final ObjectDefinition CLEARED = new ObjectDefinition("HistoryModel.CLEARED", true, (byte) 2, 4, null, true, "CLEARED");
    private final Connection connection;

    public HistoryModel(Connection connection) {
        super(null);
        this.connection = connection;
        connection.getTable(new ObjectDefinition[] { CLEARED }).addListener(() -> notifyModelChangeListeners());
    }

    public final boolean accepts(Object key) {
        return key instanceof Key && Boolean.TRUE.equals(connection.forKey((Key) key).getAttribute(CLEARED));
    }
}
