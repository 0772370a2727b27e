package portal.diagnostics.ethernet;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

import wmt.common.framework.Key;

/** The port connection strip as the Ethernet configuration tabs build it. */
public class EthernetTablePanelTest {

    @Test
    public void stripShowsEachPortAndTintsTheGroupsOfTheSelection() throws Exception {
        EthernetTablePanel strip = new EthernetTablePanel(new DeviceLabelFactory(), new SeriesBuilder());
        strip.attach(new Connection(new StandInDevice()).forKey(new Key(1)));
        // Drains the event queue several times, so updates that attach posts, and any they post in
        // turn, have run before the components are read.
        for(int i = 0; i < 3; i++)
            SwingUtilities.invokeAndWait(() -> {});
        Component ports[] = strip.table.getComponents();
        assertEquals(4, ports.length);
        assertEquals("Port 3", ((JLabel) ports[2]).getText());
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            // Size and layout are set by hand because the panel is never shown, so it gets no
            // bounds any other way.
            strip.getPanel().setSize(400, 300);
            strip.getPanel().doLayout();
            strip.table.doLayout();
            strip.getPanel().paint(image.getGraphics());
        });
        // Adds the table's offset to port 1's position, plus one pixel, to land just inside port 1
        // in panel coordinates.
        int x = strip.table.getX() + ports[0].getX() + 1, y = strip.table.getY() + ports[0].getY() + 1;
        // The pixel near the far corner stands for the untinted background.
        assertNotEquals("port 1's group is tinted", image.getRGB(395, 295), image.getRGB(x, y));
    }
}
