/*
 * Builds the Swing panel for one device port. The constructor wires publishers from the connection
 * into labels, a status icon, a range indicator and an action bar, then nests them in panels.
 * Those publishers cover the port and counter records, the sensor limits and current, the master
 * flags and a report request. The static block resolves the email texts once for all instances.
 * createSignal turns a sensor channel into formatted text checked against the sensor status, and
 * getPanel returns the finished container.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import portal.config.ethernet.gev3.EthernetPublishers;
import portal.publishers.DecimalFormatter;
import portal.publishers.DerivedPublisher;
import portal.publishers.FieldPublisher;
import portal.publishers.FieldSetPublisher;
import portal.publishers.FlagPublisher;
import portal.publishers.Publishers;
import portal.publishers.RecordPublisher;
import portal.publishers.RequestPublisher;
import portal.publishers.TextFormatter;
import portal.publishers.ValidatedPublisher;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.Panels;
import portal.ui.widgets.StateBinder;
import portal.ui.widgets.StatusIcon;
import portal.ui.widgets.ValueLabel;
import wmt.common.framework.UpdateMode;
import wmt.common.gui.utilities.ConstraintsBuilder;
import wmt.common.gui.utilities.GuiUtils;
import wmt.common.gui.utilities.PortalLookAndFeel;
import wmt.common.sensormodels.SensorChannel;
import wmt.common.sensormodels.SensorModels;
import syviza.definition.Attributes;
import syviza.definition.LinkState;

/**
 * Panel showing the state and settings of a device port.
 */
public final class DeviceSettingsPanel {
    /**
     * Supplies the name, icon, port and address, and decides whether backup-master fields and
     * toggles appear.
     */
    private final Config context;
    /**
     * The outer container; it is also given to both StateBinders and to SettingsMenu, and is what
     * getPanel returns.
     */
    final JPanel panel = Panels.create();
    /**
     * Port and counter records; both feed PortStatusFormatter, and the counter record also
     * supplies the state, link and version fields.
     */
    final RecordPublisher primaryStatus;
    final RecordPublisher secondaryStatus;

    /**
     * Shared by every instance and passed to each EmailAction.
     */
    private static final String sourceName;
    private static final String targetName;
    
    static {
        new FlagPublisher(false);
        // These messages are formatted with an empty argument array.
        sourceName = Messages.EMAIL_SUBJECT.format(new String[0]);
        targetName = Messages.EMAIL_BODY.format(new String[0]);
        Messages.EMAIL_HINT.format(new String[0]);
        Messages.EMAIL_BODY.format(new String[0]);
    }

