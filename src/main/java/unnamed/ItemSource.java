package unnamed;

/** Builds the items of a list. */
interface ItemSource {

    ListItem[] buildItems();
}
