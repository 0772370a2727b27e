package portal.diagnostics.ethernet;

import unnamed.StatusIcon;
import unnamed.StatusIconFactory;

import wmt.common.gui.utilities.Icons;

/**
 * Creates the Ethernet status icons for this package
 */
final class EthernetIconFactory extends StatusIconFactory {

    /**
     * Every created icon uses the inactive image, whatever status is passed.
     */
    public final StatusIcon createIcon(String location, int status) {
        return new EthernetIcon(
            location, status, Icons.INACTIVE.getIcon());
    }
}
