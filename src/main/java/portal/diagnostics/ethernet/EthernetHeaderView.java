/*
 * Lays out one grid row of three labels fed by an EthernetPublisherSet: the header publisher in
 * column 0, styled as a colored tag, the secondary publisher in column 1, the only one that
 * stretches horizontally, and the primary publisher in column 2. The labels are built once in the
 * constructor, and getComponent returns that same panel on every call.
 */
package portal.diagnostics.ethernet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JComponent;

import portal.ui.widgets.LabelView;
import portal.ui.widgets.View;

import unnamed.ColorBorder;
import unnamed.LabelStyle;
import unnamed.Messages;
import unnamed.PortalGridLayout;
import unnamed.PortalPanel;

import wmt.common.gui.utilities.ConstraintsBuilder;

/**
 * Header row showing the header, secondary and primary publishers of an
 * <code>EthernetPublisherSet</code>.
 */
public final class EthernetHeaderView implements View {
    /**
     * Shared by all three cells, giving each a gap of 2 on every side.
     */
    private static final Insets padding = new Insets(2, 2, 2, 2);
    private static final Color highlightColor = Color.CYAN.darker();
    private static final Color textColor = Color.WHITE;
    
    private PortalPanel panel;

    /**
     * Creates an instance of <code>EthernetHeaderView</code>
     */
    public EthernetHeaderView(
        EthernetPublisherSet publishers) {
        this.panel = new PortalPanel(new PortalGridLayout());

        LabelView header = new LabelView(publishers.getHeaderPublisher());
        // Bold at size 9 in the font family named by the HEADER_FONT message, with white text on
        // the darker cyan, framed by a 1-wide border of that same color.
        header.setFont(
            new Font(Messages.HEADER_FONT.get(new String[0]), Font.BOLD, 9));
            header.setForeground(textColor);
            header.setBackground(highlightColor);
            
            ColorBorder outside = new ColorBorder(1, highlightColor);
            header.getComponent().setBorder(outside);

            panel.add(header.getComponent(), 
                    new ConstraintsBuilder(0, 0, (byte) 0).insets(padding).build());
        
	    	LabelView secondary = new LabelView(
	    		publishers.getSecondaryPublisher());
	    	panel.add(secondary.getComponent(),
	    			new ConstraintsBuilder(1, 0, (byte) 0).insets(padding).fillHorizontal().build());
	
	    	LabelView primary = new LabelView(publishers.getPrimaryPublisher(), LabelStyle.DEFAULT);
	    	panel.add(primary.getComponent(), new ConstraintsBuilder(2, 0, (byte) 0).insets(padding).build());
    }


    /**
     * @see portal.ui.widgets.View#getComponent()
     */
    public final JComponent getComponent() {
        return panel;
    }
}