    /**
     * Constructor for this panel.
     * @param c the connection to the device
     * @param context metadata needed to specialize the panel to the current portal and device
     */
    public DeviceSettingsPanel(Connection c, Config context) {
        this.context = context;
        primaryStatus = new RecordPublisher(EthernetPublishers.publishPort(c, context));
        secondaryStatus = new RecordPublisher(EthernetPublishers.publishCounter(c, context));
        SignalSet.of(c);
        DeviceRegistry.INSTANCE.register(c);
        // Sensor publishers for the connection's device run on the connection's executor with the
        // default update mode.
        final SensorPublishers tps = new SensorPublishers(null, c.getDevice(), UpdateMode.DEFAULT, false, c.getExecutor(), context, 1000);
        final SensorChannel ll = SensorModels.LOW_LIMIT;
        final SensorChannel hh = SensorModels.HIGH_LIMIT;
        final ValuePublisher ll_signal = createSignal(tps, ll);
        final ValuePublisher hh_signal = createSignal(tps, hh);
        // The limit text is derived from the low and high signals, and RangeIndicator shows the
        // current value against it.
        final DerivedPublisher limits = new DerivedPublisher(new RangeFormatter(), ll_signal, hh_signal);
        final ValuePublisher current = createSignal(tps, SensorModels.CURRENT);
        final RangeIndicator control = new RangeIndicator(limits, current);
        final JLabel label = new JLabel(this.context.getName(), this.context.getIcon(),
                SwingConstants.LEFT);
        final JPanel portPanel = Panels.create();
        final JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
        leftPanel.add(label);
        final FieldPublisher link = new FieldPublisher(primaryStatus, Attributes.LINK);
        // The link field is shown right after the port name, prefixed with " - ".
        leftPanel.add(new ValueLabel(Publishers.prefix(" - ", link)).getComponent());
        portPanel.add(leftPanel, BorderLayout.WEST);
        final JPanel statePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
        final FieldPublisher state = new FieldPublisher(secondaryStatus, Attributes.STATE);
        // Backup-master devices show protocol ID and version labels; other devices show one label
        // derived from link state and rate. In both branches StateBinder ties the state field to
        // the outer panel and to the labels just added.
        if (this.context.supportsBackupMaster()) {
	        final FieldPublisher protocolID = new FieldPublisher(secondaryStatus, Attributes.PROTOCOL_ID);
	        final JComponent backIcon1 = new ValueLabel(protocolID).getComponent();
	        statePanel.add(backIcon1);
	        final FieldPublisher version = new FieldPublisher(secondaryStatus, Attributes.VERSION);
	        final JComponent backIcon2 = new ValueLabel(version).getComponent();
	        statePanel.add(backIcon2);
	        new StateBinder().bind(state, panel, backIcon1, backIcon2);
        } else {
            final FieldPublisher irLinkRate = new FieldPublisher(secondaryStatus, Attributes.LINK_RATE);
            final FieldPublisher irLinkState = new FieldPublisher(secondaryStatus, Attributes.LINK_STATE);

            // LinkRateFormatter gets the same state and rate publishers that the derived value is
            // built from.
            final DerivedPublisher rls = new DerivedPublisher(new LinkRateFormatter(this, irLinkState, irLinkRate), irLinkState, irLinkRate);
            final JComponent panelItem = new ValueLabel(rls).getComponent();
            statePanel.add(panelItem);
            new StateBinder().bind(state, panel, panelItem);
        }

        // The overall port status is derived from both records; the icon maps UP, DOWN and
        // DEGRADED to the OK, error and warning icons.
        final DerivedPublisher state2 = new DerivedPublisher(new PortStatusFormatter(this), primaryStatus, secondaryStatus);

        final StatusIcon sf = new StatusIcon();
        sf.addState(LinkState.UP, Messages.STATUS_UP.format(new String[0]), StatusIcon.ICON_OK);
        sf.addState(LinkState.DOWN, Messages.STATUS_DOWN.format(new String[0]), StatusIcon.ICON_ERROR);
        sf.addState(LinkState.DEGRADED, Messages.STATUS_DEGRADED.format(new String[0]), StatusIcon.ICON_WARNING);
        sf.setSource(state2);
        statePanel.add(sf.getComponent());
        portPanel.add(statePanel, BorderLayout.EAST);

        final JPanel extraFields = Panels.create();
        final JPanel headerPanel = new JPanel(new BorderLayout(6, 3));
        extraFields.add(control.getComponent(), BorderLayout.NORTH);
        final JPanel sensorsPanel = new JPanel(new FormLayout());
        // The port row sits in grid cell (0,0) and the extra fields below it in (0,1), both
        // filling their cells.
        sensorsPanel.add(portPanel, new ConstraintsBuilder(0, 0, (byte) 0).fillBoth().build());
        sensorsPanel.add(extraFields, new ConstraintsBuilder(0, 1, (byte) 0).fillBoth().insets(
                false, true, false, true
                ).build());
        headerPanel.add(sensorsPanel, BorderLayout.NORTH);
        
        final ActionBar actions = new ActionBar();
        // One subscription covers both master flags; each toggle picks its field for this
        // context's port.
        final FieldSetPublisher master = c.subscribe(Attributes.MASTER, Attributes.BACKUP_MASTER);
        // The cast requires c.request to return a RequestPublisher; any other type throws
        // ClassCastException here.
        final RequestPublisher report = (RequestPublisher) c.request(Attributes.DEVICE_REPORT,
                new Parameters(context.getAddress()), 4000);
        final EmailAction emailAction = new EmailAction(report, sourceName, targetName);
        actions.addAction(emailAction, Messages.EMAIL_ACTION.format(new String[0]));
        actions.addMenu(new SettingsMenu(c, context, this.panel));

        final FieldPublisher masterSignal = new FieldPublisher(master, context.getPort(), Attributes.MASTER);
        actions.addToggle(masterSignal, Messages.REQUEST_MASTER.format(new String[0]));

        // Mirrors the earlier branch, so only backup-master devices get this toggle.
        if (context.supportsBackupMaster()) {
            final FieldPublisher backupMasterSignal = new FieldPublisher(master, context.getPort(), Attributes.BACKUP_MASTER);
            actions.addToggle(backupMasterSignal, Messages.REQUEST_BACKUP_MASTER.format(new String[0]));
        }

        // With BorderLayout and no constraint, the action bar goes to CENTER, below the sensors
        // panel at NORTH.
        headerPanel.add(actions.getComponent());

        // Non-opaque Swing panels skip painting their own background.
        headerPanel.setOpaque(false);
        this.panel.add(headerPanel);
        this.panel.setOpaque(false);
        // The border draws a status dot fed by PortStatusSource for this port.
        headerPanel.setBorder(new StatusDotBorder(new PortStatusSource(this, context)));
        GuiUtils.setBackground(this.panel, PortalLookAndFeel.getBackgroundColor());
    }

    /**
     * The channel value is formatted as text with DecimalFormatter(8), then wrapped in a
     * ValidatedPublisher with the sensor status and the settings' timeout.
     */
    private static ValuePublisher createSignal(SensorPublishers thermalB, SensorChannel ll) {
        final ValuePublisher ll1 = thermalB.getChannel(ll);
        final DerivedPublisher ll2 = new DerivedPublisher(new TextFormatter(), ll1, new DecimalFormatter(8));
        final ValuePublisher t1 = thermalB.getStatus();
        final ValuePublisher t2 = new ValidatedPublisher(ll2, t1, thermalB.getSettings().getTimeout());
        return t2;
    }

    /**
     * Returns this object's panel.
     * @return the container panel
     */
    public final JComponent getPanel() {
        // Returns the same container on every call.
        return panel;
    }
}
