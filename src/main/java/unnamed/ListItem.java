package unnamed;

import wmt.common.framework.DataContext;

import syviza.definition.ObjectDefinition;

/** An item of a list: a definition in a data context, for its owner; shown by the definition. */
public final class ListItem {
    final DataContext context;
    final ObjectDefinition definition;
    final ItemOwner owner;

    ListItem(DataContext context, ObjectDefinition definition, ItemOwner owner) {
        this.context = context;
        this.definition = definition;
        this.owner = owner;
    }

    public final String toString() {
        return definition.getDescription();
    }
}
