/*
 * Provides a Swing form for editing one PolicerConfig. Edits are held in a single-row table,
 * usedTable, built from a defaults row, and every widget is bound to a cell in row 0 of that
 * table. The used cell gates the widgets. Two derived conditions, isSingle and isTwo, combine the
 * scheme cell with that flag so that only the fields of the chosen scheme are enabled. Colour
 * swatches sit beside the rate rows and command selectors, and refresh actions update the info,
 * swatch and remark labels when their cells change. A value is loaded through bind or setValue,
 * which attach a ModeApplyTask and start a ModeRefreshAction tracking the table.
 */
package portal.config.ethernet.gev3;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.Dependency;
import portal.publishers.Limit;
import portal.publishers.ListTable;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.Table;
import portal.publishers.Value;
import portal.ui.widgets.Binder;
import portal.ui.widgets.BoundCheckBox;
import portal.ui.widgets.ComboSelector;
import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.NumberField;

import unnamed.TableSources;
import unnamed.EditContext;
import unnamed.Conditions;
import unnamed.Messages;
import unnamed.Comparisons;
import unnamed.InstanceNumber;
import unnamed.Formats;
import unnamed.Booleans;
import unnamed.ColorUtil;
import unnamed.NumericValue;

import syviza.definition.ColorMode;
import syviza.definition.PolicerCmd;
import syviza.definition.PolicerScheme;

public final class PolicerPanel implements ConfigEditor, ComponentProvider {
	private final JPanel panel;
	private final BoundCheckBox enableBox;
	private final ComboSelector schemeSelector;
	private final ComboSelector colorModeSelector;
	private final NumberField committedRateField;
	private final NumberField committedBurstField;
	private final NumberField excessBurstField;
	private final NumberField peakRateField;
	private final NumberField peakBurstField;
	private final NumberField remarkField;
	final JLabel infoLabel;
	private final JLabel yellowColorLabel;
	private final JLabel redColorLabel;
	final JLabel remarkLabel;
	private ComboSelector redCommandSelector;
	private ComboSelector yellowCommandSelector;
	/**
	 * This is the Value that getPublisher returns.
	 */
	portal.publishers.ValueHolder publisher;
	/**
	 * Set by the first bind call; until then setValue ignores the values it is given.
	 */
	private EditContext context;
	private final Binder schemeBinding;
	private final Binder colorModeBinding;
	private final Binder committedRateBinding;
	private final Binder excessBurstBinding;
	final Binder redCommandBinding;
	private final Binder yellowCommandBinding;
	private final Binder remarkBinding;
	final Binder infoBinding;
	final UsedPolicerScheduleTable usedTable;
	/**
	 * Caches the Class for UsedPolicerScheduleTable; the constructor fills it in lazily.
	 */
	private static Class componentClass;

