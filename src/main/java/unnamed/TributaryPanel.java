/*
 * Swing panel that shows and edits a circuit's tributary settings on two tabs: media and container
 * type, clock mode, NMS transport, signal-degrade threshold and a tributary table on one, and a
 * bus mapping grid with a mapping-mode selector on the other. bind reads the circuit, tactical
 * view and logical view from a ModelRegistry, wires the mode selector's publishers, and derives
 * the port and tributary models from the circuit before attaching. Change notifications arrive in
 * onModelChanged, which gates every widget on the validity of all three models and then refreshes
 * only what the changed model feeds. In the other direction, handleAction turns an action event
 * from a radio button or the threshold combo into a setter call on the tributary model.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.Border;

import portal.config.circuits.CircuitConfig;
import portal.publishers.CombinedPublisher;
import portal.publishers.ConstantPublisher;
import portal.publishers.ListPublisher;
import portal.publishers.Publisher;
import portal.ui.widgets.ModeSelector;
import wmt.common.components.CircuitModel;
import wmt.common.components.PortModel;
import wmt.common.framework.CompatibilityState;
import wmt.common.framework.LogicalView;
import wmt.common.framework.ModelChange;
import wmt.common.framework.ObservableModel;
import wmt.common.gui.utilities.Icons;
import wmt.common.gui.utilities.PortalLookAndFeel;
import syviza.definition.Attributes;
import syviza.definition.MappingMode;

/**
 * Widgets are built once in the constructor and never replaced; only the models behind them
 * change, through bind, activate and the combo and table model swaps in the refresh methods.
 */
