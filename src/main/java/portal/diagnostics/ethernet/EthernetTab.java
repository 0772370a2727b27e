/*
 * Shows one HTML view whose text and visibility come from TooltipFormatter. Its five publishers
 * are passed in the order visible, DRA id, alternate flag, shared text and common port count, and
 * the formatter reads them by that position.
 */
package portal.diagnostics.ethernet;

import java.awt.BorderLayout;

import javax.swing.JComponent;

import portal.publishers.Publisher;

import unnamed.PortalPanel;
import unnamed.TooltipSource;

public final class EthernetTab {
    /**
     * Package-visible because TooltipFormatter shows and hides it directly.
     */
    PortalPanel panel = new PortalPanel();

    public EthernetTab(TooltipSource publishers) {
        Publisher tooltip =
            new portal.publishers.DerivedPublisher(
                new Publisher[] {publishers.getVisible(), publishers.getDraId(), publishers.getDraAlternate(), publishers.getShared(), publishers.getCommonPorts()},
                new TooltipFormatter(this));
        
        panel.setLayout(new BorderLayout());
        
        JComponent clock = new portal.ui.widgets.HtmlView(tooltip).getComponent();
        
        new portal.ui.widgets.PanelBinder(publishers.getHeader(), panel, clock);
        
        panel.add(clock, BorderLayout.CENTER);
    }
    
    public final JComponent getComponent() {
        return panel;
    }
    
}
