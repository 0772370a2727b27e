/*
 * Builds a diagnostics view from a DiagnosticsModel: a header line made of "DPP -" and the DRA
 * identifier, then a grid of caption and value pairs for the link indicator, the transmitted and
 * received byte counts and the RAC and DAC device states. buildLayout reads each publisher from
 * the model once and wires it into a label or binder, so later values reach the screen through
 * those publishers without a rebuild. Static helpers load Properties from a file path or a class
 * path resource and return null on any failure.
 */
package portal.diagnostics.ethernet;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.ConstantPublisher;
import portal.publishers.OperatorPublisher;
import portal.publishers.Publisher;
import portal.ui.widgets.LabelView;
import portal.ui.widgets.UpdateBinder;

import unnamed.ByteCountFormat;
import unnamed.ConcatOperator;
import unnamed.Connection;
import unnamed.DeviceInfo;
import unnamed.DiagnosticsModel;
import unnamed.Messages;
import unnamed.PortalGridLayout;
import unnamed.PortalPanel;
import unnamed.Spacer;

import wmt.common.framework.Constants;
import wmt.common.gui.utilities.Components;
import wmt.common.gui.utilities.ConstraintsBuilder;
import wmt.common.gui.utilities.PortalLookAndFeel;

/**
 * Panel showing the header, link state, byte counters and RAC/DAC status of a diagnostics model.
 */
public class EthernetStatusPanel {
    private PortalPanel panel;
    private DiagnosticsModel model;

    
    /**
     * Leaves panel and model unset and builds no layout, so getComponent returns null for an
     * instance made this way.
     */
    public EthernetStatusPanel() {
    	
    }
    
    /**
     * Creates an instance of <code>EthernetStatusPanel</code>
     *
     * @param info The connection to the CE.
     * @param ceInfo The device information of the CE.
     */
    public EthernetStatusPanel(
        Connection info, DeviceInfo ceInfo) {
        panel = new PortalPanel(new PortalGridLayout());
        this.model = new DiagnosticsModel(info, ceInfo);

        buildLayout();
    }

    public EthernetStatusPanel(DiagnosticsModel model) {
        panel = new PortalPanel(new PortalGridLayout());
        this.model = model;

        buildLayout();
    }

