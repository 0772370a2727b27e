package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import portal.publishers.Publisher;
import portal.publishers.ValueHolder;

import wmt.common.framework.ItemKind;
import wmt.common.framework.ItemType;
import wmt.common.framework.ProductType;

/**
 * Keeps named policies in the preferences, a node per type of device and under it a node per
 * name, made and read by a codec. It publishes the names and the policies of the current type.
 */
public class SettingsStore implements ItemFactory {
    private final Preferences root;
    private final PolicyCodec codec;
    private final ValueHolder type = new ValueHolder();
    private final ValueHolder names = new ValueHolder();
    private final ValueHolder values = new ValueHolder();

    public SettingsStore(Preferences root, PolicyCodec codec) {
        this.root = root;
        this.codec = codec;
        type.setValue(ProductType.DEFAULT);
        refresh();
    }

    private Preferences node(Object kind) {
        return root.node(String.valueOf(kind));
    }

    /** Publishes the names and the policies of the current type again. */
    private void refresh() {
        Map items = getItems();
        names.setValue(new ArrayList(items.keySet()));
        values.setValue(new ArrayList(items.values()));
    }

    public final Map getItems() {
        Map items = new TreeMap();
        try {
            String children[] = node(type.getValue()).childrenNames();
            for(int i = 0; i < children.length; i++)
                items.put(children[i], codec.load(node(type.getValue()).node(children[i])));
        }
        catch(BackingStoreException e) {
            // an unreadable store holds no policies
        }
        return items;
    }

    public final void write(ItemKind kind, String name, RowData item) {
        item.save(node(kind).node(name));
        refresh();
    }

    public final void delete(ItemKind kind, String name) {
        try {
            node(kind).node(name).removeNode();
        }
        catch(BackingStoreException e) {
            // a policy that cannot be removed stays listed
        }
        refresh();
    }

    public final Publisher getNames() {
        return names;
    }

    public final Publisher getValuesPublisher() {
        return values;
    }

    public final Publisher getTypePublisher() {
        return type;
    }

    public final ConfigItem create(ItemType kind, String name) {
        return (ConfigItem) codec.load(node(kind).node(name));
    }

    public final void setDevice(DeviceId device) {
        type.setValue(DeviceTypes.typeOf(device).getValue());
        refresh();
    }
}
