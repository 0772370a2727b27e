/*
 * Builds the whole GE v3 Ethernet configuration view in the constructor and hands it out through
 * getPanel. Each sub-panel is created from the connection's session and then loaded, updated or
 * refreshed from it, so the views show session values once construction ends. Six tabs go into a
 * TabbedView inside the outer panel. The first three each pair a left and a right component in a
 * DiagnosticPanel, and the last three hold a sub-panel directly. The tag tab's left component is a
 * plain panel that is filled only after the tabs are built.
 */
package portal.config.ethernet.gev3;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.Limit;
import portal.publishers.PublisherBinding;
import portal.ui.widgets.LabeledField;
import portal.ui.widgets.ValueField;
import portal.ui.widgets.WidgetFactory;

import unnamed.Bits;
import unnamed.BorderedPanel;
import unnamed.Characters;
import unnamed.Connection;
import unnamed.DefaultFormat;
import unnamed.GridConstraints;
import unnamed.Messages;
import unnamed.OptionGroup;
import unnamed.PanelProvider;
import unnamed.PlaceholderPanel;
import unnamed.TabbedView;
import unnamed.VerticalStackLayout;

import wmt.common.gui.utilities.ConstraintsBuilder;
import wmt.common.gui.utilities.PortalLookAndFeel;

import syviza.definition.Parameters;

/**
 * Panel holding the tabbed GE v3 Ethernet configuration views.
 */
public final class EthernetConfigPanel implements PanelProvider
{
    private final JPanel panel = WidgetFactory.createPanel();
    
    /**
     * A private sentinel object, equal only to itself, handed to the TabbedView along with the
     * session settings.
     */
    private static final Object NO_VALUE = new Object();
    
    private final TabbedView tabs;
    private final PortSettingsPanel portSettings;
    private final SpeedDuplexPanel speedDuplex;
    private final ModePanel modePanel;
    private final PortPolicerPanel portPolicer;
    /**
     * Refreshed from the session in the constructor, then added to leftPanel ahead of the values
     * box.
     */
    private final OptionGroup optionGroup = new OptionGroup(true);
    
    private final BorderedPanel leftPanel = new BorderedPanel();
    private final BorderedPanel rightPanel = new BorderedPanel();
    
    private final JLabel statusLabel = new JLabel(Messages.STATUS_LABEL.get());
    private final ValueField valueField = new ValueField();
    /**
     * A five-column field, bound at the end of the constructor to the session's NUMBER_VALUE
     * string.
     */
    private final LabeledField labeledField =
                    new LabeledField(Messages.NUMBER_FIELD_LABEL, Characters.of('p'),
                                     0);
    
    private final ConfigPanel configPanel = new ConfigPanel();
    private final PortSetConfigPanel portSetPanel = new PortSetConfigPanel();
    private final TagSettingsPanel tagSettings;
    private final GeV3ChannelPanel channelPanel;
    /**
     * This field is distinct from the local portPanel in the constructor, which shadows it. Only
     * this object is loaded from the session and shown on the Port tab.
     */
    private final GeV3PortPanel portPanel = new GeV3PortPanel();

