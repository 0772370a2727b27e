package unnamed;

import java.util.List;

/** The items that a choice is made in the context of. */
interface ItemContext {

    List getItems();
}
