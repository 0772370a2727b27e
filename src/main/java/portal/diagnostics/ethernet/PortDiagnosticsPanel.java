/*
 * Stacks three views of one Ethernet port in a single column of a ConstraintLayout panel. Row 0
 * holds the header view from the data source, stretched horizontally and anchored north. Row 1
 * holds a value panel from the value source. Row 2 holds a VC status table over the given table
 * publisher, stretched both ways.
 */
package portal.diagnostics.ethernet;

import javax.swing.JComponent;

import portal.publishers.TablePublisher;
import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.ValuePanel;

import unnamed.BasePanel;
import unnamed.ConstraintLayout;

import wmt.common.gui.utilities.ConstraintBuilder;

public final class PortDiagnosticsPanel
    implements ComponentProvider
{

    private BasePanel panel;

    public PortDiagnosticsPanel(EthernetDataSource ethernetdatasource, EthernetValueSource ethernetvaluesource, TablePublisher bt)
    {
        panel = new BasePanel(new ConstraintLayout());
        panel.add((new EthernetHeaderView(ethernetdatasource)).getComponent(), (new ConstraintBuilder(0, 0, (byte)0)).fillHorizontal().anchorNorth().build());
        panel.add((new ValuePanel(ethernetvaluesource.getValue())).getComponent(), (new ConstraintBuilder(0, 1, (byte)0)).build());
        VcStatusPanel vcstatuspanel = new VcStatusPanel(bt, true);
        panel.add(vcstatuspanel.getComponent(), (new ConstraintBuilder(0, 2, (byte)0)).fillBoth().fillHorizontal().build());
    }

    public final JComponent getComponent()
    {
        return panel;
    }
}
