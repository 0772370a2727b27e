/*
 * Builds the editable policer table for ports by combining the policer schedule bean table with
 * the port configuration table.
 */
package portal.config.ethernet.gev3;

import portal.publishers.SimpleColumnKey;
import portal.publishers.TableProxy;

import unnamed.Connection;
import unnamed.Messages;

import syviza.definition.PolicerScheduleTable;

/** Creates the port-indexed policer table */
public final class PolicerTableFactory {

    static {
        new SimpleColumnKey(
            Messages.POLICER_SCHEDULE.format(new String[0]),false);
    }

    /** Load an editable port-indexed policer table */
    public static PortPolicerTable loadPortPolicer(
            Connection conn) {
        PolicerScheduleTable tps = (PolicerScheduleTable) conn.loadBeanTable(PolicerScheduleTable.class,
                EthernetPublishers.defaultPublisher());
        // Each call loads both tables anew from the connection and exposes the combined
        // PolicerScheduleSource through a PortPolicerTable proxy.
        return (PortPolicerTable) TableProxy.create(PortPolicerTable.class,
                new PolicerScheduleSource(tps,
                        EthernetPublishers.loadPortConfig(conn)));
    }
}
