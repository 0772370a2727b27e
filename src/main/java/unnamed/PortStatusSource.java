package unnamed;

import java.awt.Point;
import java.awt.Rectangle;

import syviza.definition.Attributes;
import syviza.definition.LinkState;

/**
 * Puts the status dot at the top right of the port's header, shown while the link is up.
 */
final class PortStatusSource implements DotIndicator, DotIndicator.Side {
    private final DeviceSettingsPanel panel;

    PortStatusSource(DeviceSettingsPanel panel, Config context) {
        this.panel = panel;
    }

    public final Point getAnchor() {
        Rectangle header = panel.panel.getComponent(0).getBounds();
        return new Point(header.x + header.width - 16, header.y + 10);
    }

    public final boolean isHidden() {
        return !LinkState.of(panel.secondaryStatus.getField(Attributes.LINK_STATE)).isActive();
    }

    public final Side getSide() {
        return this;
    }

    public final boolean isRight() {
        return true;
    }
}
