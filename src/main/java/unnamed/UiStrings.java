/*
 * Constant message keys for the routing screens, one per field, each built from a string identical
 * to its field name and listed alphabetically.
 */
package unnamed;

/**
 * The strings of the routing screens.
 */
public final class UiStrings {

    /**
     * clearText has only a text key, while the edit actions that follow each come as a pair.
     */
    public static final MessageKey clearText = new MessageKey("clearText");
    /**
     * Copy, cut, insert, paste and remove each have a Text key and a matching Tip key, so adding
     * another action of this kind means adding both.
     */
    public static final MessageKey copyText = new MessageKey("copyText");
    public static final MessageKey copyTip = new MessageKey("copyTip");
    public static final MessageKey cutText = new MessageKey("cutText");
    public static final MessageKey cutTip = new MessageKey("cutTip");
    /**
     * The default gateway has both a label and a tip key.
     */
    public static final MessageKey defaultGatewayLabel = new MessageKey("defaultGatewayLabel");
    public static final MessageKey defaultGatewayTip = new MessageKey("defaultGatewayTip");
    public static final MessageKey exportDialogTitle = new MessageKey("exportDialogTitle");
    public static final MessageKey exportFilterName = new MessageKey("exportFilterName");
    public static final MessageKey gatewayBorderTitle = new MessageKey("gatewayBorderTitle");
    public static final MessageKey insertText = new MessageKey("insertText");
    public static final MessageKey insertTip = new MessageKey("insertTip");
    /**
     * These label texts have no tip keys.
     */
    public static final MessageKey interfaceLabelText = new MessageKey("interfaceLabelText");
    public static final MessageKey nextHopLabelText = new MessageKey("nextHopLabelText");
    public static final MessageKey pasteText = new MessageKey("pasteText");
    public static final MessageKey pasteTip = new MessageKey("pasteTip");
    public static final MessageKey removeText = new MessageKey("removeText");
    public static final MessageKey removeTip = new MessageKey("removeTip");
    public static final MessageKey routeTableLabelText = new MessageKey("routeTableLabelText");
    /**
     * statusPrefix and statusUnknown are kept as separate keys, not as one formatted message.
     */
    public static final MessageKey statusPrefix = new MessageKey("statusPrefix");
    public static final MessageKey statusUnknown = new MessageKey("statusUnknown");
    /**
     * Tab titles follow alphabetical order here, not tab order. Only tabs six and seven also have
     * icon text and tip keys.
     */
    public static final MessageKey tabFiveTitle = new MessageKey("tabFiveTitle");
    public static final MessageKey tabFourTitle = new MessageKey("tabFourTitle");
    public static final MessageKey tabOneTitle = new MessageKey("tabOneTitle");
    public static final MessageKey tabSevenIconText = new MessageKey("tabSevenIconText");
    public static final MessageKey tabSevenTip = new MessageKey("tabSevenTip");
    public static final MessageKey tabSevenTitle = new MessageKey("tabSevenTitle");
    public static final MessageKey tabSixIconText = new MessageKey("tabSixIconText");
    public static final MessageKey tabSixTip = new MessageKey("tabSixTip");
    public static final MessageKey tabSixTitle = new MessageKey("tabSixTitle");
    public static final MessageKey tabThreeTitle = new MessageKey("tabThreeTitle");
    public static final MessageKey tabTwoTitle = new MessageKey("tabTwoTitle");

    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private UiStrings() {}
}
