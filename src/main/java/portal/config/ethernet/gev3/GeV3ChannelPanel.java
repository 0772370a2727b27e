/*
 * Builds the LSP channel panel for a connection. It holds an editable table of LSP rows keyed by
 * port, with local peer, remote peer and shutdown mode columns, and a form above it whose age and
 * interval fields are bound to connection parameters. The form, table and wrapping diagnostic
 * panel are all assembled once in the constructor, and getComponent returns the diagnostic panel's
 * component. Cell edits are gated by a port peer filter, and the local peer choices leave out the
 * unassigned config.
 */
package portal.config.ethernet.gev3;

import java.awt.Component;
import java.util.TreeSet;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.FieldValue;
import portal.publishers.TableViews;
import portal.ui.widgets.FormLayouts;
import portal.ui.widgets.NumberField;
import portal.ui.widgets.PanelComponent;

import unnamed.ChoiceColumn;
import unnamed.ComboEditorFactory;
import unnamed.Config;
import unnamed.Connection;
import unnamed.EditableTable;
import unnamed.FilteredChoices;
import unnamed.KeyColumnView;
import unnamed.KeyFilter;
import unnamed.MessageKey;
import unnamed.Messages;
import unnamed.PlainRenderer;

import syviza.definition.Parameters;
import syviza.definition.ShutdownMode;

public final class GeV3ChannelPanel implements PanelComponent
{
  private final DiagnosticPanel panel;

  private final NumberField ageField = new NumberField(Messages.AGE_LABEL, KeyFilter.forChar('\0'), 0);
  private final NumberField intervalField = new NumberField(Messages.INTERVAL_LABEL, KeyFilter.forChar('\0'), 0);
  private final EditableTable panelList;

  /**
   * Cached class of the LSP table view. It is filled on the first construction and then shared by
   * every later instance.
   */
  private static Class tableClass;

  public GeV3ChannelPanel(Connection connection)
  {
    this.panelList = new EditableTable(null);
    Class type = GeV3ChannelPanel.tableClass;
    if (type == null)
    {
      // Obtains the CeLspTable interface class as the component type of an empty array of it.
      type = new CeLspTable[0].getClass().getComponentType();
      GeV3ChannelPanel.tableClass = type;
    }
    final CeLspTable table = (CeLspTable) TableViews.create(type);

    this.panelList.addColumn(new KeyColumnView(table.port()));

    // Choices in this set are excluded from the local peer column; it holds only the unassigned
    // config.
    TreeSet blackPackages = new TreeSet();
    blackPackages.add(Config.UNASSIGNED);
    JPanel controlPanel = FormLayouts.createPanel();
    FormLayouts.addSection(controlPanel, 0, Messages.LSP_SECTION_TITLE, 0);
    FormLayouts.addRow(controlPanel, this.ageField.getLabel(),
            labeled(this.ageField.getComponent(), Messages.UNIT_LABEL), 1);
    FormLayouts.addRow(controlPanel, this.intervalField.getLabel(),
            labeled(this.intervalField.getComponent(), Messages.UNIT_LABEL), 2);

    this.intervalField.setColumns(5);
    this.ageField.setColumns(5);

    this.panelList.addColumn(ChoiceColumn.create(Messages.LOCAL_PEER_COLUMN.format(new String[0]), table.localPeer(),
            FilteredChoices.excluding(PortPublishers.loadPolicers(connection), blackPackages),
            new LocalPeerRenderer(this, table), new ComboEditorFactory()));
    this.panelList.addColumn(ChoiceColumn.create(Messages.REMOTE_PEER_COLUMN.format(new String[0]), table.remotePeer(),
            EthernetPublishers.portKeys(connection), new PlainRenderer(), new ComboEditorFactory()));
    this.panelList.addColumn(new ChoiceColumn(Messages.SHUTDOWN_MODE_COLUMN.format(new String[0]), table.shutdownMode(),
            ShutdownMode.OPTIONS));
    // The filter lets online locked rows edit only their port column. It blocks remote peer and
    // shutdown mode edits while the local peer set contains the unassigned config.
    this.panelList.setEditFilter(new PortPeerFilter(this, connection, table));

    // Binds the interval field to the LSP interval parameter, with "60" passed between the lowest
    // bound and the parameter.
    this.intervalField.bind(FieldValue.LOWEST, FieldValue.of("60"), null,
            connection.getParameter(Parameters.LSP_INTERVAL), FieldValue.HIGHEST, new FieldValue(""));
    // The age field is bound the same way to the LSP age parameter, with "3600" in that position.
    this.ageField.bind(FieldValue.LOWEST, FieldValue.of("3600"), null,
            connection.getParameter(Parameters.LSP_AGE), FieldValue.HIGHEST, new FieldValue(""));
    // The diagnostic panel is created last, so it wraps the finished form and the table component.
    this.panelList.setRows(CeLspTableFactory.create(connection));
    this.panel = new DiagnosticPanel(connection, controlPanel, this.panelList.getComponent());
  }

  /**
   * Lays out the given component and a label with the unit text side by side in one row.
   */
  private static JComponent labeled(JComponent component, MessageKey label)
  {
    Component[] labelDivider = new Component[]
            {
              component, new JLabel(label.format(new String[0]))
            };
    return FormLayouts.row(labelDivider);
  }

  @Override
  public JComponent getComponent()
  {
    return this.panel.getComponent();
  }
}
