/*
 * Builds a link budget section from a transmit and a receive LinkBudgetPanel. Their charts, an
 * entry committer and a titled header drive one SectionController. createPanel lays out the
 * controller's chart above the holder's component, and refresh delegates to the controller.
 */
package unnamed;

import javax.swing.JComponent;

import wmt.common.gui.utilities.ConstraintsBuilder;

public final class SectionPanel
{
    private final SectionController controller;
    private final TitledSection sectionTitle;
    private final ComponentHolder holder = new ComponentHolder();

    public SectionPanel(RootContext rootCtx, boolean pvtOnly)
    {
        // The transmit and receive panels differ in their PanelOptions flags and direction, and
        // both honour pvtOnly.
        LinkBudgetPanel txPanel = new LinkBudgetPanel(
                rootCtx, new PanelOptions(false, true, true,
                LinkDirection.TX),
                pvtOnly);
        LinkBudgetPanel rxPanel = new LinkBudgetPanel(
                rootCtx, new PanelOptions(true, true, false,
                LinkDirection.RX),
                pvtOnly);

        sectionTitle = new TitledSection((new StringBuffer())
                .append(
                        Messages.SECTION_TITLE.format(new String[0]))
                .append(":").toString());
        // The title gets its own menu; a second, separate menu built the same way backs the
        // committer.
        SectionMenu ctxMenu0 = new SectionMenu(new SectionMenuModel(),
                rootCtx, new SectionMenuActions());
        sectionTitle.setMenu(ctxMenu0);

        SectionMenu ctxMenu = new SectionMenu(new SectionMenuModel(),
                rootCtx, new SectionMenuActions());
        EntryCommitter committer = new EntryCommitter(ctxMenu);
        // Adds two entries: the link budget from the transmit panel's model, and the root context.
        committer.addEntry(
                Messages.LINK_BUDGET_ENTRY
                        .format(new String[0]),
                new LinkBudgetEntry(txPanel.getModel()));
        committer.addEntry(
                Messages.CONTEXT_ENTRY.format(new String[0]),
                new ContextEntry(rootCtx));

        BudgetChart txChart = txPanel.getChart();
        BudgetChart rxChart = rxPanel.getChart();
        controller = new SectionController(txChart, rxChart, committer, sectionTitle);
        // The holder gets the controller before createPanel asks it for a component.
        holder.setController(controller);
    }

    public JComponent createPanel()
    {
        ContentPanel panel = new ContentPanel(new GridCellLayout());
        // The chart spans two columns and fills both ways; the holder's component also spans two
        // columns, filled horizontally with a 6-pixel top inset.
        panel.add(controller.getChart(),
                (new ConstraintsBuilder(0, 0, (byte) 0)).span(2, 1).fillBoth().build());
        panel.add(holder.getComponent(),
                (new ConstraintsBuilder(0, 2, (byte) 0)).span(2, 1).fillHorizontal().insets(6, 0, 0, 0).build());
        return panel;
    }

    public void refresh()
    {
        controller.refresh();
    }
}