	public PolicerPanel() {
		panel = portal.ui.widgets.Layouts.createFormPanel();
		enableBox = new BoundCheckBox("", (String)null);
		infoLabel = new JLabel();
		yellowColorLabel = createColorLabel(PolicerColors.YELLOW);
		redColorLabel = createColorLabel(PolicerColors.RED);
		remarkLabel = new JLabel();
		publisher = new portal.publishers.ValueHolder();
		schemeBinding = new Binder();
		colorModeBinding = new Binder();
		committedRateBinding = new Binder();
		excessBurstBinding = new Binder();
		redCommandBinding = new Binder();
		yellowCommandBinding = new Binder();
		remarkBinding = new Binder();
		infoBinding = new Binder();
		committedRateField = new NumberField(
				Messages.COMMITTED_INFORMATION_RATE, Formats.create('\0'),
                0
		);
		committedBurstField = new NumberField(
				Messages.COMMITTED_BURST_SIZE, Formats.create('\0'),
                0
		);
		excessBurstField = new NumberField(
				Messages.EXCESS_BURST_SIZE, Formats.create('\0'),
				0
		);
		peakRateField = new NumberField(
				Messages.PEAK_INFORMATION_RATE, Formats.create('\0'),
                0
		);
		peakBurstField = new NumberField(
				Messages.PEAK_BURST_SIZE, Formats.create('\0'),
                0
		);
		remarkField = new NumberField(
				Messages.REMARK, Formats.create('\0'),
                0
		);
		panel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		schemeSelector = new ComboSelector(
				Messages.SCHEME.text(), PolicerScheme.descriptor
		);
		colorModeSelector = new ComboSelector(
				Messages.COLOR_MODE.text(), ColorMode.descriptor
		);
		redCommandSelector = new ComboSelector(
				Messages.RED_COMMAND.text(), PolicerCmd.policerCmdType
		);
		yellowCommandSelector = new ComboSelector(
				Messages.YELLOW_COMMAND.text(), PolicerCmd.policerCmdType
		);
		Class cls;
		if(componentClass == null) {
			// The component type of an empty UsedPolicerScheduleTable array is
			// UsedPolicerScheduleTable.class, and it is kept in the static field for later
			// instances.
			cls = (new UsedPolicerScheduleTable[0]).getClass().getComponentType();
			componentClass = cls;
		} else {
			cls = componentClass;
		}
		UsedPolicerScheduleTable defaultsTable = (UsedPolicerScheduleTable)portal.publishers.TableViews.create(cls);
		RowBuilder dfBuilder = new RowBuilder();
		// The starting row is disabled, single-rate and blind, with both commands NO_CHANGE, every
		// number zero and instance 1. It is the only row, so each cell below is read at index 0.
		dfBuilder.put(defaultsTable.used(), Booleans.valueOf(false));
		dfBuilder.put(defaultsTable.scheme(), PolicerScheme.SINGLE_RATE_THREE_COLOR_MARKER);
		dfBuilder.put(defaultsTable.colorMode(), ColorMode.BLIND);
		dfBuilder.put(defaultsTable.redCommand(), PolicerCmd.NO_CHANGE);
		dfBuilder.put(defaultsTable.yellowCmd(), PolicerCmd.NO_CHANGE);
		dfBuilder.put(defaultsTable.tbcbs(), NumericValue.ZERO);
		dfBuilder.put(defaultsTable.tbcir(), NumericValue.ZERO);
		dfBuilder.put(defaultsTable.tbebs(), NumericValue.ZERO);
		dfBuilder.put(defaultsTable.tbpbs(), NumericValue.ZERO);
		dfBuilder.put(defaultsTable.tbpir(), NumericValue.ZERO);
		dfBuilder.put(defaultsTable.remarkQos(), NumericValue.ZERO);
		dfBuilder.put(defaultsTable.instance(), new InstanceNumber(1));
		if(componentClass == null) {
			cls = (new UsedPolicerScheduleTable[0]).getClass().getComponentType();
			componentClass = cls;
		} else {
			cls = componentClass;
		}
		// single-row table holding the values being edited
		Row defaultFrom = new Row(dfBuilder);
		List basicValues = Arrays.asList(new Row[] { defaultFrom });
		ListTable tableSource = TableSources.create(
				basicValues,
				defaultsTable);
		// Wrapping the list-backed source gives a typed view, so its column accessors can be used
		// in the cell lookups below.
		usedTable = (UsedPolicerScheduleTable)portal.publishers.TableViews.wrap((Table)tableSource, cls);
		// The upper bound is Integer.MAX_VALUE, which keeps each entry within the int fields of
		// PolicerConfig.
		Limit defaultRatePolicy = new Limit(new NumericValue(2147483647D));
		Value used = TableSources.cell(usedTable, usedTable.used(), 0);
		Value scheme = TableSources.cell(usedTable, usedTable.scheme(), 0);
		// When enabled with the two-rate scheme, isSingle is false and isTwo is true. When
		// disabled, both are false whatever the scheme.
		Value isSingle = Conditions.and(Comparisons.equalTo(PolicerScheme.SINGLE_RATE_THREE_COLOR_MARKER, scheme), used);
		Value isTwo = Conditions.and(Comparisons.equalTo(PolicerScheme.TWO_RATE_THREE_COLOR_MARKER, scheme), used);

		// Each selector is bound to its cell together with the used flag, the same flag that gates
		// the committed rate and burst fields.
		schemeSelector.bind(scheme, used);

		Value mode = TableSources.cell(usedTable, usedTable.colorMode(), 0);
		colorModeSelector.bind(mode, used);

		Value red = TableSources.cell(usedTable, usedTable.redCommand(), 0);
		Value yellow = TableSources.cell(usedTable, usedTable.yellowCmd(), 0);

		redCommandSelector.bind(red, used);
		yellowCommandSelector.bind(yellow, used);

		enableBox.bind(used);

		committedRateField.bind(
				Limit.ZERO, defaultRatePolicy, null,
				TableSources.cell(usedTable, usedTable.tbcir(), 0), used, Limit.DEFAULT);

		committedBurstField.bind(
				Limit.ZERO, defaultRatePolicy, null,
				TableSources.cell(usedTable, usedTable.tbcbs(), 0), used, Limit.DEFAULT);

		// The excess burst is bound under isSingle, and the two peak fields under isTwo, so only
		// the chosen scheme's extra sizes follow the flag.
		excessBurstField.bind(
				Limit.ZERO, defaultRatePolicy, null,
				TableSources.cell(usedTable, usedTable.tbebs(), 0), isSingle, Limit.DEFAULT);

		peakRateField.bind(
				Limit.ZERO, defaultRatePolicy, null,
				TableSources.cell(usedTable, usedTable.tbpir(), 0), isTwo, Limit.DEFAULT);

		peakBurstField.bind(
				Limit.ZERO, defaultRatePolicy, null,
				TableSources.cell(usedTable, usedTable.tbpbs(), 0), isTwo, Limit.DEFAULT);

		Value remark = TableSources.cell(usedTable, usedTable.remarkQos(), 0);
		// Remark has no lower limit given and an upper limit of 8.
		remarkField.bind(
				null, new Limit(8),
				null, remark, used, Limit.DEFAULT);

		JLabel greenColorLabel = createSwatch(PolicerColors.GREEN);
		JLabel yellowSwatch = createSwatch(PolicerColors.YELLOW);

		// Form rows run as follows: enable 0, colour mode 1, scheme 2, committed rate and burst
		// 3–4, excess burst and peak 5–7, yellow and red commands 8–9, remark 10.
		portal.ui.widgets.Layouts.addRowAt(panel, new JLabel(Messages.ENABLED.text()), enableBox.getComponent(), 0, 0);

		panel.add(infoLabel, new wmt.common.gui.utilities.GridConstraints(2, 1, (byte)0)
				.insets(true, false, true, false)
				.alignLeft().fillHorizontal().build()
		);

		portal.ui.widgets.Layouts.addRow(panel, colorModeSelector.getLabel(), colorModeSelector.getComponent(), 1);
		portal.ui.widgets.Layouts.addRowAt(panel, schemeSelector.getLabel(), schemeSelector.getComponent(), 2, 0);
		List singleRateRowFields = new ArrayList();
		List twoRateRowFields = new ArrayList();
		List greenRowFields = new ArrayList();

		// The green swatch is placed at (2, 3) with a span of (1, 2), which matches the two
		// committed rows added next. The yellow swatch at (2, 5) with span (1, 3) matches rows 5
		// to 7.
		panel.add(greenColorLabel, new wmt.common.gui.utilities.GridConstraints(2, 3, (byte)0)
				.span(1, 2)
				.alignLeft().fillHorizontal().build()
		);

		addRow(3, committedRateField, "Kbps", greenRowFields);
		addRow(4, committedBurstField, Messages.BYTES.text(), greenRowFields);
		panel.add(yellowSwatch, new wmt.common.gui.utilities.GridConstraints(2, 5, (byte)0)
				.span(1, 3)
				.alignLeft().fillHorizontal().build()
		);

		addRow(5, excessBurstField, Messages.BYTES.text(), singleRateRowFields);
		addRow(6, peakRateField, "Kbps", twoRateRowFields);
		addRow(7, peakBurstField, Messages.BYTES.text(), twoRateRowFields);
		portal.ui.widgets.Layouts.addRowAt(panel, yellowCommandSelector.getLabel(), portal.ui.widgets.Layouts.combine(yellowCommandSelector.getComponent(), yellowColorLabel), 8, 0);
		portal.ui.widgets.Layouts.addRowAt(panel, redCommandSelector.getLabel(), portal.ui.widgets.Layouts.combine(redCommandSelector.getComponent(), redColorLabel), 9, 0);
		portal.ui.widgets.Layouts.addRowAt(panel, remarkField.getLabel(), portal.ui.widgets.Layouts.combine(remarkField.getComponent(), remarkLabel), 10, 0);
		// Each list holds the units labels that addRow added, so these calls must come after the
		// addRow calls or get(0) fails on an empty list. The green labels are gated by used, the
		// excess burst label by isSingle, and the two peak labels by isTwo.
		colorModeBinding.enableWhen(used, (JComponent)greenRowFields.get(0), (JComponent[])greenRowFields.toArray(new JComponent[0]));
		committedRateBinding.enableWhen(isSingle, (JComponent)singleRateRowFields.get(0), (JComponent[])singleRateRowFields.toArray(new JComponent[0]));
		excessBurstBinding.enableWhen(isTwo, (JComponent)twoRateRowFields.get(0), (JComponent[])twoRateRowFields.toArray(new JComponent[0]));
		// The info label is refreshed whenever the colour mode or the enable flag changes.
		redCommandBinding.onChange(new Dependency[] {
				mode, used
		}, infoLabel, new IconRefreshAction(this, mode, used));

		// Each command swatch is refreshed when its command, the flag or the remark changes. The
		// red row is driven by remarkBinding.
		bindRow(used, yellow, remark, yellowCommandBinding, yellowColorLabel);
		bindRow(used, red, remark, remarkBinding, redColorLabel);

		// The remark label is refreshed when the flag or the remark value changes.
		infoBinding.onChange(new Dependency[] {
				used, remark
		}, remarkLabel, new StatusIconRefreshAction(this, remark, used));
	}

