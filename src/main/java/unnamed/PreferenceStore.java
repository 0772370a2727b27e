package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueHolder;

import wmt.common.framework.ItemKind;
import wmt.common.framework.ItemType;

/**
 * Named items kept in a node of the preferences, one child node each, read and written by a
 * codec.
 */
public class PreferenceStore implements ItemFactory {
    private final Preferences node;
    private final HandlerProvider codec;
    private final ValueHolder values = new ValueHolder();
    private final ValueHolder names = new ValueHolder();
    final ValueHolder type = new ValueHolder();
    private final Publisher typed = new DerivedPublisher((ValueFunction) in -> Pair.create(in[0].getValue(), in[1].getValue()), type, names);
    private SortedMap items = new TreeMap();

    public PreferenceStore(Preferences node, HandlerProvider codec) {
        this.node = node;
        this.codec = codec;
        reload();
    }

    /**
     * Reads the stored items again.
     */
    final void reload() {
        SortedMap found = new TreeMap();
        try {
            String children[] = node.childrenNames();
            for(int i = 0; i < children.length; i++)
                found.put(children[i], codec.load(node.node(children[i])));
        } catch(BackingStoreException e) {
            // an unreadable store holds no items
        }
        items = found;
        names.setValue(new ArrayList(found.keySet()));
        values.setValue(new ArrayList(found.values()));
    }

    public final Map getItems() {
        return items;
    }

    public final Publisher getValuesPublisher() {
        return values;
    }

    public final Publisher getNames() {
        return names;
    }

    /**
     * The type of device with the names stored for it: it changes with either.
     */
    public final Publisher getTypePublisher() {
        return typed;
    }

    public final void setDevice(DeviceId device) {
        type.setValue(DeviceTypes.typeOf(device).getValue());
    }

    /**
     * The stored item of the name; a name that is not stored gives what the codec reads from an
     * empty node.
     */
    public final ConfigItem create(ItemType kind, String name) {
        Object item = items.get(name);
        if(item == null) {
            Preferences empty = node.node(name);
            item = codec.load(empty);
            try {
                empty.removeNode();
            } catch(BackingStoreException e) {
                // the empty node stays behind; it holds no item
            }
        }
        return (ConfigItem) item;
    }

    public final void write(ItemKind kind, String name, RowData item) {
        item.save(node.node(name));
        reload();
    }

    public final void delete(ItemKind kind, String name) {
        try {
            if(node.nodeExists(name))
                node.node(name).removeNode();
        } catch(BackingStoreException e) {
            return;
        }
        reload();
    }
}