public final class TributaryPanel
    extends ModelPanel {
    /**
     * Tributary model that the controls mirror and handleAction writes to. It is package-private
     * because the static handleAction reaches it through a panel argument. It stays null until
     * bind runs, so onModelChanged and handleAction both need bind first.
     */
    TributaryModel  model = null;

    /**
     * Port model taken from the circuit; it supplies the mapping grid's models and the bus
     * tributary type choices.
     */
    private PortModel  portModel = null;

    private CircuitModel  circuitModel = null;

    private final JLabel nameLabel = new JLabel();

    private final JTextField nameField = new JTextField();

    /**
     * Takes nameLabel, so nameLabel must stay declared above this field: field initializers run in
     * textual order, and a later declaration would pass null here.
     */
    private MappingGrid mappingGrid = new MappingGrid(nameLabel);

    /**
     * Holds every widget so that validity and enablement can be switched for all of them in one
     * call.
     */
    private final LayoutGroup layoutGroup = new LayoutGroup();

    /**
     * The radio buttons and the threshold combo are package-private so the static handleAction can
     * compare an event source against them and read their selection.
     */
    final JRadioButton sonetRadio = new JRadioButton();

    final JRadioButton sdhVc4Radio = new JRadioButton();

    final JRadioButton sdhVc3Radio = new JRadioButton();

    final JRadioButton recoveredClockRadio = new JRadioButton();

    final JRadioButton internalClockRadio = new JRadioButton();

    final JRadioButton disabledNmsRadio = new JRadioButton();

    final JRadioButton rsohNmsRadio = new JRadioButton();

    final JRadioButton msohNmsRadio = new JRadioButton();

    final JComboBox signalDegradeCombo = new JComboBox();

    private final JLabel tributaryTableLabel = new JLabel();

    private final GridTable tributaryTable = new GridTable(false);

    private final JScrollPane tributaryScroll = new JScrollPane();

    /**
     * Links the circuit's tributary data to tributaryTable; onModelChanged reconnects it on every
     * valid circuit change.
     */
    private final TableSync tableSync = new TableSync();

    /**
     * Registry key for the circuit model; bind fetches the circuit with it, and it is the first
     * entry of the list getKeys returns.
     */
    private static final ModelKey circuitKey = new ModelKey(ModelTypes.CIRCUIT, ModelScopes.LOCAL);

    /**
     * The three models that bind reads from the registry: the local circuit, the logical view and
     * the tactical view.
     */
    private static final ModelKey keys[] = {
        circuitKey,
        ViewKeys.LOGICAL_VIEW,
        ViewKeys.TACTICAL_VIEW
    };

    private final JLabel tribTypeLabel = new JLabel();

    private final TypeComboBox tribTypeCombo = new TypeComboBox();

    /**
     * Mapping-mode chooser whose choice list and current-value publisher are supplied in bind.
     */
    private final ModeSelector modeWidget = new ModeSelector("Mapping Mode:");

    private final JLabel busTribTypeLabel = new JLabel();

    private final TypeComboBox busTribTypeCombo = new TypeComboBox();

    /**
     * The renderers are crossed over in the constructor: tribTypeRenderer draws busTribTypeCombo,
     * and busTribTypeRenderer draws tribTypeCombo.
     */
    private final TypeRenderer tribTypeRenderer = new TypeRenderer();

    private final TypeRenderer busTribTypeRenderer = new TypeRenderer();

    /**
     * A single listener is shared by every radio button and the threshold combo; it receives this
     * panel before the constructor body runs.
     */
    private final TributaryActionListener listener = new TributaryActionListener(this);

    /**
     * Draws the signalDegradeCombo entries; refreshControls passes it the model's default
     * threshold.
     */
    private final ThresholdRenderer renderer = new ThresholdRenderer();

    private final JLabel statusLabel = new JLabel();

    /**
     * Read-only field that shows the name of the tributary model's circuit type.
     */
    private final JTextField circuitNameField = new JTextField();

    /**
     * Returns the shared static array itself, so any change a caller makes to it would be seen by
     * every panel.
     */
    protected final ModelKey[] getKeys() {
        return keys;
    }

    /**
     * Must run before any change notification, because it fills circuitModel, portModel and model,
     * and onModelChanged dereferences all three without null checks.
     */
    public final void bind(ModelRegistry manager) {
        // The casts assume the registry holds these types under these keys; any other type throws
        // ClassCastException here.
        CircuitModel circuitModel = (CircuitModel)manager.get(circuitKey);
        TacticalView tacticalView = (TacticalView)manager.get(ViewKeys.TACTICAL_VIEW);
        LogicalView logicalView = (LogicalView)manager.get(ViewKeys.LOGICAL_VIEW);

        ModelChecks.verify(circuitModel);

        // The connection pairs the tactical view's element with the circuit configuration built
        // from the logical view; its topology decides where the mapping mode is published.
        Connection conn = new Connection(tacticalView.getElement(), CircuitConfig.forView(logicalView));

        Publisher listCollection;
        Connection gisConn;
        // For a dual-ended topology, the selector's current value comes from a publisher that
        // combines a constant PRIMARY with the A-end and Z-end mapping-mode publishers. Otherwise
        // it is the connection's own mapping-mode publisher.
        if (conn.getDescriptor().getTopology().isDualEnded()) {
            gisConn = conn;
            listCollection = new CombinedPublisher(new ConstantPublisher(MappingMode.PRIMARY), gisConn.getAEnd().getPublisher(Attributes.MAPPING_MODE), gisConn.getZEnd()
                .getPublisher(Attributes.MAPPING_MODE));
        } else {
            gisConn = conn;
            listCollection = conn.getPublisher(Attributes.MAPPING_MODE);
        }

        // The selector offers exactly two choices, PRIMARY then SECONDARY, in that order.
        List validValues = Arrays.asList(new MappingMode[] {MappingMode.PRIMARY, MappingMode.SECONDARY});
        ListPublisher collection = new ListPublisher(validValues);

        modeWidget.setPublishers(collection, listCollection);

        // Assigned before loadModels, which reads the port model from this field; swapping these
        // two lines would read from the previous circuit, or from null on the first bind.
        this.circuitModel = circuitModel;

        loadModels();
        // Called only after all three model fields are set, since onModelChanged reads each of
        // them.
        attach(manager);
    }

    /**
     * Follows the chain from circuit to port to tributary; the port model must be read first
     * because the tributary model comes from it.
     */
    private void loadModels() {
        portModel = circuitModel.getPortModel();
        model = portModel.getTributaryModel();

    }

    /**
     * Clears the layout group and releases the mapping grid before the superclass unbinds.
     */
    public final void unbind() {
        layoutGroup.clear();
        mappingGrid.release();
        super.unbind();
    }

    /**
     * Reloads the port and tributary models from the circuit before the superclass activates, so
     * the fields follow whatever models the circuit returns at that point rather than the ones
     * seen at bind time.
     */
    protected final void activate() {
        loadModels();
        super.activate();
    }

    /**
     * Recomputes validity from all three models on every change, whichever one fired, so any model
     * turning invalid disables the whole group and the grid. The parameter shadows the field:
     * this.model is the tributary model, and the bare name is the event source, compared by
     * identity.
     */
    public final void onModelChanged(ObservableModel model, ModelChange args) {
        final boolean valid = this.model.isModelValid()
            && portModel.isModelValid()
            && circuitModel.isModelValid();
        layoutGroup.setGroupValid(valid);
        mappingGrid.setGridEnabled(valid);

        // A tributary change refreshes only the controls. A port change refreshes only the grid
        // and the bus type combo. A circuit change refreshes both, plus the table and the type
        // combo. A source matching none of these only updates validity.
        if (model == this.model) {
            refreshControls();
        } else if (model == portModel) {
            refreshTributaryTable(args);
        } else if (model == circuitModel) {
            refreshControls();
            // Passing null makes refreshTributaryTable rebind and re-lay out the mapping grid, as
            // if the view table had been altered.
            refreshTributaryTable(null);

            ComboBoxModel comboBoxModel = null;
            int count;

            // The type combo and the table are only touched while the circuit is valid; an invalid
            // circuit leaves the previous models in place.
            if (circuitModel.isModelValid()) {
                comboBoxModel = circuitModel.getTribTypeModel();
                // The combo model is replaced only when the circuit hands out a different one, so
                // an unchanged model keeps its current selection.
                if (tribTypeCombo.getModel() != comboBoxModel) {
                    tribTypeCombo.setModel(comboBoxModel);
                }

                count = comboBoxModel.getSize();
                // The type choice is enabled only when there is something to choose: one entry
                // gives false, and two or more give true.
                layoutGroup.setMemberEnabled(tribTypeCombo, count > 1);

                if (circuitModel.isModelValid()) {
                    // The table and selection models are swapped together, so the selection always
                    // belongs to the table being shown.
                    if (tributaryTable.getModel() != circuitModel.getTributaryTableModel()) {
                        tributaryTable.setModel(circuitModel.getTributaryTableModel());
                        tributaryTable.setSelectionModel(
                            circuitModel.getTributarySelectionModel());
                    }
                    // The sync and the column setup run on every valid circuit change, not only
                    // when the table model was swapped.
                    tableSync.connect(circuitModel, tributaryTable);
                    tributaryTable.configureColumn(0, true);
                    tributaryTable.sizeColumn(0, 0, 0, true);
                    tributaryTable.sizeColumn(3, 0, 10, true);
                }
            }
        }
    }

    /**
     * Does nothing while the tributary model is invalid, leaving the last shown values. Calling
     * setSelected on these radios fires no action events, so refreshing them does not call back
     * into handleAction.
     */
    private void refreshControls() {
        if (!model.isModelValid()) {
            return;
        }

        MediaType mT = model.getMediaType();
        MediaType value1 = MediaType.SDH;

        ContainerType cT = model.getContainerType();
        ContainerType value2 = ContainerType.VC4;
        ContainerType value3 = ContainerType.VC3;

        // SDH selects the VC4 or VC3 radio and copies its caption into the mapping name field; an
        // SDH model with any other container type leaves the radios and the name field as they
        // were. Every non-SDH media type is treated as SONET.
        if (mT == value1) {
            if (cT == value2) {
                sdhVc4Radio.setSelected(cT == value2);
                nameField.setText(sdhVc4Radio.getText());
            } else if (cT == value3) {
                sdhVc3Radio.setSelected(cT == value3);
                nameField.setText(sdhVc3Radio.getText());
            }
        } else {
            assert mT == MediaType.SONET;
            sonetRadio.setSelected(true);
            nameField.setText(sonetRadio.getText());
        }

        ClockMode cm = model.getClockMode();
        ClockMode value4 = ClockMode.RECOVERED;
        ClockMode value5 = ClockMode.INTERNAL;
        // Calling setSelected(true) on the matching button makes its ButtonGroup deselect the
        // others; a value matching none of the buttons selects nothing new.
        recoveredClockRadio.setSelected(cm == value4);
        internalClockRadio.setSelected(cm == value5);

        NmsTransport si = model.getNmsTransport();
        NmsTransport value6 = NmsTransport.DISABLED;
        NmsTransport value7 = NmsTransport.MSOH;
        NmsTransport value8 = NmsTransport.RSOH;
        disabledNmsRadio.setSelected(si == value6);
        msohNmsRadio.setSelected(si == value7);
        rsohNmsRadio.setSelected(si == value8);

        BigDecimal thresholds[] = model.getSignalDegradeThresholds();
        // JComboBox.setSelectedItem notifies action listeners, so writing the model's threshold
        // back into the combo reaches handleAction and stores an equal threshold on the model
        // again. The listed entry is matched by BigDecimal.compareTo, so a stored 0.10 selects a
        // listed 0.1 whatever the scale.
        signalDegradeCombo.setModel(new DefaultComboBoxModel(thresholds));
        signalDegradeCombo.setSelectedItem(matchThreshold(thresholds, model.getSignalDegradeThreshold()));

        // Updated after the threshold list is rebuilt, on every refresh of a valid model.
        renderer.setDefaultThreshold(model.getDefaultSignalDegradeThreshold());

        // The circuit type comes from the tributary model, and its name is shown read-only.
        circuitNameField.setText(model.getCircuitType().getName());
    }

    /**
     * Returns the listed instance that compares equal to stored. This matters because
     * JComboBox.setSelectedItem matches by equals, and for BigDecimal equals also compares scale.
     * Example: with the list {0.1, 0.01}, a stored 0.010 returns the listed 0.01, while a stored
     * 0.5 or null is returned unchanged. Null list entries are skipped.
     */
    private static BigDecimal matchThreshold(BigDecimal thresholds[], BigDecimal stored) {
        if (stored != null) {
            for (int i = 0; i < thresholds.length; i++) {
                if (thresholds[i] != null && thresholds[i].compareTo(stored) == 0) {
                    return thresholds[i];
                }
            }
        }
        return stored;
    }

    /**
     * Skips everything while the port model is invalid. A null change, as sent on a circuit
     * change, or one carrying the ViewTableAltered property rebinds the mapping grid when its
     * table model differs and re-applies the five-column layout. Any other port change only
     * resyncs the bus tributary type combo.
     */
    private void refreshTributaryTable(ModelChange args) {
        if (!portModel.isModelValid()) {
            return;
        }

        if (args == null
            || args.getProperty("ViewTableAltered") != null) {
            if (portModel.isModelValid()
                && !mappingGrid.hasTableModel(portModel.getMappingTableModel())) {
                // The port model is passed both as the grid's first argument and as its last one,
                // together with its mapping selection and table models.
                mappingGrid.setModels(portModel, portModel.getMappingSelectionModel(),
                    portModel.getMappingTableModel(), portModel);
            }
            final int columns[] = { 0, 1, 2, 3, 4};
            final int widths[] = { 0, 0, 0, 0, 0};
            final int align[] = { 0, 0, 0, 0, 10};
            mappingGrid.setColumnLayout(columns, widths, align);
        }

        // Replaced only when the port model hands out a new combo model; the renderer is then
        // updated for the current selection on every call.
        if (busTribTypeCombo.getModel() != portModel.getBusTribTypeModel()) {
            busTribTypeCombo.setModel(portModel.getBusTribTypeModel());
        }
        TypeRenderer.update(busTribTypeCombo, busTribTypeCombo.getSelectedItem());
    }

    /**
     * Passes enablement to the superclass, the whole widget group and the mapping grid, separately
     * from the validity flag that onModelChanged sets on the group.
     */
    protected final void setPanelEnabled(boolean enabled) {
        super.setPanelEnabled(enabled);
        layoutGroup.setGroupEnabled(enabled);
        mappingGrid.setGridEnabled(enabled);
    }

    /** Creates all the widgets and lays them out on the two tabs. */
    public TributaryPanel() {
    	// Labels and the tabbed pane are locals; after layout, only layoutGroup and their
    	// containers hold them.
    	JLabel mediaTypeLabel = new javax.swing.JLabel();
          JLabel clockModeLabel = new javax.swing.JLabel();
          JLabel nmsLabel = new javax.swing.JLabel();
          JLabel signalDegradeLabel = new javax.swing.JLabel();
          JTabbedPane tabbedPane = new javax.swing.JTabbedPane();
          JLabel circuitNameLabel = new JLabel();

          // Every widget joins layoutGroup, and the group starts invalid, so the controls stay
          // marked invalid until onModelChanged sees three valid models.
          layoutGroup.add(tabbedPane);
          layoutGroup.add(mediaTypeLabel);
          layoutGroup.add(sonetRadio);
          layoutGroup.add(sdhVc4Radio);
          layoutGroup.add(sdhVc3Radio);
          layoutGroup.add(clockModeLabel);
          layoutGroup.add(recoveredClockRadio);
          layoutGroup.add(internalClockRadio);
          layoutGroup.add(nmsLabel);
          layoutGroup.add(disabledNmsRadio);
          layoutGroup.add(msohNmsRadio);
          layoutGroup.add(rsohNmsRadio);
          layoutGroup.add(signalDegradeLabel);
          layoutGroup.add(signalDegradeCombo);
          layoutGroup.add(tributaryTableLabel);
          layoutGroup.add(tributaryTable);
          layoutGroup.add(tributaryScroll);
          layoutGroup.add(nameLabel);
          layoutGroup.add(tribTypeLabel);
          layoutGroup.add(tribTypeCombo);
          layoutGroup.add(busTribTypeLabel);
          layoutGroup.add(busTribTypeCombo);
          layoutGroup.add(tribTypeRenderer);
          layoutGroup.add(busTribTypeRenderer);
          layoutGroup.add(statusLabel);
          layoutGroup.add(circuitNameLabel);
          layoutGroup.add(circuitNameField);
          layoutGroup.setGroupValid(false);
          
          // A small empty border shared by all eight radio buttons.
          Border radioInsets = BorderFactory.createEmptyBorder(2, 0, 2, 2);

          // Each ButtonGroup makes its radios mutually exclusive, which handleAction relies on
          // when it reads which member is selected.
          ButtonGroup mediaType = new ButtonGroup();
          mediaType.add(sdhVc3Radio);
          mediaType.add(sdhVc4Radio);
          mediaType.add(sonetRadio);

          mediaTypeLabel.setText(Messages.MEDIA_TYPE_LABEL.format(new String[0]));
          mediaTypeLabel.setDisplayedMnemonic('m');
          // Through setLabelFor, the label's mnemonic moves focus to the first radio of its group;
          // the other labels below follow the same pattern.
          mediaTypeLabel.setLabelFor(sdhVc3Radio);

          sdhVc3Radio.setText(Messages.SDH_VC3.format(new String[0]));
          sdhVc3Radio.addActionListener(listener);
          sdhVc3Radio.setBorder(radioInsets);
          // Component names give each control an identifier that does not depend on its localized
          // text.
          sdhVc3Radio.setName("SdhVc3MediaTypeRadio");

          sdhVc4Radio.setText(Messages.SDH_VC4.format(new String[0]));
          sdhVc4Radio.addActionListener(listener);
          sdhVc4Radio.setBorder(radioInsets);
          sdhVc4Radio.setName("SdhVc4MediaTypeRadio");

          sonetRadio.setText(Messages.SONET.format(new String[0]));
          sonetRadio.addActionListener(listener);
          sonetRadio.setBorder(radioInsets);
          sonetRadio.setName("SonetMediaTypeRadio");

          ButtonGroup clockMode = new ButtonGroup();
          clockMode.add(recoveredClockRadio);
          clockMode.add(internalClockRadio);

          clockModeLabel.setText(Messages.CLOCK_MODE_LABEL.format(new String[0]));
          clockModeLabel.setDisplayedMnemonic('O');
          clockModeLabel.setLabelFor(recoveredClockRadio);

          recoveredClockRadio.setText(Messages.RECOVERED_CLOCK.format(new String[0]));
          recoveredClockRadio.addActionListener(listener);
          recoveredClockRadio.setBorder(radioInsets);
          recoveredClockRadio.setName("RecoveredClockModeRadio");

          internalClockRadio.setText(Messages.INTERNAL_CLOCK.format(new String[0]));
          internalClockRadio.addActionListener(listener);
          internalClockRadio.setBorder(radioInsets);
          internalClockRadio.setName("InternalReferenceClockModeRadio");

          ButtonGroup nmsTransport = new ButtonGroup();
          nmsTransport.add(disabledNmsRadio);
          nmsTransport.add(msohNmsRadio);
          nmsTransport.add(rsohNmsRadio);

          nmsLabel.setText(Messages.NMS_TRANSPORT_LABEL.format(new String[0]));
          nmsLabel.setDisplayedMnemonic('N');
          nmsLabel.setLabelFor(disabledNmsRadio);

          disabledNmsRadio.setText("None");
          disabledNmsRadio.addActionListener(listener);
          disabledNmsRadio.setBorder(radioInsets);
          disabledNmsRadio.setName("DisabledNmsTransportRadio");

          rsohNmsRadio.setText(Messages.RSOH_TRANSPORT.format(new String[0]));
          rsohNmsRadio.setToolTipText(Messages.RSOH_TRANSPORT_TIP.format(new String[0]));
          rsohNmsRadio.addActionListener(listener);
          rsohNmsRadio.setBorder(radioInsets);
          rsohNmsRadio.setName("UseRsohNmsTransportRadio");

          msohNmsRadio.setText(Messages.MSOH_TRANSPORT.format(new String[0]));
          msohNmsRadio.setToolTipText(Messages.MSOH_TRANSPORT_TIP.format(new String[0]));
          msohNmsRadio.addActionListener(listener);
          msohNmsRadio.setBorder(radioInsets);
          msohNmsRadio.setName("UseMsohNmsTransportRadio");

          signalDegradeLabel.setText(Messages.SIGNAL_DEGRADE_LABEL.format(new String[0]));
          signalDegradeLabel.setDisplayedMnemonic('s');
          signalDegradeLabel.setLabelFor(signalDegradeCombo);

          signalDegradeCombo.setRenderer(renderer);
          signalDegradeCombo.addActionListener(listener);
          signalDegradeCombo.setName("SignalDegradeThresholdCombo");

          tributaryTable.setPreferredScrollableViewportSize(new java.awt.Dimension(60, 60));
          tributaryTable.getTableHeader().setReorderingAllowed(false);
          tributaryTable.setName("TributaryTable");
          tributaryScroll.getViewport().add(tributaryTable);
          
          tribTypeLabel.setDisplayedMnemonic('Y');
          tribTypeLabel.setLabelFor(tribTypeCombo);
          tribTypeLabel.setText(Messages.TRIB_TYPE_LABEL.format(new String[0]));
          
          tribTypeCombo.setName("TribTypeCombo");
          tribTypeCombo.setRenderer(busTribTypeRenderer);
          // Starts disabled; onModelChanged enables it through layoutGroup only when the circuit
          // offers more than one type.
          tribTypeCombo.setEnabled(false);
                   
          // Read-only; refreshControls fills it from the circuit type.
          circuitNameField.setEditable(false);
          circuitNameField.setColumns(12);
          circuitNameLabel.setText(Messages.CIRCUIT_NAME_LABEL.text());
          circuitNameLabel.setLabelFor(circuitNameField);

          // Each small panel puts a label in column 0 with a 12-pixel right inset and its control
          // in column 1.
          JPanel tribTypePanel = new JPanel();
          tribTypePanel.setLayout(new PanelLayout());
          tribTypePanel.add(tribTypeLabel, new PanelConstraints(0, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          tribTypePanel.add(tribTypeCombo, new PanelConstraints(1, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));

          tributaryTableLabel.setText(Messages.TRIBUTARY_TABLE_LABEL.format(new String[0]));
          tributaryTableLabel.setDisplayedMnemonic('R');
          tributaryTableLabel.setLabelFor(tributaryTable);

          busTribTypeLabel.setDisplayedMnemonic('Y');
          busTribTypeLabel.setLabelFor(busTribTypeCombo);
          busTribTypeLabel.setText(Messages.BUS_TRIB_TYPE_LABEL.format(new String[0]));

          busTribTypeCombo.setName("BusTribTypeCombo");
          busTribTypeCombo.setRenderer(tribTypeRenderer);

          JPanel busTribTypePanel = new JPanel();
          busTribTypePanel.setLayout(new PanelLayout());
          busTribTypePanel.add(busTribTypeLabel, new PanelConstraints(0, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          busTribTypePanel.add(busTribTypeCombo, new PanelConstraints(1, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));

          JPanel modePanel = new JPanel();
          modePanel.setLayout(new PanelLayout());
          modePanel.add(modeWidget.getLabel(), new PanelConstraints(0, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          modePanel.add(modeWidget.getSelector(), new PanelConstraints(1, 0, 1, 1, 0.0, 0.0
              , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
          
          nameField.setEditable(false);
          
          nameLabel.setText(Messages.MAPPING_NAME_LABEL.format(new String[0]));
          nameLabel.setLabelFor(nameField);

          statusLabel.setText((new StringBuffer()).append(Messages.STATUS_NOTE_PREFIX.format(new String[0])).append(" ").append(StatusNote.VALUE.toString()).append(Messages.STATUS_NOTE_SUFFIX.format(new String[0])).toString());
          statusLabel.setIcon(Icons.INFO.getIcon(this, false));
          statusLabel.setFont(PortalLookAndFeel.getSmallFont());

          // The media type radios stack in column 1, rows 0 to 2, and the clock-mode label and its
          // radios sit in rows 4 and 5. Row 3 is left empty, and the SONET radio's bottom inset
          // separates the two groups.
          JPanel mediaTypePanel = new JPanel();
          mediaTypePanel.setLayout(new PanelLayout());
          mediaTypePanel.add(mediaTypeLabel, new PanelConstraints(0, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          mediaTypePanel.add(sdhVc3Radio, new PanelConstraints(1, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          mediaTypePanel.add(sdhVc4Radio, new PanelConstraints(1, 1, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          mediaTypePanel.add(sonetRadio, new PanelConstraints(1, 2, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 12, 12), 0, 0));
          mediaTypePanel.add(clockModeLabel, new PanelConstraints(0, 4, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          mediaTypePanel.add(recoveredClockRadio, new PanelConstraints(1, 4, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
          mediaTypePanel.add(internalClockRadio, new PanelConstraints(1, 5, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 5, 0), 0, 0));

          // Uses grid columns 2 and 3 for its labels and controls; only the threshold combo fills
          // its cell horizontally.
          JPanel nmsTransportPanel = new JPanel();
          nmsTransportPanel.setLayout(new PanelLayout());
          nmsTransportPanel.add(nmsLabel, new PanelConstraints(2, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.EAST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          nmsTransportPanel.add(disabledNmsRadio, new PanelConstraints(3, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
          nmsTransportPanel.add(rsohNmsRadio, new PanelConstraints(3, 1, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));
          nmsTransportPanel.add(msohNmsRadio, new PanelConstraints(3, 2, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 12, 0), 0, 0));
          nmsTransportPanel.add(signalDegradeLabel, new PanelConstraints(2, 3, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          nmsTransportPanel.add(signalDegradeCombo, new PanelConstraints(3, 3, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0), 0, 0));

          // The top area places the media and clock block beside the NMS and threshold block.
          JPanel topPanel = new JPanel();
          topPanel.setLayout(new PanelLayout());
          topPanel.add(mediaTypePanel, new PanelConstraints(0, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 24), 0, 0));
          topPanel.add(nmsTransportPanel, new PanelConstraints(1, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0));

          // The tributary table label and the type chooser share row 1. The scroll pane spans both
          // columns and takes all extra space, and the circuit name sits beneath it.
          JPanel bottomPanel = new JPanel();
          bottomPanel.setLayout(new PanelLayout());
          bottomPanel.add(tributaryTableLabel, new PanelConstraints(0, 1, 1, 1, 0.0, 0.0
              , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 6, 0), 0, 0));
          bottomPanel.add(tribTypePanel, new PanelConstraints(1, 1, 1, 1, 0.0, 0.0
              , GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 6, 0), 0, 0));
          bottomPanel.add(tributaryScroll, new PanelConstraints(0, 2, 2, 1, 1.0, 1.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new java.awt.Insets(6, 0, 0, 0), 0, 0));
          JPanel circuitNamePanel = new JPanel(new PanelLayout());
          circuitNamePanel.add(circuitNameLabel, new PanelConstraints(0, 0, 1, 1, 0.0, 0.0, 
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 12), 0, 0));
          circuitNamePanel.add(circuitNameField, new PanelConstraints(1, 0, 1, 1, 0.0, 0.0, 
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new java.awt.Insets(6, 0, 0, 0), 0, 0));
          bottomPanel.add(circuitNamePanel, new PanelConstraints(0, 3, 2, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(6, 0, 0, 0), 0, 0));
          
          JPanel tributaryTab = new JPanel();
          tributaryTab.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
          tributaryTab.setLayout(new PanelLayout());
          tributaryTab.add(topPanel, new PanelConstraints(0, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 18, 0), 0, 0));
          tributaryTab.add(bottomPanel, new PanelConstraints(0, 1, 1, 1, 1.0, 1.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new java.awt.Insets(6, 0, 0, 0), 0, 0));

          // Mapping tab: name, mode selector and bus type chooser run across row 1. The mapping
          // grid fills the area below across three columns, and the status note sits at the
          // bottom.
          JPanel mappingTab = new JPanel();
          mappingTab.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
          mappingTab.setLayout(new PanelLayout());
          mappingTab.add(nameLabel, new PanelConstraints(0, 1, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 6, 12), 0, 0));
          mappingTab.add(nameField, new PanelConstraints(1, 1, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(6, 0, 6, 0), 0, 0));
          mappingTab.add(modePanel, new PanelConstraints(2, 1, 1, 1, 0.0, 0.0
              , GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new java.awt.Insets(3, 0, 6, 6), 0, 0));
          mappingTab.add(busTribTypePanel, new PanelConstraints(3, 1, 1, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 6, 0), 0, 0));
          mappingTab.add(mappingGrid.getComponent(), new PanelConstraints(0, 2, 3, 1, 1.0, 1.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new java.awt.Insets(6, 0, 0, 0), 0, 0));
          mappingTab.add(statusLabel, new PanelConstraints(0, 3, 3, 1, 0.0, 0.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(6, 0, 0, 0), 0, 0));

          // Mnemonic indices follow the order in which tabs are added: 0 is the tributary tab and
          // 1 the bus mapping tab.
          tabbedPane.add(tributaryTab, Messages.TRIBUTARY_TAB.format(new String[0]));
          tabbedPane.setMnemonicAt(0, java.awt.event.KeyEvent.VK_L);
          tabbedPane.add(mappingTab, Messages.BUS_MAPPING_TAB.format(new String[0]));
          tabbedPane.setMnemonicAt(1, java.awt.event.KeyEvent.VK_B);
          tabbedPane.setName("TributaryTabbedPane");

          setLayout(new PanelLayout());
          add(tabbedPane, new PanelConstraints(0, 0, 1, 1, 1.0, 1.0
                  , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0), 0, 0));
          // Both renderers share the same default icon; only tribTypeRenderer, which draws
          // busTribTypeCombo, is given a different icon for INCOMPATIBLE entries.
          tribTypeRenderer.setDefaultIcon(Icons.load(this, "transparent24.gif"));
          tribTypeRenderer.setStateIcon(CompatibilityState.INCOMPATIBLE, Icons.load(this, "incompatible_circuit_type.gif"));
          busTribTypeRenderer.setDefaultIcon(Icons.load(this, "transparent24.gif"));
          busTribTypeRenderer.setStateIcon(CompatibilityState.INCOMPATIBLE, Icons.load(this, "transparent24.gif"));
          }

    /** Applies a radio button or threshold selection to the tributary model. */
    static void handleAction(TributaryPanel panel, ActionEvent event) {
        // Only the event source picks the group. The new value is then read from whichever radio
        // in that group is selected, so the model always receives the group's current choice.
        Object source = event.getSource();
        // SDH choices set the media type before the container type; SONET sets only the media type
        // and leaves the stored container type as it was.
        if (source == panel.sdhVc3Radio || source == panel.sdhVc4Radio || source == panel.sonetRadio) {
            if (panel.sdhVc3Radio.isSelected()) {
                panel.model.setMediaType(MediaType.SDH);
                panel.model.setContainerType(ContainerType.VC3);
                return;
            }
            if (panel.sdhVc4Radio.isSelected()) {
                panel.model.setMediaType(MediaType.SDH);
                panel.model.setContainerType(ContainerType.VC4);
                return;
            }
            assert panel.sonetRadio.isSelected();
            panel.model.setMediaType(MediaType.SONET);
            return;
        }

        if (source == panel.recoveredClockRadio || source == panel.internalClockRadio) {
            if (panel.recoveredClockRadio.isSelected()) {
                panel.model.setClockMode(ClockMode.RECOVERED);
                return;
            }
            assert panel.internalClockRadio.isSelected();
            panel.model.setClockMode(ClockMode.INTERNAL);
            return;
        }

        // Checks run disabled first, then MSOH, and any remaining selection is taken as RSOH.
        if (source == panel.disabledNmsRadio || source == panel.rsohNmsRadio || source == panel.msohNmsRadio) {
            if (panel.disabledNmsRadio.isSelected()) {
                panel.model.setNmsTransport(NmsTransport.DISABLED);
                return;
            }
            if (panel.msohNmsRadio.isSelected()) {
                panel.model.setNmsTransport(NmsTransport.MSOH);
                return;
            }
            assert panel.rsohNmsRadio.isSelected();
            panel.model.setNmsTransport(NmsTransport.RSOH);
            return;
        }

        // Any other source is ignored. The selected item is stored as it is, so the model receives
        // the exact BigDecimal instance from the combo's list.
        if (source == panel.signalDegradeCombo) {
            Object selectedItem = panel.signalDegradeCombo.getSelectedItem();
            assert selectedItem instanceof BigDecimal;
            panel.model.setSignalDegradeThreshold((BigDecimal) selectedItem);
        }
    }
    
}
