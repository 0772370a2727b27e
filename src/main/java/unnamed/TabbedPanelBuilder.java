/*
 * Builds the tab entries for a device's circuit settings. Each create method checks whether the
 * device offers the attribute it needs and returns either an empty list or a list of TabEntry
 * objects, and buildTabs joins these lists in a fixed order. All tabs share one CircuitViewModel,
 * the selected-clone publisher, and the circuit capacity and circuit table publishers taken in the
 * constructor. Nested classes supply derived publishers, converters and callbacks that read this
 * shared state back through the builder reference. Each tab binds the enablement of its components
 * to a publisher, several of them to the device's EDITABLE attribute.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import portal.config.circuits.CircuitPublishers;
import portal.publishers.ChoicePublisher;
import portal.publishers.ColumnKey;
import portal.publishers.ConstantPublisher;
import portal.publishers.ConvertingPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.DerivedTable;
import portal.publishers.FieldPublisher;
import portal.publishers.FilteredPublisher;
import portal.publishers.ListPublisher;
import portal.publishers.Publisher;
import portal.publishers.RecordPublisher;
import portal.publishers.SimpleColumnKey;
import portal.publishers.TableFilters;
import portal.publishers.TablePublisher;
import portal.publishers.TextPublishers;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.CheckBoxField;
import portal.ui.widgets.ChoiceField;
import portal.ui.widgets.DetailSplitView;
import portal.ui.widgets.EnablementBinder;
import portal.ui.widgets.PublisherWatcher;
import portal.ui.widgets.SliderField;
import portal.ui.widgets.TextLabel;
import wmt.common.framework.ServiceKeys;
import wmt.common.gui.utilities.Constraints;
import wmt.common.gui.utilities.TabEntry;
import syviza.definition.Attribute;
import syviza.definition.Attributes;
import syviza.definition.Role;
import syviza.definition.ServiceType;

public final class TabbedPanelBuilder
{
    public TabbedPanelBuilder(FeatureContext context, DeviceContext connection, JComponent reference)
    {
        this.context = context;
        this.device = connection;
        this.viewModel = new CircuitViewModel(context, connection);
        this.parentComponent = reference;
        // settings holds the row index of the selected clone and starts at ZERO;
        // CloneSelectionListener writes it and StatusResolver reads it.
        this.settings = this.context.publisherFor(this.device, Attributes.SELECTED_CLONE, NumericValue.ZERO);
        this.status = CircuitPublishers.getCapacities(this.device);
        // The circuit table must be a TablePublisher for this cast to succeed.
        this.value = (TablePublisher) CircuitPublishers.getCircuitTable(this.device);
    }

    public final List buildTabs() {
        List tabs = new ArrayList();

        // The order of these calls is the order of the tabs, and each call adds zero to two
        // entries.
        tabs.addAll(createPhoneCallTab());
        tabs.addAll(createVoiceConferenceTab());
        tabs.addAll(createSnmpTab());
        tabs.addAll(createAlarm2Tab());
        tabs.addAll(createAlarmsTab());

        return tabs;
    }

    public final ValuePublisher getSelection()
    {
        return viewModel.getSelection();
    }

    private ArrayList createPhoneCallTab()
    {
        ArrayList tabs = new ArrayList();
        // When the circuit list is unavailable, no tab is added at all rather than an empty one.
        if (!context.isAvailable(device, Attributes.CIRCUIT_LIST))
        {
            return tabs;
        }

        // This local header panel shadows the settings field of the same name.
        JPanel settings = createViewFilter();

        ValuePublisher circuitService =
            new ServicePublishers(device.getService(ServiceKeys.CIRCUITS)).forType(ServiceType.CIRCUIT);
        tabModel = new CircuitListPanel(viewModel, status,
            circuitService,
            new portal.publishers.DerivedList(value), ListTitlePublisher.create(device), CircuitViewModel.editableFor(device));
        tabPanel = new DetailSplitView(tabModel.getView(), settings);

        ContentPanel form = new ContentPanel(new FormLayout());
        new EnablementBinder(
            viewModel.getSelection(), form, tabPanel.getComponent(),
            settings);

        // Each change in the circuit list commits the view model through CircuitSelectionListener.
        tabModel.addListener(new CircuitSelectionListener(this));

        form.add(settings, new Constraints(0, 0, (byte) 0).fillHorizontal().build());
        form.add(tabPanel.getComponent(), new Constraints(0, 1, (byte) 0).fillBoth().build());

        tabs.add(new TabEntry(
            Messages.CIRCUITS_TAB_TITLE.format(new String[0]),
            78, form, tabPanel.getComponent()));
        return tabs;
    }

    private ArrayList createVoiceConferenceTab()
    {
        ArrayList tabs = new ArrayList();
        if (!context.isAvailable(device, Attributes.ROLE))
        {
            return tabs;
        }

        // The role defaults to NONE, and the choices offered are the three entries of roles, in
        // that order.
        ValuePublisher role = context.publisherFor(device, Attributes.ROLE, Role.NONE);
        ConstantPublisher choices = new ConstantPublisher(Arrays.asList(roles));
        ChoiceField roleField = new ChoiceField(null, choices, role);

        // The role field is enabled only while the view model's role equals OWNER.
        new EnablementBinder().bind(
            Conditions.equalTo(Role.OWNER, viewModel.getRole()),
            parentComponent, roleField.getView());

        tabs.add(new TabEntry(
            Messages.ROLE_TAB_TITLE.format(new String[0]),
            85, roleField.getView(), roleField.getFocusComponent()));
        return tabs;
    }

    private ArrayList createSnmpTab()
    {
        ArrayList boxList = new ArrayList();

        // Only the CLONES attribute is checked, yet this method can add two tabs.
        if (!context.areAvailable(device, new Attribute[] { Attributes.CLONES }))
        {
            return boxList;
        }

        // The clone-settings table is for display only: it has no grid lines, no row selection and
        // no focus, and it takes the parent's background. Clicks on its name column go to
        // CloneActionHandler.
        TableView viewControllerWrapper = new TableView(this.viewModel
            .getCloneSettings(), false);

        JTable viewController = viewControllerWrapper.getTable();
        viewControllerWrapper.addColumn(new ActionColumn(
            Messages.NAME_HEADER.format(new String[0]),
            Attributes.NAME, new CloneActionHandler(this)));

        viewController.setBackground(parentComponent
            .getBackground());
        viewController.setShowHorizontalLines(false);
        viewController.setShowVerticalLines(false);
        viewController.setRowSelectionAllowed(false);
        viewController.setFocusable(false);
        viewControllerWrapper.getView().setBorder(BorderFactory
            .createEtchedBorder());

        viewControllerWrapper.bindSelection(this.settings);

        JPanel leftView = new JPanel(new FormLayout());
        leftView.add(viewControllerWrapper.getView(),
            new Constraints(0, 0, (byte) 0).fillHorizontal().build());

        // The derived table adds two computed columns over the clones: nameKey copies NAME, and
        // statusKey marks the rows whose NAME matches the selected clone.
        DerivedTable dataController = new DerivedTable(
            this.viewModel.getClones());

        dataController.addColumn(nameKey, Attributes.NAME,
            new NameResolver(this));
        dataController.addColumn(statusKey, Attributes.NAME,
            new StatusResolver(this));

        TableView leftListComponent = new TableView(
            dataController, true);
        leftListComponent.addColumn(new TextColumn(
            Messages.TYPE_HEADER.format(new String[0]), CloneColumns.TYPE, true));
        leftListComponent.addColumn(new LabelColumn(Messages.NAME_HEADER,
            nameKey));
        leftListComponent.addColumn(new LabelColumn(Messages.STATUS_HEADER,
            statusKey));
        leftListComponent.addColumn(new LabelColumn(Messages.STATE_HEADER,
            CircuitViewModel.STATE, 4));

        leftListComponent.getTable().setRowSelectionAllowed(false);
        // settings is declared as a dependency because StatusResolver reads it to compute the
        // status column.
        leftListComponent.setDependencies(new Publisher[] { this.settings });

        // A selection in this list writes its row index into settings through
        // CloneSelectionListener.
        leftListComponent.addListener(new CloneSelectionListener(this));

        DetailSplitView dv = new DetailSplitView(
            leftListComponent.getView(), viewControllerWrapper.getView(), true);
        leftView.add(dv.getComponent(), new Constraints(0, 1, (byte) 0).fillRemaining().build());
        boxList.add(new TabEntry(
            Messages.CLONES_TAB_TITLE.format(new String[0]), 85,
            leftView, dv.getComponent()));

        // The second tab offers by NAME only the clones that pass CloneFilter, and writes the
        // choice into the clone configuration.
        ChoiceField righListComponent = new ChoiceField();
        righListComponent.bind(
            new FilteredPublisher(
                TableFilters.filter(this.viewModel.getClones(), new CloneFilter(this)),
                Attributes.NAME),
            this.viewModel.getCloneConfig());

        boxList.add(new TabEntry(Messages.CLONE_CONFIG_TAB_TITLE.format(new String[0]),
            77, righListComponent.getView(),
            righListComponent.getFocusComponent()));

        // Both clone tabs are enabled by the ACTIVE field of the view model's entity.
        new EnablementBinder().bind(
            new FieldPublisher(this.viewModel.getEntity(), CircuitViewModel.ACTIVE),
            parentComponent, leftView,
            righListComponent.getView());

        // called for its side effects only, the result is not used
        CircuitPublishers.getCapacities(device);

        return boxList;
    }

    private ArrayList createAlarm2Tab()
    {
        ArrayList tabs = new ArrayList();
        if (!context.isAvailable(device, Attributes.ALARM_ENABLED))
        {
            return tabs;
        }

        // Mode, type and style are fields of the same entity record, so the action label follows
        // each of them.
        RecordPublisher entity = viewModel.getEntity();
        FieldPublisher model = new FieldPublisher(entity, Attributes.ALARM_MODE);
        FieldPublisher type = new FieldPublisher(entity,
            Attributes.ALARM_TYPE);
        FieldPublisher style = new FieldPublisher(entity,
            Attributes.ALARM_STYLE);

        // AlarmModeChoices joins mode and type with a space, and StyledChoices wraps that text in
        // bold HTML at style 1. So mode X and type Y at style 1 show <html><b>X Y</b></html>.
        ChoicePublisher actions = new ChoicePublisher(
            new AlarmModeChoices(device, model, type, style));

        JComponent activation = new TextLabel(
            new ChoicePublisher(new StyledChoices(actions, style))).getView();
        FieldPublisher state = new FieldPublisher(
            this.viewModel.getEntity(), CircuitViewModel.STATE);
        // The status label joins the state and the STATE_HEADER text with a space.
        JComponent status = new TextLabel(TextPublishers.join(state, " ",
            Messages.STATE_HEADER.format(new String[0]))).getView();

        // These two entries use the two-argument TabEntry form. The mode title gets a trailing
        // space, and appending the empty string adds nothing to the state title.
        tabs.add(new TabEntry(
            new StringBuffer().append(Messages.ALARM_MODE_LABEL.format(new String[0]))
                .append(" ").toString(),
            activation));
        tabs.add(new TabEntry(new StringBuffer().append(
            Messages.ALARM_STATE_LABEL.format(new String[0])).append("").toString(),
            status));

        // Both labels are enabled only while EDITABLE is true, and EDITABLE defaults to false.
        new EnablementBinder().bind(
            context.publisherFor(device, Attributes.EDITABLE, BooleanValue.valueOf(false)),
            parentComponent, activation, status);

        return tabs;
    }

    private ArrayList createAlarmsTab()
    {
        ArrayList tabs = new ArrayList();
        // The two checks are independent, so this adds zero, one or two tabs. ALARM_ENABLED also
        // gates createAlarm2Tab.
        if (context.isAvailable(device, Attributes.ALARM_ENABLED))
        {
            tabs.add(createAlarmsAndLogsTab());
        }
        if (context.isAvailable(device, Attributes.ALARM_LEVEL))
        {
            tabs.add(createAlarmsAndLogsTab2());
        }
        return tabs;
    }

    private TabEntry createAlarmsAndLogsTab()
    {
        CheckBoxField labelWrapper = new CheckBoxField(
            null, Messages.ALARM_ENABLE_LABEL.format(new String[0]));

        ValuePublisher predicate =
            context.publisherFor(device, Attributes.ALARM_ENABLED, BooleanValue.valueOf(false));
        ValuePublisher visibility = DeviceState.alarmSupport(device);

        // The checkbox is bound to ALARM_ENABLED, together with a condition that requires both
        // alarm support and ALARM_ENABLED.
        labelWrapper.bind(predicate,
            Conditions.and(visibility, predicate));

        // The colour read here is the checkbox's foreground at build time, and AlarmLabelUpdater
        // switches back to it whenever support is TRUE.
        Color bg = labelWrapper.getCheckBox().getForeground();
        new PublisherWatcher()
            .watchAll(new Publisher[] { visibility, predicate }, labelWrapper.getView(),
                new AlarmLabelUpdater(this, bg, visibility,
                    labelWrapper,
                    predicate));

        new EnablementBinder(context.publisherFor(device,
            Attributes.EDITABLE, BooleanValue.valueOf(false)),
            parentComponent,
            labelWrapper.getView());

        return new TabEntry(
            Messages.ALARM_TAB_TITLE.format(new String[0]),
            76, labelWrapper.getView(),
            labelWrapper.getCheckBox());
    }

    private TabEntry createAlarmsAndLogsTab2()
    {
        SliderField data = new SliderField();

        // ALARM_LEVEL passes through NumberConverter, which gives an Integer on read and a
        // NumericValue on write; apart from ALARM_ENABLED, the other slider inputs are constants.
        ValuePublisher numeric =
            context.publisherFor(device, Attributes.ALARM_ENABLED, BooleanValue.valueOf(false));
        ValuePublisher text = ConstantPublisher.ZERO;
        ConstantPublisher alarmFont = new ConstantPublisher(0xff);
        ValuePublisher icon = ConstantPublisher.ONE;
        ValuePublisher progress = context.publisherFor(device, Attributes.ALARM_LEVEL, NumericValue.ZERO);

        data.bind(text, alarmFont, icon, new ConvertingPublisher(progress, new NumberConverter()),
            numeric, ConstantPublisher.ENABLED);

        new EnablementBinder(context.publisherFor(device,
            Attributes.EDITABLE, BooleanValue.valueOf(false)),
            parentComponent,
            data.getView());

        return new TabEntry(
            Messages.LEVEL_TAB_TITLE.format(new String[0]), 71,
            data.getView(), data.getFocusComponent());
    }

    private JPanel createViewFilter()
    {
        JPanel viewController = new JPanel(new BorderLayout());
        // The header starts white, and HeaderDecorator later switches it between white and light
        // grey by whether the record has a value.
        viewController.setBackground(Color.WHITE);

        JLabel saveButtonComponent = new JLabel();
        JLabel refreshButtonComponent = new JLabel();
        viewController.add(saveButtonComponent, "Center");
        viewController.add(refreshButtonComponent, "East");

        // The text of the centre label sits to the left of any icon.
        saveButtonComponent.setHorizontalTextPosition(JLabel.LEFT);

        PublisherWatcher sam = new PublisherWatcher();
        RecordPublisher entity = this.viewModel.getCurrentRecord();

        ListTitlePublisher refreshListTitlePublisher = ListTitlePublisher.create(this.device);

        ValuePublisher enable = CircuitViewModel.editableFor(
            this.viewModel.getDevice());
        // A change in any of these ten publishers reruns HeaderUpdater on the centre label. The
        // circuit description shows only once the watcher reports all of them ready.
        sam.watchAll(new Publisher[] {
            entity,
            this.status,
            this.value,
            refreshListTitlePublisher,
            this.viewModel.getCircuitDetails(),
            this.viewModel.getRole(),
            this.viewModel.getCircuitLinks(),
            this.viewModel.getCircuitSchedule(),
            this.viewModel.getCircuitStatus(),
            enable },
            saveButtonComponent,
            new HeaderUpdater(this,
                saveButtonComponent,
                refreshButtonComponent,
                sam,
                entity,
                enable));

        // A second watcher greys the whole header when the record has no value and puts the
        // capacity text into its tooltip.
        HeaderDecorator.decorate(viewController, entity, this.status);

        // Adds 3 pixels of empty padding on the left and right inside the etched line.
        viewController.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(0, 3, 0, 3)));

        return viewController;
    }

    public static boolean isGuiOwner(Role r)
    {
        // True for OWNER and CO_OWNER only; any other role, including null, gives false.
        return r == Role.OWNER || r == Role.CO_OWNER;
    }

    private final FeatureContext context;
    private final DeviceContext device;
    private final JComponent parentComponent;

    final ValuePublisher settings;
    final CircuitViewModel viewModel;
    private CircuitListPanel tabModel;
    DetailSplitView tabPanel;
    final ValuePublisher status;
    final TablePublisher value;

    /**
     * The role field offers these choices in this display order.
     */
    private static final Role[] roles = {Role.OPERATOR, Role.SUPERVISOR, Role.ADMINISTRATOR};

    /**
     * These labels are formatted once when the class loads, and the keys name the two computed
     * columns of the clone table.
     */
    private static final ColumnKey nameKey =
        new SimpleColumnKey(Messages.NAME_KEY_LABEL.format(new String[0]), false);
    private static final ColumnKey statusKey =
        new SimpleColumnKey(Messages.STATUS_KEY_LABEL.format(new String[0]), false);

    static final class ListTitlePublisher extends DerivedPublisher implements CircuitFilter
    {
        private ListTitlePublisher(Publisher title)
        {
            // Passes the first input through unchanged, so the title is the device's DESCRIPTION
            // value.
            super((ValueFunction) inputs -> inputs[0].getValue(), title);
        }

        static ListTitlePublisher create(DeviceContext device)
        {
            return new ListTitlePublisher(device.value(syviza.definition.ObjectDefinitions.DESCRIPTION));
        }
    }

    static final class ServicePublishers
    {
        private final ValuePublisher service;

        ServicePublishers(ValuePublisher service)
        {
            this.service = service;
        }

        ValuePublisher forType(ServiceType type)
        {
            // Pads the service value with a space on each side so the type matches only as a whole
            // word. For a type whose text is CIRCUIT, the value "A CIRCUIT B" gives TRUE and
            // "CIRCUITS" gives FALSE.
            return new DerivedPublisher((ValueFunction) inputs -> Boolean.valueOf((" " + inputs[0].getValue() + " ").contains(" " + type + " ")), service);
        }
    }

    // the alarm action that the mode and type make, again when the mode, type or style changes
    static final class AlarmModeChoices extends DerivedPublisher
    {
        AlarmModeChoices(DeviceContext device, Publisher mode, Publisher type, Publisher style)
        {
            // Mode 2 and type 5 give the text "2 5"; style is among the inputs but does not appear
            // in the text.
            super((ValueFunction) inputs -> inputs[0].getValue() + " " + inputs[1].getValue(), mode, type, style);
        }
    }

    // bold for style 1
    static final class StyledChoices extends DerivedPublisher
    {
        StyledChoices(Publisher text, Publisher style)
        {
            // A style that is not a Number, including null, leaves the text unwrapped; a style of
            // 1.7 counts as 1 because intValue truncates it.
            super((ValueFunction) inputs -> inputs[1].getValue() instanceof Number && ((Number) inputs[1].getValue()).intValue() == 1
                ? "<html><b>" + inputs[0].getValue() + "</b></html>" : inputs[0].getValue(), text, style);
        }
    }

    static final class NumberConverter implements portal.publishers.ValueConverter
    {
        public Object convertValue(Object value)
        {
            // Any Number is truncated to an Integer, so 3.9 becomes 3; a value that is not a
            // Number makes the cast throw.
            return Integer.valueOf(((Number) value).intValue());
        }

        public Object convertBack(Object value)
        {
            return new NumericValue(((Number) value).intValue());
        }
    }

    // grey while the device does not support alarms
    static final class AlarmLabelUpdater implements UpdateCallback
    {
        private final Color foreground;
        private final Publisher support;
        private final CheckBoxField field;

        AlarmLabelUpdater(TabbedPanelBuilder builder, Color foreground, Publisher support, CheckBoxField field, Publisher enabled)
        {
            this.foreground = foreground;
            this.support = support;
            this.field = field;
        }

        public void onUpdate()
        {
            // Only a value equal to Boolean.TRUE restores the saved colour; null or any other
            // value gives the disabled colour.
            field.getCheckBox().setForeground(Boolean.TRUE.equals(support.getValue()) ? foreground : wmt.common.gui.utilities.PortalLookAndFeel.DISABLED_FOREGROUND);
        }
    }

    static final class HeaderUpdater implements UpdateCallback
    {
        private final TabbedPanelBuilder builder;
        private final JLabel circuit;
        private final JLabel backplane;
        private final PublisherWatcher watcher;
        private final RecordPublisher record;
        private final Publisher editable;

        HeaderUpdater(TabbedPanelBuilder builder, JLabel circuit, JLabel backplane, PublisherWatcher watcher, RecordPublisher record, Publisher editable)
        {
            this.builder = builder;
            this.circuit = circuit;
            this.backplane = backplane;
            this.watcher = watcher;
            this.record = record;
            this.editable = editable;
        }

        public void onUpdate()
        {
            // The description stays blank until every watched publisher is ready, and
            // String.valueOf turns a null field into the text null.
            circuit.setText(watcher.allReady() ? String.valueOf(record.getField(syviza.definition.CircuitAttributes.DESCRIPTION)) : "");
            circuit.setEnabled(Boolean.TRUE.equals(editable.getValue()));
            // The right label shows the capacity publisher's value as text.
            backplane.setText(String.valueOf(builder.status.getValue()));
        }
    }

    static final class HeaderDecorator
    {
        static void decorate(final JPanel header, final Publisher record, final Publisher backplane)
        {
            new PublisherWatcher().watchAll(new Publisher[] { record, backplane }, header, () -> {
                header.setBackground(record.hasValue() ? Color.WHITE : Color.LIGHT_GRAY);
                header.setToolTipText(String.valueOf(backplane.getValue()));
            });
        }
    }

    static final class CircuitSelectionListener implements UpdateListener
    {
        private final TabbedPanelBuilder builder;

        CircuitSelectionListener(TabbedPanelBuilder builder)
        {
            this.builder = builder;
        }

        public void update()
        {
            builder.viewModel.commit();
        }
    }

    // the clicked clone becomes the one that the configuration follows
    static final class CloneActionHandler implements java.util.function.IntConsumer
    {
        private final TabbedPanelBuilder builder;

        CloneActionHandler(TabbedPanelBuilder builder)
        {
            this.builder = builder;
        }

        public void accept(int row)
        {
            // row is a row index in the clone-settings table, and the NAME in that row becomes the
            // clone configuration value.
            builder.viewModel.getCloneConfig().set(builder.viewModel.getCloneSettings().get(row, Attributes.NAME));
        }
    }

    static final class CloneSelectionListener implements javax.swing.event.ListSelectionListener
    {
        private final TabbedPanelBuilder builder;

        CloneSelectionListener(TabbedPanelBuilder builder)
        {
            this.builder = builder;
        }

        public void valueChanged(javax.swing.event.ListSelectionEvent e)
        {
            // Takes the lowest selected index; it ignores -1, which means nothing is selected, and
            // any event fired while the selection is still adjusting.
            int row = ((javax.swing.ListSelectionModel) e.getSource()).getMinSelectionIndex();
            if (!e.getValueIsAdjusting() && row >= 0)
                builder.settings.set(new NumericValue(row));
        }
    }

    // the clones that have a type: those a configuration can follow
    static final class CloneFilter implements portal.publishers.RowCondition
    {
        CloneFilter(TabbedPanelBuilder builder)
        {
        }

        public boolean applies(portal.publishers.RowData row)
        {
            return row.get(CloneColumns.TYPE) != null;
        }
    }

    static final class NameResolver implements portal.publishers.ColumnConverter
    {
        NameResolver(TabbedPanelBuilder builder)
        {
        }

        public boolean applyValue(portal.publishers.Row row, Object value)
        {
            // The column is read-only, so every write is refused with false.
            return false;
        }

        public Object readValue(portal.publishers.Row row)
        {
            return row.get(Attributes.NAME);
        }
    }

    // true for a clone of the selected clone's NAME
    static final class StatusResolver implements portal.publishers.ColumnConverter
    {
        private final TabbedPanelBuilder builder;

        StatusResolver(TabbedPanelBuilder builder)
        {
            this.builder = builder;
        }

        public boolean applyValue(portal.publishers.Row row, Object value)
        {
            return false;
        }

        public Object readValue(portal.publishers.Row row)
        {
            TablePublisher clones = builder.viewModel.getClones();
            // settings must hold a Number, and an index past the end of the clone table makes
            // every row false. With index 2 and four rows, only rows whose NAME equals the NAME of
            // row 2 are true, and two null names count as equal.
            int selected = ((Number) builder.settings.getValue()).intValue();
            return Boolean.valueOf(selected < clones.getRowCount() && java.util.Objects.equals(row.get(Attributes.NAME), clones.get(selected, Attributes.NAME)));
        }
    }
}