    private void buildLayout() {
    	// An empty model leaves the outer panel with no children, and no binder or background is
    	// applied to it.
    	if (model.isEmpty()) {
    		return;
    	}
    	
        Publisher header = model.getHeader();
        Publisher draId = model.getDraId();
        Publisher txBytes = model.getTxBytes();
        Publisher rxBytes = model.getRxBytes();
        Publisher linkUp = model.getLinkUp();
        Publisher racStatus = model.getRacStatus();
        Publisher racDevice = model.getRacDevice();
        Publisher dacStatus = model.getDacStatus();
        Publisher dacDevice = model.getDacDevice();
        
        // The header section with the DRA identifier
        PortalPanel headerPanel =
        		new PortalPanel(new PortalGridLayout());
        
        Publisher[] args = new Publisher[] {
        	draId
        };
        
        List headerValue = new ArrayList();
        headerValue.add(new ConstantPublisher("DPP -"));
        headerValue.addAll(Arrays.asList(args));
        
        Publisher headerDisplay = 
        	new OperatorPublisher(new ConcatOperator((Publisher[]) (headerValue.toArray(args))));

        headerPanel.add(
            new LabelView(headerDisplay).getComponent(),
            new ConstraintsBuilder(0, 0, (byte) 0).fillHorizontal().alignLeft().build());
        
        // The second section - indicator panel and status fields
        PortalPanel indicatorPanel = new PortalPanel(new PortalGridLayout());

        // Captions sit in column 0 and values in column 1, one pair per row from 0 to 4: link, TX
        // bytes, RX bytes, RAC and DAC. Every caption uses the same 0, 0, 0, 6 insets, so all
        // captions keep an even gap from their values.
        indicatorPanel.add(
            new LabelView(Messages.LINK_LABEL.get(new String[0])).getComponent(),
            new ConstraintsBuilder(0, 0, (byte) 0).insets(0, 0, 0, 6).build());

        // A JLabel paints its background only when opaque, and StatusIndicatorUpdater signals the
        // link state through that background color behind the LED icon.
        JLabel indicator = new JLabel();
        indicator.setOpaque(true);
        indicator.setIcon(Constants.LED_ICON.getIcon());
        indicator.setBorder(BorderFactory.createLineBorder(Color.BLACK));

        UpdateBinder updater = new UpdateBinder();
        // Each change of linkUp runs StatusIndicatorUpdater, which sets the OK color when the
        // value is true, ERROR when it is false and UNKNOWN when there is no value, along with the
        // matching tooltip.
        updater.bind(linkUp, indicator, new StatusIndicatorUpdater(this, linkUp, indicator));

        indicatorPanel.add(indicator, new ConstraintsBuilder(1, 0, (byte) 0).anchorCenter().build());

        // Layout the counter and status components
        indicatorPanel.add(
            new LabelView(Messages.TX_BYTES_LABEL.get(new String[0])).getComponent(),
            new ConstraintsBuilder(0, 1, (byte) 0).insets(0, 0, 0, 6).build());
        // The counter publisher goes through ByteCountFormat.format before it reaches the label.
        // The RX row below does the same.
        indicatorPanel.add(
            new LabelView(ByteCountFormat.format(txBytes)).getComponent(),
            new ConstraintsBuilder(1, 1, (byte) 0).build());

        indicatorPanel.add(
            new LabelView(Messages.RX_BYTES_LABEL.get(new String[0])).getComponent(),
            new ConstraintsBuilder(0, 2, (byte) 0).insets(0, 0, 0, 6).build());
        indicatorPanel.add(
            new LabelView(ByteCountFormat.format(rxBytes)).getComponent(),
            new ConstraintsBuilder(1, 2, (byte) 0).build());
        
        indicatorPanel.add(
            new LabelView(Messages.RAC_LABEL.get(new String[0])).getComponent(),
            new ConstraintsBuilder(0, 3, (byte) 0).insets(0, 0, 0, 6).build());
        // The value is computed by DeviceLabelOperation from the prefix "RAC" and the RAC status
        // and device publishers. The DAC row repeats this with its own pair.
        indicatorPanel.add(
            new LabelView(new OperatorPublisher(
                new DeviceLabelOperation(
                    "RAC", racStatus, racDevice))).getComponent(),
            new ConstraintsBuilder(1, 3, (byte) 0).build());

        indicatorPanel.add(
            new LabelView(Messages.DAC_LABEL.get(new String[0])).getComponent(),
            new ConstraintsBuilder(0, 4, (byte) 0).insets(0, 0, 0, 6).build());
        indicatorPanel.add(
            new LabelView(new OperatorPublisher(
                new DeviceLabelOperation(
                    "DAC", dacStatus, dacDevice))).getComponent(),
            new ConstraintsBuilder(1, 4, (byte) 0).build());
        
        // The header spans its row, the indicator grid fills horizontally below it, and a spacer
        // sized 160 by 0 sits in row 2.
        panel.add(headerPanel,
            new ConstraintsBuilder(0, 0, (byte) 0).spanRow().build());
        panel.add((indicatorPanel),
            new ConstraintsBuilder(0, 1, (byte) 0).fillHorizontal().build());
        panel.add(new Spacer(), 
        	new ConstraintsBuilder(0, 2, (byte) 0).size(160, 0).build());

        new portal.ui.widgets.PanelBinder(header, panel);
        Components.applyBackground(panel, PortalLookAndFeel.getPanelBackground());
    }
    
    /**
     * Gets the underlying Swing component for this view.
     * @return The Swing component with the panel
     */
    public final JComponent getComponent() {
        return panel;
    }
    
    /**
     * Helper method to load the properties.
     * @return The properties found at the file path, or null if they could not be read
     */
    public static Properties loadProperties(String filePath) {
        // Any failure, such as a missing file, a read error or a malformed escape in the content,
        // is swallowed and gives null, so callers must check the result.
        try {
            FileInputStream input = new FileInputStream(new File(filePath));
            return readProperties(input);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Helper method to load the properties from a class path resource.
     * @return The properties found at the resource path, or null if they could not be read
     */
    public static Properties loadPropertiesFromResource(String filePath, Class caller) {
        try {
            // The class loader resolves filePath from the class path root, not relative to the
            // caller's package. A missing resource gives a null stream and so a null result.
            InputStream input = caller
            		.getClassLoader().getResourceAsStream(filePath);
            if (input != null) {
            	return readProperties(input);
            }
        } catch (Exception e) {
        }
        return null;
    }

    private static Properties readProperties(InputStream input)
    	throws IOException {
        Properties config = new Properties();
        try {
            config.load(input);
        } finally {
            input.close();
        }
        
        return config;
    }
}
