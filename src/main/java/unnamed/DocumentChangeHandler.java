package unnamed;

/** Told when a document it follows changes. */
interface DocumentChangeHandler {

    void documentChanged();
}
