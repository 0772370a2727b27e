/*
 * Shared instances: the blank reset icon and one value formatter for all callers.
 */
package wmt.common.gui.utilities;

public final class GuiResources {

    public static final Icons RESET_ICON = new Icons("RESET_ICON");
    public static final ValueFormatter VALUE_FORMATTER = new ValueFormatter();

    private GuiResources() {}
}