    public EthernetConfigPanel(Connection connection)
    {
        // Session shared by all sub-panels
        Connection session = connection.getSession();
        
        portSettings = new PortSettingsPanel(session.isRestricted());
        
        speedDuplex = new SpeedDuplexPanel(session.isRestricted());
        
        // A plain panel that becomes the left half of the tag settings tab. It receives the port
        // set panel and leftPanel only after tabs.build().
        JPanel portPanel = WidgetFactory.createPanel();
        
        // Build the tag settings panel:
        tagSettings = new TagSettingsPanel(session);
        tagSettings.getComponent().setBorder(
                        PortalLookAndFeel.createTitledBorder(Messages.TAG_SETTINGS_TITLE.get()));

        // Build tabs panel:
        tabs = new TabbedView(session.getSettings(), NO_VALUE);
        panel.add(tabs);
        modePanel = new ModePanel(session);
        portPolicer = new PortPolicerPanel(session);
        portPolicer.load(session);
        optionGroup.refresh(session);
        tagSettings.update(session);
        this.portPanel.load(session);
        channelPanel = new GeV3ChannelPanel(session);
        
        // Each DiagnosticPanel takes the session, a left component and a right component. Here the
        // left is the configuration panel and the right is the port settings.
        tabs.add(new DiagnosticPanel(session,
                                     configPanel.getComponent(),
                                     portSettings.getComponent()).getComponent(),
                 Messages.PORT_SETTINGS_TAB.get());
        // The speed and duplex tab has nothing on its left, so a placeholder fills that side.
        tabs.add(new DiagnosticPanel(session,
                                     new PlaceholderPanel(), 
                                     speedDuplex.getComponent()).getComponent(),
                 Messages.SPEED_DUPLEX_TAB.get());
        tabs.add(new DiagnosticPanel(session,
                                     portPanel,
                                     tagSettings.getComponent()).getComponent(),
                 Messages.TAG_SETTINGS_TAB.get());
        tabs.add(modePanel.getComponent(), Messages.MODE_TAB.get());
        
        tabs.add(this.portPanel.getComponent(), Messages.PORT_TAB.get());
        tabs.add(channelPanel.getComponent(), Messages.CHANNEL_TAB.get());

        // Called once, after all six tabs have been added.
        tabs.build();
        
        // The port set panel sits on the west side of the tag tab's panel.
        portPanel.add(portSetPanel.getComponent(), BorderLayout.WEST);
        portPanel.add(leftPanel, BorderLayout.CENTER);
        // The titled border frames the whole left half of the tag tab, port set list included.
        portPanel.setBorder(PortalLookAndFeel.createTitledBorder(Messages.PORT_SET_TITLE.get()));

        configPanel.update(session);
        portSetPanel.load(session);
        
        labeledField.setColumns(5);
        
        rightPanel.setLayout(new VerticalStackLayout());
        // A titled border with 6 pixels of empty space inside it around the fields.
        rightPanel.setBorder
            (BorderFactory.createCompoundBorder
             (BorderFactory.createTitledBorder(Messages.VALUES_TITLE.get()),
              BorderFactory.createEmptyBorder(6,6,6,6)));
        rightPanel.setSize(200, 200);
        
        // The insets suit a two-by-two arrangement: 6 pixels on each outer edge and 3 between
        // neighbouring cells, with the status label and value field sharing the top edge.
        rightPanel.add(statusLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                        GridBagConstraints.NORTHWEST,
                                                        GridBagConstraints.NONE,
                                                        new Insets(6, 6, 3, 3), 0, 0));
        rightPanel.add(valueField.getComponent(),
                       new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.NONE,
                                           new Insets(6, 3, 3, 6), 0, 0));
        rightPanel.add(labeledField.getLabel(),
                       new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.NONE,
                                           new Insets(3, 6, 6, 3), 0, 0));
        rightPanel.add(labeledField.getComponent(),
                       new GridConstraints(1, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.NONE,
                                           new Insets(3, 3, 6, 6), 0, 0));
        
        leftPanel.setLayout(new VerticalStackLayout());
        
        leftPanel.add(optionGroup.getComponent(),
                       new ConstraintsBuilder(0, 0, (byte) 0)
                        .span(2, 2).fill().build());
        leftPanel.add(rightPanel, new ConstraintsBuilder(2, 0, (byte) 0).build());
        
        // The value field shows the session's STATUS_VALUE, formatted by a DefaultFormat.
        valueField.bind(new PublisherBinding(session.getValue(Parameters.STATUS_VALUE),
                                             new DefaultFormat()));
        
        // Port settings and speed and duplex load from the session only now, after their
        // components have been placed in tabs.
        this.portSettings.load(session);
        this.speedDuplex.update(session);
        // The number field is bound last, to the session's NUMBER_VALUE string, with a Limit of
        // 65535 as its second argument.
        labeledField.bind(null, new Limit(65535), null,
                          session.getString(Parameters.NUMBER_VALUE),
                          Limit.UNBOUNDED, new Limit(Bits.of(true)));
    }
    
    /**
     * Returns the same outer panel on each call; it holds the TabbedView.
     */
    public final JPanel getPanel()
    {
        return this.panel;
    }
}
