package unnamed;

import portal.publishers.Publisher;

import wmt.common.framework.DeviceType;
import wmt.common.framework.ItemType;

/**
 * A store of named items for a type of device: it publishes the stored items, their names and
 * the type, and makes the item of a name.
 */
public interface ItemFactory extends ItemStore {

    Publisher getValuesPublisher();

    Publisher getNames();

    Publisher getTypePublisher();

    ConfigItem create(ItemType type, String name);

    void setDevice(DeviceId device);

    default RuleValue decode(DeviceType type, String name) {
        return (RuleValue) create(type, name);
    }

    /** The item of a definition in a data context, for its owner. */
    static ListItem createItem(wmt.common.framework.DataContext context, syviza.definition.ObjectDefinition definition, ItemOwner owner) {
        return new ListItem(context, definition, owner);
    }
}
