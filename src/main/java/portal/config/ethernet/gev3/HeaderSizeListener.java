package portal.config.ethernet.gev3;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.table.JTableHeader;

/**
 * Keeps the strip above the queue bars as high as the table's header, so that the bars line up
 * with the rows.
 */
final class HeaderSizeListener implements PropertyChangeListener
{
    private final JTableHeader header;
    private final JComponent strip;

    HeaderSizeListener(PortChannelPanel owner, JTableHeader header, JComponent strip)
    {
        this.header = header;
        this.strip = strip;
        propertyChange(null);
    }

    public final void propertyChange(PropertyChangeEvent event)
    {
        strip.setPreferredSize(new Dimension(strip.getPreferredSize().width, header.getPreferredSize().height));
        strip.revalidate();
    }
}
