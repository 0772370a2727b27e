package unnamed;

import java.util.List;

/**
 * The items of a device by type: lookup gives the part of the catalog for a type, and getKeys its
 * items' keys.
 */
public interface ItemCatalog {

    ItemCatalog lookup(Object type);

    List getKeys();
}
