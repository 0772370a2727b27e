/*
 * Value key built from a data context, an array of object definitions and an optional owner;
 * buildItems turns each definition, in order, into a ListItem through ItemFactory. equals and
 * hashCode cover the same three parts, so keys from equal inputs match in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

import wmt.common.framework.DataContext;
import syviza.definition.ObjectDefinition;

final class ItemListKey implements ItemSource
{
    private final ItemOwner owner;
    private final ObjectDefinition[] definitions;
    private final DataContext context;
    
    public ItemListKey(final DataContext context, final ObjectDefinition[] definitions, final ItemOwner owner) {
        super();
        this.context = context;
        this.definitions = definitions;
        this.owner = owner;
    }
    
    @Override
    public final ListItem[] buildItems() {
        final ListItem[] array = new ListItem[this.definitions.length];
        for (int i = 0; i < this.definitions.length; ++i) {
            final ObjectDefinition objectDefinition = this.definitions[i];
            array[i] = ItemFactory.createItem(this.context, objectDefinition, this.owner);
        }
        return array;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ItemListKey itemListKey = (ItemListKey)o;
        // Definitions are compared element by element in order, so the same definitions in another
        // order make a different key.
        return ObjectChecks.equal(this.owner, itemListKey.owner) && this.context.equals(itemListKey.context) && Arrays.equals(this.definitions, itemListKey.definitions);
    }
    
    @Override
    public final int hashCode() {
        // A null owner counts as 0; context, the array and its elements must be non-null. Example:
        // owner null, definition hashes 1 and 2, context hash 3 give 1, then 33, then 1026.
        int n = (this.owner == null) ? 0 : this.owner.hashCode();
        for (int i = 0; i < this.definitions.length; ++i) {
            n = 31 * n + this.definitions[i].hashCode();
        }
        return 31 * n + this.context.hashCode();
    }
}
