/*
 * Lays out a caller-supplied header and content around an EthernetTablePanel in one
 * ConstraintLayout panel, and attaches the diagnostics table to a device root. The constructor
 * taking a root builds the layout through the two-argument constructor and then calls loadData,
 * while panels built without a root leave the table unattached until loadData is called.
 */
package portal.config.ethernet.gev3;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.diagnostics.ethernet.DeviceLabelFactory;
import portal.diagnostics.ethernet.EthernetTablePanel;
import portal.diagnostics.ethernet.SeriesBuilder;

import unnamed.Connection;
import unnamed.ConstraintLayout;
import unnamed.DeviceId;

import wmt.common.gui.utilities.Constraints;

public final class DiagnosticPanel
{
    private final JComponent panel;
    private final EthernetTablePanel diagnostics;
    
    public DiagnosticPanel( DeviceId root, JComponent header, JComponent content)
    {
        this( header, content);
        
        loadData( root);
    }
    
    public final void loadData( DeviceId root)
    {
        // The root is cast to Connection, so a DeviceId of any other kind throws
        // ClassCastException here.
        diagnostics.attach( (Connection) root);
    }
    
    public DiagnosticPanel( JComponent header, JComponent content)        
    {
        // create sub panels 
        panel = new JPanel( new ConstraintLayout());
        diagnostics = 
            new EthernetTablePanel( new DeviceLabelFactory(), new SeriesBuilder());
        
        // lay them out
        panel.add( header, 
                   new Constraints(0, 0, (byte) 0).fillHorizontal().build());
        panel.add( diagnostics.getPanel(),
                   new Constraints(1, 0, (byte) 0).build());
        panel.add( content,
                   new Constraints(0,1, (byte) 0).span(2, 1).fillBoth().build());
                           
    }
    public final JComponent getComponent()
    {
        return panel;
    }
}
