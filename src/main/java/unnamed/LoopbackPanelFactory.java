/*
 * Builds a two-row panel for loopback settings: a tributary loopback selector and a loopback
 * option selector, each with a label on its left. Both views share one LoopbackResource, made from
 * the factory's LoopbackState value and the signal format passed to buildPanel.
 */
package unnamed;

import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.LoopbackResource;
import portal.ui.widgets.PanelFactory;
import wmt.common.components.StateMonitor;

public final class LoopbackPanelFactory implements PanelFactory
{
    private final ConnectionContext context;
    private final LoopbackState loopbackState;

    public LoopbackPanelFactory(ConnectionContext ctx)
    {
        new StateMonitor(StateMonitor.DEFAULT_MODE);
        // A derived context is replaced by its base, so the state and all built panels use the
        // base context.
        this.context = ctx.isDerived() ? ctx.getBase() : ctx;
        this.loopbackState = new LoopbackState(context, true);
    }

    public JPanel buildPanel(int signalFormat, VcFormat[] vcFormats)
    {
        JPanel panel = new JPanel(new GridCellLayout());
        // A new resource is made on each buildPanel call, while the same loopbackState serves
        // every call.
        LoopbackResource loopbackResource = new LoopbackResource(
                loopbackState.getValue(), signalFormat);
        LoopbackPanel loopbackPanel = new LoopbackPanel(this, context,
                loopbackResource, vcFormats);

        // Labels sit in column 0 and views in column 1; outer edges get 12-pixel insets, and the
        // gap between a label and its view is 3 pixels.
        panel.add(
                new JLabel(
                        "Tributary Loopback:"),
                new GridCell(0, 0, 1, 1, 0.0D, 0.0D, 17, 0,
                        new Insets(12, 12, 0, 3), 0, 0));
        panel.add(loopbackPanel.getView(),
                new GridCell(1, 0,
                        1, 1, 0.0D, 0.0D,
                        17, 0,
                        new Insets(12, 3, 0, 12), 0, 0));

        panel.add(
                new JLabel(Messages.LOOPBACK_OPTION_LABEL
                        .format(new String[0])),
                new GridCell(0, 1, 1, 1, 0.0D, 0.0D, 17, 0,
                        new Insets(3, 12, 12, 3), 0, 0));
        LoopbackOptionPanel lt = new LoopbackOptionPanel(this, context,
                loopbackResource);
        panel.add(lt.getView(),
                new GridCell(1, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(3, 3, 12, 12), 0, 0));
        panel.setBorder(new SectionBorder(3));
        return panel;
    }

    public JComponent getComponent()
    {
        return null;
    }
}
