/*
 * Entry filter for port entries. An entry whose _y equals DPP or PROTECTED passes only when its _x
 * publisher group is non-null and the Config stored under EthernetPublishers.portKey is active.
 * Every other entry passes.
 */
package portal.diagnostics.ncm.ethernet;

import portal.config.ethernet.gev3.EthernetPublishers;
import portal.publishers.PublisherGroup;

import unnamed.Config;
import unnamed.EntryFilter;
import unnamed.KeyedEntry;

import syviza.definition.EthernetPortUse;

/**
 * Filters out DPP and protected ports unless their port config is active.
 * 
 */
final class MacEntryFilter implements EntryFilter {

    MacEntryFilter(EthernetDiagnosticsView parent) {

    }

    public final boolean applies(Object portEntry) {
        final KeyedEntry entry = (KeyedEntry) portEntry;

        // Starts as true, so any entry that is neither DPP nor PROTECTED is kept.
        boolean apply = true;

        if (EthernetPortUse.DPP.equals(entry._y)
                || EthernetPortUse.PROTECTED.equals(entry._y)) {
            final PublisherGroup pubGrp = (PublisherGroup) entry._x;
            if (pubGrp != null) {
                final Config config = (Config) pubGrp.get(
                    EthernetPublishers.portKey);
                apply = config.isActive();
            } else {
                // Without a publisher group there is no config to check, so the entry is excluded.
                apply = false;
            }
        }

        return apply;
    }
}
