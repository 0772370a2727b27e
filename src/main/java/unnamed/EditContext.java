package unnamed;

/**
 * Where an editor's value goes: the cell that is being edited.
 */
public interface EditContext extends ModeBinding {
}
