package unnamed;

/** Edits a value, which it applies when asked. */
interface Editor {

    Object getValue();

    void apply(Object value);
}
