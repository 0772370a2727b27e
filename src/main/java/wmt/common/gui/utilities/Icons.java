/*
 * Gives each named icon of the program a blank, transparent 16 by 16 image whose description is
 * its name. Each constant holds one ImageIcon made when the class loads, and every getter returns
 * that same instance whatever owner or disabled flag is passed. load makes a new icon on each
 * call, and fade draws a copy at lower opacity.
 */
package wmt.common.gui.utilities;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * The program's icons. Each is a blank placeholder of the usual size.
 */
public final class Icons implements IconProvider {

    public static final Icons ACTIVE = new Icons("ACTIVE");
    public static final Icons APPLY = new Icons("APPLY");
    public static final Icons DUPLEX_ACTIVE = new Icons("DUPLEX_ACTIVE");
    public static final Icons DUPLEX_INACTIVE = new Icons("DUPLEX_INACTIVE");
    public static final Icons ERROR = new Icons("ERROR");
    public static final Icons FILTER_BUTTON = new Icons("FILTER_BUTTON");
    public static final Icons HEADER = new Icons("HEADER");
    public static final Icons INACTIVE = new Icons("INACTIVE");
    public static final Icons INFO = new Icons("INFO");
    public static final Icons LED_ICON = new Icons("LED_ICON");
    public static final Icons NOTE = new Icons("NOTE");
    public static final Icons NOTICE = new Icons("NOTICE");
    public static final Icons OK = new Icons("OK");
    public static final Icons REFRESH = new Icons("REFRESH");
    public static final Icons SELECT = new Icons("SELECT");
    public static final Icons SPEED_ACTIVE = new Icons("SPEED_ACTIVE");
    public static final Icons SPEED_INACTIVE = new Icons("SPEED_INACTIVE");
    public static final Icons UNKNOWN = new Icons("UNKNOWN");
    public static final Icons WARNING = new Icons("WARNING");
    public static final Icons gatewayStatus = new Icons("gatewayStatus");
    public static final Icons tabSevenAltIcon = new Icons("tabSevenAltIcon");
    public static final Icons tabSevenIcon = new Icons("tabSevenIcon");
    public static final Icons tabSixAltIcon = new Icons("tabSixAltIcon");
    public static final Icons tabSixIcon = new Icons("tabSixIcon");

    private final String name;
    private final ImageIcon icon;

    Icons(String name) {
        this.name = name;
        // TYPE_INT_ARGB starts fully transparent, so the icon paints nothing but still takes its
        // 16 by 16 size in layouts.
        icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), name);
    }

    public final ImageIcon get() {
        return icon;
    }

    public final ImageIcon getIcon() {
        return icon;
    }

    /**
     * The disabled flag is ignored, so disabled owners get the same image.
     */
    public final ImageIcon getIcon(Object owner, boolean disabled) {
        return icon;
    }

    /**
     * The icon of an image file beside the owner's class. The program ships no image files, so
     * each is a blank placeholder named after its file.
     */
    public static ImageIcon load(Object owner, String file) {
        // owner is not used; each call builds a fresh icon, so two loads of the same file give
        // different objects.
        return new Icons(file).icon;
    }

    /** The icon drawn at the given opacity. */
    public static ImageIcon fade(float alpha, ImageIcon icon) {
        BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        // SRC_OVER with alpha scales the opacity of every painted pixel: 0.5 draws the icon at
        // half strength and 1 leaves it unchanged. An alpha outside 0 to 1 makes getInstance throw
        // IllegalArgumentException.
        g.setComposite(java.awt.AlphaComposite.getInstance(java.awt.AlphaComposite.SRC_OVER, alpha));
        try {
            // Disposing in finally frees the graphics even when painting throws.
            icon.paintIcon(null, g, 0, 0);
        } finally {
            g.dispose();
        }
        return new ImageIcon(image, icon.getDescription());
    }

    public final String toString() {
        return name;
    }
}
