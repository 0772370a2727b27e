/*
 * Builds a column table of interface and route properties and supplies its component for display.
 * The constructor adds eight columns in a fixed order: text, sized text, check, editable name,
 * sized choice, sized MdiX choice and two icon check columns. It then finishes the columns and
 * attaches a selection handler. refresh joins the interface and route tables of a context, maps
 * the two flag column sources, converts the rows and installs the result in the table.
 */
package unnamed;

import javax.swing.JComponent;

public final class RoutingTabsPanel implements portal.ui.widgets.ComponentProvider
{

    public RoutingTabsPanel()
    {
        // configureTab clears option 0 before the column is added; only the first, third, seventh
        // and eighth columns get this, and the rest keep their default options.
        tabs.addColumn(configureTab(new TextColumn(UiStrings.tabOneTitle.format(new String[0]), normalIcon, false)));
        // Sized columns also take a width, here 75 (120 and 70 for the two choice columns below),
        // and the none constant publisher.
        tabs.addSizedColumn(new TextColumn(UiStrings.tabTwoTitle.format(new String[0]), RouteProperties.statusKey, false), 75, portal.publishers.ConstantPublisher.none);
        tabs.addColumn(configureTab(new CheckColumn(UiStrings.tabThreeTitle.format(new String[0]), RouteProperties.enabledFlag, true)));
        tabs.addColumn(new TextColumn(UiStrings.tabFourTitle.format(new String[0]), InterfaceProperties.nameKey, true, new ColumnEditor()));
        final MdiChoiceModel mdiModel = new MdiChoiceModel(this);
        tabs.addSizedColumn(new ChoiceColumn(mdiModel, UiStrings.tabFiveTitle.format(new String[0]), disabledIcon, null, Renderers.comboRenderer(), portal.publishers.ConstantPublisher.none, false, false), 120, portal.publishers.ConstantPublisher.none);
        // The MdiX column offers a fixed list of three modes: auto, normal and crossed.
        tabs.addSizedColumn(new ChoiceColumn("MdiX", InterfaceProperties.mdixKey, new Object[] { syviza.definition.MdixMode.auto, syviza.definition.MdixMode.normal, syviza.definition.MdixMode.crossed }, false, false), 70, portal.publishers.ConstantPublisher.none);
        tabs.addColumn(configureTab(new CheckColumn(UiStrings.tabSixTitle.format(new String[0]), RouteProperties.primaryFlag, false, wmt.common.gui.utilities.Icons.tabSixIcon.getIcon(this, false), UiStrings.tabSixIconText.format(new String[0]), wmt.common.gui.utilities.Icons.tabSixAltIcon.getIcon(this, false), UiStrings.tabSixTip.format(new String[0]))));
        tabs.addColumn(configureTab(new CheckColumn(UiStrings.tabSevenTitle.format(new String[0]), RouteProperties.secondaryFlag, false, wmt.common.gui.utilities.Icons.tabSevenIcon.getIcon(this, false), UiStrings.tabSevenIconText.format(new String[0]), wmt.common.gui.utilities.Icons.tabSevenAltIcon.getIcon(this, false), UiStrings.tabSevenTip.format(new String[0]))));
        tabs.finishColumns();
        tabs.addSelectionHandler(new SelectionHandler(this));
    }

    public final void refresh(ConnectionContext connCtx)
    {
        // Each refresh builds new tables from the given context and replaces whatever table was
        // set before; the row converter is bound to this panel.
        RowConverter rowConverter = new RowConverter(this);
        final ConnectionContext connCtx1 = connCtx;
        portal.publishers.TablePublisher interfaceTable = InterfaceProperties.createTable(connCtx);
        portal.publishers.TablePublisher routeTable = RouteProperties.createTable(connCtx1);
        // The mapper fills the two flag column sources used by the first and fifth columns:
        // normalIcon comes from the route source key through a value converter, and disabledIcon
        // comes through a flag converter.
        portal.publishers.TableMapper mapper = new portal.publishers.TableMapper(new portal.publishers.JoinedTable(interfaceTable, routeTable));
        mapper.map(normalIcon, RouteProperties.sourceKey, new ValueConverter());
        mapper.mapFlag(disabledIcon, new FlagConverter());
        // interfaceTable is reused to hold the converted, joined table, and that table is what the
        // columns display.
        interfaceTable = portal.publishers.Tables.convert(mapper, rowConverter);
        tabs.setTable(interfaceTable);
    }

    public final JComponent getComponent()
    {
        return tabs.getComponent();
    }

    /**
     * Clears option 0 of the column and returns the same column, so the call can wrap the argument
     * of addColumn.
     */
    private static Column configureTab(Column mlFinal)
    {
        mlFinal.setOption(0, false);
        return mlFinal;
    }

    final ColumnTable tabs = new ColumnTable(null);
    /**
     * Both column sources are static, so every panel instance shares them.
     */
    private static portal.publishers.ColumnSource normalIcon = new portal.publishers.FlagColumnSource(false);
    private static final portal.publishers.ColumnSource disabledIcon = new portal.publishers.FlagColumnSource(true);
}
