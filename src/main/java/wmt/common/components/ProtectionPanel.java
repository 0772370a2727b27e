/*
 * Builds a Swing panel with protect, bypass and submit buttons beside a four-row form (a value
 * field, an interval picker, a threshold picker and a range combo), then connects each control to
 * live session data in bindSession. The constructor only lays out the widgets and attaches a
 * ProtectListener, so no control has data until bindSession runs. bindSession subscribes to the
 * sensor status, mode, flags and range definitions and sends them through one combined, merged and
 * cached publisher. It then splits that stream into one source per definition for the widgets to
 * use, and stores the connection and its session info in package-visible fields.
 */
package wmt.common.components;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.config.circuits.CircuitConfigs;
import portal.publishers.CachingPublisher;
import portal.publishers.CombinedPublisher;
import portal.publishers.ConstantPublisher;
import portal.publishers.DefaultValue;
import portal.publishers.FixedValue;
import portal.publishers.IndexedPublisher;
import portal.publishers.MergedPublisher;
import portal.publishers.PairPublisher;
import portal.publishers.PublisherSource;
import portal.publishers.PublisherTarget;
import portal.publishers.Publishers;
import portal.publishers.Subscription;
import portal.ui.widgets.ActionButton;
import portal.ui.widgets.BindingWidget;
import portal.ui.widgets.ComboInput;
import portal.ui.widgets.NumberInput;
import portal.ui.widgets.PickerInput;
import portal.ui.widgets.TextInput;
import portal.ui.widgets.WidgetFactory;

import unnamed.BasePanel;
import unnamed.Connection;
import unnamed.DataFeed;
import unnamed.Fields;
import unnamed.FormLayout;
import unnamed.GridConstraints;
import unnamed.GroupFactory;
import unnamed.Messages;
import unnamed.SessionUtil;
import unnamed.ValueBinding;

import wmt.common.framework.SessionInfo;
import wmt.common.gui.utilities.ConstraintsBuilder;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

final class ProtectionPanel extends BasePanel {
    /**
     * The constructor adds this button disabled; bindSession later gives it to statusWidget
     * together with ButtonUtils.enabledFor(connection).
     */
    private final JButton        protectButton              = new JButton(Messages.PROTECT.get(new String[0]));

    private final BindingWidget  statusWidget               = new BindingWidget();

    private ActionButton         bypassButton               = new ActionButton(Messages.BYPASS, 'b');

    private ActionButton         submitButton               = new ActionButton(Messages.SUBMIT, 's');

    /**
     * Set by bindSession from the connection's framework, along with session; both stay null on a
     * panel that was never bound.
     */
    SessionInfo                  connectionInfo;

    TextInput                    valueField                 = new TextInput("");

    ComboInput                   rangeField                 = new ComboInput("",
                                                                    Messages.UNITS.get(new String[0]));

    /**
     * bindSession binds this picker to constant publishers of 20, 86400 and 1 ahead of modeSource;
     * the five-digit limit set in the constructor is just wide enough to type 86400.
     */
    final NumberInput            intervalPicker             = new NumberInput();

    final PickerInput            thresholdPicker            = new PickerInput();

    final JLabel                 valueLabel                 = new JLabel();

    final JLabel                 valueHintLabel             = new JLabel(Messages.HINT.get(new String[0]));

    final JLabel                 secondLabel                = new JLabel();

    final JLabel                 secondHintLabel            = new JLabel(Messages.HINT.get(new String[0]));

    final JLabel                 rangeLabel                 = new JLabel();

    private BindingWidget        startWidget                = new BindingWidget();

    private BindingWidget        endWidget                  = new BindingWidget();

    Connection                   session;

