/*
 * Checks the header of a port settings panel: a sensor reading with its range, a link status text
 * that follows LINK_STATE, and a master request toggle that writes to the device. The find helper
 * searches buttons and labels depth-first for an exact text match.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.Test;

import standin.StandInDevice;
import wmt.common.framework.Key;

public class PortHeaderTest {

    /**
     * Components other than buttons and labels are only searched through their children; a null
     * text never matches, because equals is called on the search text.
     */
    static Component find(Container c, String text) {
        for(Component k : c.getComponents()) {
            String t = k instanceof AbstractButton ? ((AbstractButton) k).getText() : k instanceof JLabel ? ((JLabel) k).getText() : null;
            Component found = text.equals(t) ? k : k instanceof Container ? find((Container) k, text) : null;
            if(found != null)
                return found;
        }
        return null;
    }

    @Test
    public void portHeaderShowsTheSensorRangeAndRequestsMaster() {
        StandInDevice device = new StandInDevice();
        Session.open(device);
        DeviceSettingsPanel port = new DeviceSettingsPanel(new Connection(device).forKey(new Key(1)), Config.forPort(1));
        assertNotNull(find(port.getPanel(), "38 [-20 .. 60]"));
        assertNotNull(find(port.getPanel(), "  - 1"));
        assertNotNull(find(port.getPanel(), Messages.STATUS_UP.format()));
        // LINK_STATE 2 switches the status text to down.
        device.set("Attributes.LINK_STATE", 1, Integer.valueOf(2));
        assertNotNull(find(port.getPanel(), Messages.STATUS_DOWN.format()));
        AbstractButton master = (AbstractButton) find(port.getPanel(), Messages.REQUEST_MASTER.format());
        assertTrue(master.isSelected());
        // Clicking the selected toggle writes false to MASTER on instance 1.
        master.doClick();
        assertEquals(Boolean.FALSE, device.get("Attributes.MASTER", 1));
        // Sensor status 0 makes the reading and its range show as null.
        device.set("SensorModels.STATUS", 1, Integer.valueOf(0));
        assertNotNull(find(port.getPanel(), "null [null]"));
    }
}
