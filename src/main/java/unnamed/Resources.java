/*
 * Holds the message keys for the labels, titles and units of the parameter and interface screens,
 * each a MessageKey whose text is exactly the name of its constant, plus one shared
 * PublisherCombiner.
 */
package unnamed;

/**
 * The strings of the parameter and interface screens.
 */
public final class Resources {

    public static final MessageKey ACTION_BUTTON_LABEL = new MessageKey("ACTION_BUTTON_LABEL");
    /**
     * BYTES_UNIT and TX_FRAME_SIZE_UNIT name units; the other keys name labels and titles.
     */
    public static final MessageKey BYTES_UNIT = new MessageKey("BYTES_UNIT");
    public static final MessageKey DATA_SHEET_TITLE = new MessageKey("DATA_SHEET_TITLE");
    public static final MessageKey EDITABLE_COLUMN_LABEL = new MessageKey("EDITABLE_COLUMN_LABEL");
    public static final MessageKey EGRESS_VID_ENABLE_LABEL = new MessageKey("EGRESS_VID_ENABLE_LABEL");
    public static final MessageKey FIRST_COLUMN_LABEL = new MessageKey("FIRST_COLUMN_LABEL");
    public static final MessageKey FLAG_COLUMN_LABEL = new MessageKey("FLAG_COLUMN_LABEL");
    public static final MessageKey FRAGMENT_LABEL = new MessageKey("FRAGMENT_LABEL");
    public static final MessageKey FRAGMENT_SIZE_LABEL = new MessageKey("FRAGMENT_SIZE_LABEL");
    public static final MessageKey INFO_COLUMN_LABEL = new MessageKey("INFO_COLUMN_LABEL");
    public static final MessageKey INGRESS_VID_ENABLE_LABEL = new MessageKey("INGRESS_VID_ENABLE_LABEL");
    public static final MessageKey INGRESS_VID_LABEL = new MessageKey("INGRESS_VID_LABEL");
    public static final MessageKey KEY_COLUMN_LABEL = new MessageKey("KEY_COLUMN_LABEL");
    public static final MessageKey MAX_MUX_FRAME_SIZE_LABEL = new MessageKey("MAX_MUX_FRAME_SIZE_LABEL");
    public static final MessageKey MAX_SUB_FRAMES_LABEL = new MessageKey("MAX_SUB_FRAMES_LABEL");
    public static final MessageKey MAX_SUB_FRAME_SIZE_LABEL = new MessageKey("MAX_SUB_FRAME_SIZE_LABEL");
    public static final MessageKey NAME_LABEL = new MessageKey("NAME_LABEL");
    public static final MessageKey RESET_BUTTON_LABEL = new MessageKey("RESET_BUTTON_LABEL");
    public static final MessageKey SEQUENCE_SIZE_LABEL = new MessageKey("SEQUENCE_SIZE_LABEL");
    public static final MessageKey TEXT_COLUMN_LABEL = new MessageKey("TEXT_COLUMN_LABEL");
    public static final MessageKey TRIBS_LOCATION_LABEL = new MessageKey("TRIBS_LOCATION_LABEL");
    public static final MessageKey TRIBS_NUMBER_LABEL = new MessageKey("TRIBS_NUMBER_LABEL");
    public static final MessageKey TX_FRAME_SIZE_LABEL = new MessageKey("TX_FRAME_SIZE_LABEL");
    public static final MessageKey TX_FRAME_SIZE_UNIT = new MessageKey("TX_FRAME_SIZE_UNIT");

    /**
     * One PublisherCombiner instance, shared by every caller of Resources.COMBINE.
     */
    public static final PublisherCombiner COMBINE = new PublisherCombiner();

    /**
     * A private constructor, so the class is used only through its static fields.
     */
    private Resources() {}
}
