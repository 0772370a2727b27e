package unnamed;

/** What the items of a list belong to. */
public interface ItemOwner {
}