	private void bindRow(Value used, Value command, Value remark, Binder binding, JLabel swatch) {
		binding.onChange(new Dependency[] {
				command, used, remark
		}, swatch, new CircuitIconRefreshAction(this, binding, swatch, command, remark, used));
	}

	private static JLabel createSwatch(Color color) {
		JLabel swatch = createColorLabel(color);
		// The swatch's preferred size is 30 by 10 pixels.
		swatch.setPreferredSize(new Dimension(30, 10));
		return swatch;
	}

	private static JLabel createColorLabel(Color color) {
		JLabel swatch = new JLabel();
		swatch.setOpaque(true);
		// The fill is the colour blended with factor 0.75, and the border is drawn in the
		// unblended colour.
		swatch.setBackground(ColorUtil.blend(color, 0.75D));
		swatch.setBorder(BorderFactory.createLineBorder(color));
		return swatch;
	}

	private void addRow(int row, NumberField fieldSelector, String units, List peerJComponents) {
		JComponent fieldComp = fieldSelector.getComponent();
		JPanel fieldPanel = portal.ui.widgets.Layouts.createFieldPanel();
		fieldPanel.add(fieldComp);
		JLabel unitsLabel = new JLabel(units);
		// The units label is recorded in the caller's list so that it can be enabled or disabled
		// later with the other labels of its group.
		peerJComponents.add(unitsLabel);
		fieldPanel.add(unitsLabel, "East");
		// The field is given a width of 10 columns.
		fieldSelector.setColumns(10);
		portal.ui.widgets.Layouts.addRow(panel, fieldSelector.getLabel(), fieldPanel, row);
	}

	public final JComponent getComponent() {
		return panel;
	}

	/**
	 * Loading runs before the tracker is attached, so the loaded values are already in the table
	 * when ModeRefreshAction starts watching it.
	 */
	private void bindContext(PolicerConfig newValue, EditContext ctx) {
		// The context is stored so that later setValue calls can rebind with it.
		context = ctx;
		portal.publishers.ComponentBindings.attach(panel, new ModeApplyTask(this, newValue), false);
		schemeBinding.track(usedTable, panel, new ModeRefreshAction(this, ctx));
	}

	public final Value getPublisher() {
		return publisher;
	}

	public final String getName() {
		return Messages.CUSTOM_NAME.text();
	}

	public final Map getPredefinedValues() {
		return PolicerConfig.createPredefined();
	}

	public final void setValue(Object config) {
		PolicerConfig newValue = (PolicerConfig)config;
		// Before the first bind the context is null, so the value is dropped without effect.
		if(context != null) {
			bindContext(newValue, context);
		}
	}

	public final Object getDefaultValue() {
		// The default value is the shared DISABLED setting.
		return PolicerConfig.createDisabled(null);
	}

	public final void bind(Object value, EditContext context) {
		bindContext((PolicerConfig)value, context);
	}
}
