package unnamed;

public final class EditorStyles {

    private EditorStyles() {}

    /** The look of a row editor unless told otherwise. */
    public static TableOptions standard() {
        return TableOptions.defaults();
    }
}
