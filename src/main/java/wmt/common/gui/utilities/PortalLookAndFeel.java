package wmt.common.gui.utilities;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

/**
 * The program's fonts and colours, taken from the look and feel in use.
 */
public final class PortalLookAndFeel {

    public static final Color BROWN = new Color(0x8b4513);
    public static final Color ORANGE = new Color(0xff8c00);
    public static final Color VIOLET = new Color(0x8a2be2);

    private PortalLookAndFeel() {
    }

    public static Font getChartFont() {
        return getSmallFont();
    }

    public static Font labelFont() {
        return UIManager.getFont("Label.font");
    }

    public static final Color DISABLED_FOREGROUND = Color.GRAY;

    public static Font smallFont() {
        return getSmallFont();
    }

    public static Font getSmallFont() {
        return labelFont().deriveFont(labelFont().getSize2D() - 2);
    }

    public static Font getLabelFont() {
        return labelFont();
    }

    public static Font getHeaderFont() {
        return labelFont().deriveFont(Font.BOLD);
    }

    /** Marks a cell renderer's text as one that is kept from view. */
    public static void applyRendererStyle(javax.swing.JComponent renderer) {
        renderer.setFont(labelFont().deriveFont(Font.ITALIC));
    }

    public static Font getNoteFont() {
        return getSmallFont().deriveFont(Font.ITALIC);
    }

    /**
     * A colour of the program by name: the look and feel's own, else the program's default, dark
     * blue for live data values and the selection colour for the rest.
     */
    public static Color getColor(String name) {
        Color color = UIManager.getColor(name);
        return color != null ? color : "LiveDataValues".equals(name) ? new Color(0x1f4e9b) : UIManager.getColor("Table.selectionBackground");
    }

    public static Color getBackgroundColor() {
        return getPanelBackground();
    }

    public static Color getPanelBackground() {
        return UIManager.getColor("Panel.background");
    }

    public static Color getHighlightColor() {
        return getColor("Highlight");
    }

    /** A titled border for a section of a screen. */
    public static javax.swing.border.Border createTitledBorder(String title) {
        return javax.swing.BorderFactory.createTitledBorder(title);
    }

    public static javax.swing.border.Border titledBorder(String title) {
        return createTitledBorder(title);
    }
}
