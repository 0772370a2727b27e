package unnamed;

/**
 * The look that table panels take unless told otherwise.
 */
public final class PanelDefaults {
    private static final PanelDefaults INSTANCE = new PanelDefaults();

    private PanelDefaults() {}

    public static PanelDefaults getInstance() {
        return INSTANCE;
    }

    public final TableOptions getStyle() {
        return TableOptions.defaults();
    }
}