    public ProtectionPanel() {
        // The button starts disabled and is not enabled anywhere in this constructor; its enabled
        // state is handed to statusWidget during bindSession.
        protectButton.setEnabled(false);
        protectButton.setName("protectButton");
        protectButton.setMnemonic('p');

        intervalPicker.getNumberPart().getTextField().setColumns(10);
        intervalPicker.setMaxDigits(5);
        intervalPicker.getLabel().setText(Messages.VALUE.get(new String[0]));
        intervalPicker.getLabel().setDisplayedMnemonic('d');

        valueLabel.setText(Messages.VALUE_LABEL.get(new String[0]));
        valueLabel.setDisplayedMnemonic('m');

        secondLabel.setText(Messages.SECOND_LABEL.get(new String[0]));

        rangeLabel.setText(Messages.RANGE_LABEL.get(new String[0]));

        // setLabelFor points each label at the field it names, so a label's displayed mnemonic
        // moves focus to that field; secondLabel gets a target but no mnemonic.
        valueLabel.setLabelFor(valueField.getField());

        secondLabel.setLabelFor(thresholdPicker.getComponent());
        thresholdPicker.setDecimals(4);

        rangeLabel.setLabelFor(rangeField.getComponent());
        rangeLabel.setDisplayedMnemonic('r');

        // buttonPanel holds the three buttons and, to their right, controlPanel; it is the only
        // child added to this panel itself.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FormLayout());

        GridConstraints gridConstraints = new GridConstraints(0, 1, 1, 1, 0.0d, 0.0d,
            18, 2, new Insets(0, 0, 0, 6), 0, 0);
        buttonPanel.add(protectButton, gridConstraints);

        gridConstraints = new GridConstraints(1, 1, 1, 1, 0.0d, 0.0d, 18,
            2, new Insets(0, 0, 0, 0), 0, 0);
        buttonPanel.add(bypassButton.getComponent(), gridConstraints);

        gridConstraints = new GridConstraints(0, 2, 2, 1, 0.0d, 0.0d, 18,
            2, new Insets(6, 0, 6, 0), 0, 0);
        buttonPanel.add(submitButton.getComponent(), gridConstraints);

        JPanel controlPanel = new JPanel(new FormLayout());

        // controlPanel is attached before its rows are filled, which Swing allows because children
        // can be added to a container already in a hierarchy.
        buttonPanel.add(controlPanel, new ConstraintsBuilder(2, 1, (byte) 0).weights(1, 0).build());

        // Each of the four form rows puts a label in column 0 and its input in column 1; the two
        // pickers are wrapped with a hint label by createLabeledPanel and use anchorLeading and
        // fillNone, while the text and combo inputs get weights(0, 1) instead.
        controlPanel.add(valueLabel,
            new ConstraintsBuilder(0, 0, (byte) 0).insets(new Insets(6, 12, 0, 0)).build());
        controlPanel.add(valueField.getComponent(),
            new ConstraintsBuilder(1, 0, (byte) 0).weights(0, 1).insets(new Insets(6, 6, 0, 0)).build());
        controlPanel.add(intervalPicker.getLabel(),
            new ConstraintsBuilder(0, 1, (byte) 0).insets(new Insets(6, 12, 0, 0)).build());
        controlPanel.add(createLabeledPanel(intervalPicker.getComponent(), valueHintLabel),
            new ConstraintsBuilder(1, 1, (byte) 0).insets(new Insets(6, 12, 0, 0)).anchorLeading().fillNone().build());
        controlPanel.add(secondLabel, new ConstraintsBuilder(0, 2, (byte) 0).insets(new Insets(6, 12, 0, 0))
            .build());
        controlPanel.add(createLabeledPanel(thresholdPicker.getComponent(), secondHintLabel),
            new ConstraintsBuilder(1, 2, (byte) 0).insets(new Insets(6, 12, 0, 0)).anchorLeading().fillNone().build());
        controlPanel.add(rangeLabel,
            new ConstraintsBuilder(0, 3, (byte) 0).insets(new Insets(6, 12, 0, 0)).build());
        controlPanel.add(rangeField.getComponent(),
            new ConstraintsBuilder(1, 3, (byte) 0).weights(0, 1).insets(new Insets(6, 6, 0, 0)).build());

        setLayout(new FormLayout());

        // -- insert button panel
        gridConstraints = new GridConstraints(1, 0, 1, 1, 0.0d, 0.0d, 18,
            1, new Insets(0, 0, 0, 0), 0, 0);
        add(buttonPanel, gridConstraints);

        // The listener receives this panel; it is the only action handling set up in the
        // constructor.
        protectButton.addActionListener(new ProtectListener(this));
    }

    /**
     * Puts the picker in the centre and its hint label on the east side of a panel from
     * WidgetFactory, so the hint sits directly beside the input.
     */
    private static Component createLabeledPanel(JComponent center, JLabel east) {
        JPanel panel = WidgetFactory.createPanel();
        panel.add(center, BorderLayout.CENTER);
        panel.add(east, BorderLayout.EAST);
        return panel;
    }

