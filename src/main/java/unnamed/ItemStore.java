package unnamed;

import java.util.Map;

import wmt.common.framework.ItemKind;

/**
 * Keeps items under names: the items by name, and the writing and deleting of a named item.
 */
public interface ItemStore {

    Map getItems();

    void write(ItemKind kind, String name, RowData item);

    void delete(ItemKind kind, String name);
}
