package unnamed;

/** Brings a label of a view up to date. */
public interface ViewUpdater {
    void updateLabel();
}