    /**
     * Must run after construction before the panel shows any data; calling it again overwrites
     * session and connectionInfo and binds every widget again.
     */
    public final void bindSession(Connection connection) {
        session = connection;
        connectionInfo = connection.getFramework().getSessionInfo();

        final PublisherTarget infoDest = CircuitConfigs.forConnection(connection);
        // Status, mode and flags arrive through one subscription, while range has its own
        // subscription created with the extra argument 500.
        final Subscription controlValues = connection.getSubscriber().subscribe(
            new ObjectDefinition[] { ObjectDefinitions.SENSOR_STATUS, ObjectDefinitions.SENSOR_MODE,
                ObjectDefinitions.SENSOR_FLAGS });
        final Subscription optionValues = connection.getSubscriber().subscribe(500,
            new ObjectDefinition[] { ObjectDefinitions.SENSOR_RANGE });
        // The two subscriptions are combined with the connection's session, then merged with
        // SessionUtil.INFO and connectionInfo; the result is wrapped in a single CachingPublisher
        // instance that all four IndexedPublishers below read from.
        final CombinedPublisher dataPublisher = new CombinedPublisher(SessionUtil
            .sessionOf(connection), controlValues, optionValues);
        final MergedPublisher mergedPublisher = Publishers.combine(dataPublisher,
            SessionUtil.INFO, connectionInfo);
        final CachingPublisher cachingPublisher = new CachingPublisher(mergedPublisher);
        // Each IndexedPublisher picks index 0 of one definition from the cached stream; only the
        // status source is paired with a DefaultValue of Fields.DEFAULT.
        final PairPublisher statusSource = new PairPublisher(new IndexedPublisher(
            cachingPublisher, 0, ObjectDefinitions.SENSOR_STATUS), new DefaultValue(Fields.DEFAULT));
        final IndexedPublisher modeSource = new IndexedPublisher(cachingPublisher, 0,
            ObjectDefinitions.SENSOR_MODE);
        final IndexedPublisher rangeSource = new IndexedPublisher(cachingPublisher, 0,
            ObjectDefinitions.SENSOR_RANGE);
        final IndexedPublisher flagSource = new IndexedPublisher(cachingPublisher, 0,
            ObjectDefinitions.SENSOR_FLAGS);
        final PublisherTarget selectionSource = connection
            .getDefinition(ObjectDefinitions.SENSOR_SELECTED);

        // valueField takes status through statusSource, with a FixedValue of Fields.DEFAULT
        // alongside it.
        valueField.bind(new FixedValue(Fields.DEFAULT), statusSource);

        endWidget.bind(infoDest, this, new ConnectionListener(this, infoDest));

        // The range combo is bound with flagSource and the SENSOR_SELECTED definition target
        // fetched above.
        rangeField.bind(flagSource, selectionSource);

        intervalPicker
            .bind(new ConstantPublisher(20), new ConstantPublisher(86400),
                new ConstantPublisher(1), modeSource);

        // The threshold range pairs the live range source with a ValueConverter; the picker's
        // second binding argument is null, and its four decimals come from the constructor.
        final PairPublisher thresholdRange = new PairPublisher(rangeSource, new ValueConverter());

        thresholdPicker.bind(thresholdRange, null);

        // startWidget watches both statusSource and infoDest, and its listener is given the same
        // two sources.
        startWidget.bind(new PublisherSource[] { statusSource, infoDest }, this,
            new ValueChangeListener(this, statusSource, infoDest));

        // Made visible after all of the data bindings above are in place.
        ProtectionPanel.this.setVisible(true);

        // Bypass and submit each get a ConstantPublisher of
        // FrameUtil.indexOf(connectionInfo.getId()), computed once at bind time rather than
        // tracked as the session info changes.
        bypassButton.bind(new ValueBinding(connectionInfo, SessionUtil.infoOf(connection),
            GroupFactory.createGroup(connection)), new ConstantPublisher(unnamed.FrameUtil
            .indexOf(connectionInfo.getId())));
        statusWidget.bind(unnamed.ButtonUtils.enabledFor(connection), protectButton);
        submitButton.bind(new DataFeed(connectionInfo, SessionUtil.infoOf(connection)),
            new ConstantPublisher(unnamed.FrameUtil.indexOf(connectionInfo.getId())));

        // Demo mode picks the SUBMIT_ACTIVE caption; otherwise the plain SUBMIT caption from
        // construction is set again.
        if (connectionInfo.isDemoMode()) {
            submitButton.setText(Messages.SUBMIT_ACTIVE);
        } else {
            submitButton.setText(Messages.SUBMIT);
        }
    }
}
