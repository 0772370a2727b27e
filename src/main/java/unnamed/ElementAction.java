package unnamed;

/**
 * Done to each element of a collection.
 */
public interface ElementAction {
    void accept(Object element);
}
