/*
 * Holds the ethernet port icon, a blank Icons like the rest.
 */
package wmt.common.gui.utilities;

public final class PortalIcons {

    public static final Icons ETHERNET = new Icons("ETHERNET");

    private PortalIcons() {}
}
