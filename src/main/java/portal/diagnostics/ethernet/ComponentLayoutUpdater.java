/*
 * Rebuilds the owner panel's table from a map of configuration keys to components each time update
 * runs. It empties the table first and stops there while the owner's card container is
 * unavailable. Otherwise it adds the components in key order, skipping optional keys when the
 * connection is restricted. When the owner shows headers, each primary component also gets its
 * header from the lookup map, placed relative to it.
 */
package portal.diagnostics.ethernet;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import portal.publishers.ValuePublisher;

import unnamed.CellConstraints;
import unnamed.Config;
import unnamed.Connection;
import unnamed.Updater;

final class ComponentLayoutUpdater
    implements Updater
{

    private ValuePublisher componentSource;
    private Connection sourceInfo;
    private ValuePublisher componentLookup;
    private EthernetTablePanel owner;

    ComponentLayoutUpdater(EthernetTablePanel ethernettablepanel, ValuePublisher components, Connection connection, ValuePublisher lookup)
    {
        owner = ethernettablepanel;
        componentSource = components;
        sourceInfo = connection;
        componentLookup = lookup;
    }

    public final void update()
    {
        owner.table.removeAll();
        // Index base: primary components get i and the others i + 1. With headers shown that is 1
        // and 2, leaving 0 for headers; without headers it is 0 and 1.
        int i = owner.showHeader ? 1 : 0;
        // The table is already empty at this point, so an unavailable container leaves it blank
        // rather than showing old components.
        if(!owner.cardContainer.isAvailable())
            return;
        // Copying into a TreeMap visits entries in the keys' natural order, so the layout does not
        // depend on the source map's iteration order.
        TreeMap treemap = new TreeMap((Map)componentSource.getValue());
        Iterator iterator = treemap.entrySet().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            Config config = (Config)entry.getKey();
            if(!config.isOptional() || !sourceInfo.isRestricted())
            {
                JComponent jcomponent = (JComponent)entry.getValue();
                jcomponent.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
                owner.table.add(jcomponent, (new CellConstraints(config.isPrimary() ? i : i + 1)).build());
                if(owner.showHeader && config.isPrimary())
                {
                    JComponent header = (JComponent)((Map)componentLookup.getValue()).get(config);
                    owner.table.add(header, (new CellConstraints(0)).relativeTo(jcomponent).withOffset(10));
                }
            }
        } while(true);
    }
}
