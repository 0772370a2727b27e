/*
 * Builds a Swing panel over the interface table of a connection's root. It holds a data sheet on
 * top, action and reset buttons when the application context allows editing, and an interface
 * table view below. A polling interval built from an interface request feeds both the selection
 * column and the data sheet. The data sheet also gets the table's key column values, combined with
 * that interval. A change watcher reacts to the table and the selection publisher, which the
 * action handler also uses.
 */
package unnamed;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.ColumnValues;
import portal.publishers.DataTable;
import portal.publishers.Descriptor;
import portal.publishers.Interval;
import portal.publishers.SimpleDescriptor;
import portal.publishers.Source;
import portal.publishers.UpdateMode;
import portal.publishers.ValueComparator;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.ChangeWatcher;
import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.DataSheet;
import wmt.common.app.AppContext;
import wmt.common.gui.utilities.ConstraintsBuilder;
import wmt.common.gui.utilities.GuiResources;
import syviza.definition.TableDefinitions;

public final class InterfaceSettingsPanel implements ComponentProvider {
	private JPanel panel = new JPanel(new PanelLayout());
	private Connection connection;
	private TableView table;
	final JButton actionButton = new JButton(Resources.ACTION_BUTTON_LABEL.format(new String[0]));
	final IconButton resetButton = new IconButton(Resources.RESET_BUTTON_LABEL.format(
			new String[0]), GuiResources.RESET_ICON.get());
	private final DataSheet dataSheet = new DataSheet(Resources.DATA_SHEET_TITLE);
	private ChangeWatcher listener = new ChangeWatcher();
	static final Descriptor emptyDescriptor = new SimpleDescriptor(false);

	static {
		new SimpleDescriptor(true);
	}

	public InterfaceSettingsPanel(Connection source) {
		// The root of the given connection is kept, so every later lookup, getDataSource included,
		// uses the root.
		connection = source.getRoot();
		InterfaceSettingsPanel resourcechooser = this;
		Interval poller = new Interval(resourcechooser.connection.buildRequest(TableDefinitions.INTERFACES, 5000), new IntervalOption(1));
		DataTable flat = InterfaceTable.tableOf(resourcechooser.connection);
		// One selection publisher is shared by the selection column, the change watcher and the
		// action handler.
		ValuePublisher knownProcess = PublisherFactory.create(InterfaceTable.selectionOf(resourcechooser.connection));
		resourcechooser.table = new TableView(null, flat, true, 6);
		resourcechooser.table.addColumn(new TextColumn(Resources.FIRST_COLUMN_LABEL.format(new String[0]), InterfaceSettingsPanel.emptyDescriptor));
		resourcechooser.table.addColumn(new SelectionColumn(Resources.KEY_COLUMN_LABEL.format(
				new String[0]), InterfaceTable.KEY_COLUMN, knownProcess, Baseline.ZERO, poller, 1));
		resourcechooser.table.addColumn(new TextColumn(Resources.TEXT_COLUMN_LABEL.format(
				new String[0]), InterfaceTable.TEXT_COLUMN, false, 100, 4));
		// Only this text column gets its own editor and renderer, and the editor receives this
		// panel.
		resourcechooser.table.addColumn(new TextColumn(Resources.EDITABLE_COLUMN_LABEL.format(
				new String[0]), InterfaceTable.EDITABLE_COLUMN, false, 100, new RowEditor(resourcechooser), new RowRenderer(), 4, null));
		resourcechooser.table.addColumn(new TextColumn(Resources.INFO_COLUMN_LABEL.format(new String[0]), InterfaceTable.INFO_COLUMN, false, 100, 4));
		resourcechooser.table.addColumn(new FlagColumn(Resources.FLAG_COLUMN_LABEL.format(new String[0]), InterfaceTable.FLAG_COLUMN, (byte) 0));
		Descriptor descriptor = InterfaceTable.KEY_COLUMN;
		// Collects the flat table's key column values, compared with a value comparator, for the
		// data sheet.
		ColumnValues batchListener = new ColumnValues(flat, new ValueComparator(), descriptor);
		ValuePublisher synchronizationDelay = Resources.COMBINE.apply(new ValuePublisher[] { batchListener, poller });
		resourcechooser.listener.watch(new Source[] { (Source) flat, knownProcess }, resourcechooser.panel, new SelectionWatcher(resourcechooser, knownProcess, flat));
		resourcechooser.actionButton.addActionListener(new ActionButtonHandler(resourcechooser, knownProcess, flat));
		resourcechooser.dataSheet.bind(batchListener, poller, synchronizationDelay, UpdateMode.STANDARD);
		InterfaceSettingsPanel layoutOwner = this;
		// Grid row counter: the data sheet takes row 0, and the table goes to row 1, or to row 2
		// when the button row is added.
		int i = 0;
		layoutOwner.panel.add(layoutOwner.dataSheet.getComponent(), (new ConstraintsBuilder(0, i++, (byte) 0).left().fill().grow().build()));
		if (AppContext.get().canEdit()) {
			// Both buttons share row 1 with a gap above them; the reset button is marked last on
			// that row and takes the spare width.
			layoutOwner.panel.add(layoutOwner.actionButton, (new ConstraintsBuilder(0, 1, (byte) 0).left().insets(15, 0, 0, 0).build()));
			i++;
			layoutOwner.panel.add(layoutOwner.resetButton, (new ConstraintsBuilder(1, 1, (byte) 0).left().grow().insets(15, 6, 0, 0).last().build()));
		}
		layoutOwner.panel.add(layoutOwner.table.getComponent(), (new GridConstraints(0, i, 3, 1, 1D, 0.0D, 18, 2, new Insets(15, 0, 15, 0), 0, 0)));
	}

	public final ValuePublisher getDataSource() {
		// Looked up from the stored connection on each call rather than cached.
		return InterfaceTable.dataSourceOf(connection);
	}

	public final JComponent getComponent() {
		return panel;
	}

}
