package unnamed;

/** May refuse an edit of a table: the cell acted on and its new value. */
public interface EditVeto {
    boolean rejectAll(EditableModel model, Object acted, Object newState);
}
