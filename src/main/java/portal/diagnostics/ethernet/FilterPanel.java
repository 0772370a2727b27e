/*
 * Builds a filter strip made of a checkbox that turns filtering on and a type combo that chooses
 * one editor: a VID selector, a MAC address field, a port-member option group or a status combo.
 * Every editor, the combo and the checkbox route their events to actionPerformed. That method
 * updates which editor is visible and focused, then reports the current filter through
 * FilterListener.filterChanged. Unchecking the box, or a filter with no usable value, reports
 * FilterType.ALL with no values instead.
 */
package portal.diagnostics.ethernet;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.FilterListener;

import unnamed.EntryStatus;
import unnamed.Filler;
import unnamed.GridBagPanelLayout;
import unnamed.MacAddressField;
import unnamed.Messages;
import unnamed.PortalPanel;
import unnamed.VidSelector;

import wmt.common.framework.Platform;
import wmt.common.gui.utilities.GridConstraints;

public final class FilterPanel implements ActionListener, ComponentProvider {
    /**
     * Filled once by populateTypeCombo with FilterType entries; applyFilter and updateVisibility
     * cast its selected item to FilterType.
     */
    private JComboBox typeCombo = new JComboBox();
    private final JLabel typeLabel = new JLabel(Messages.VID.format(new String[0]));
    private VidSelector portSelector = new VidSelector();
    private final JLabel portLabel = new JLabel(Messages.MAC_ADDRESS.format(new String[0]));
    private MacAddressField macField = new MacAddressField();
    private final JLabel macLabel = new JLabel(Messages.PORT_MEMBERS.format(new String[0]));
    private SelectableOptionGroup vlanSelector;
    private final JLabel statusLabel = new JLabel("STATUS");
    private DisabledComboBox statusCombo;
    private final JCheckBox filterCheckBox =
            new JCheckBox(Messages.FILTER.format(new String[0]), false);
    /**
     * Set in the constructor; applyFilter and actionPerformed call it without a null check.
     */
    private FilterListener listener = null;
    private JPanel panel;
    private PortalPanel filterPanel;

    /**
     * Both combos start disabled. The MAC field and the port selector also report edits to an
     * OwnerEventListener, alongside the action listener shared by all controls.
     */
    public FilterPanel(FilterListener filterListener, Platform componentType) {
        vlanSelector = new SelectableOptionGroup(componentType);
        listener = filterListener;
        statusCombo = new DisabledComboBox(EntryStatus.all());
        statusCombo.addActionListener(this);
        statusCombo.setEnabled(false);

        typeCombo.addActionListener(this);
        typeCombo.setEnabled(false);

        vlanSelector.setActionListener(this);

        macField.addActionListener(this);
        // Minimum, current and preferred sizes are all set so the field keeps a width of 150 under
        // the grid layout.
        macField.setMinimumSize(new Dimension(150, 5));
        macField.setSize(new Dimension(150, 5));
        macField.setPreferredSize(new Dimension(150, 5));

        OwnerEventListener ownerListener =
            new OwnerEventListener(this);

        macField.addEditListener(ownerListener);

        portSelector.setMinimumSize(new Dimension(150, 5));
        portSelector.setSize(new Dimension(150, 5));
        portSelector.setPreferredSize(new Dimension(150, 5));
        portSelector.addEditListener(ownerListener);

        panel = new JPanel(new GridBagPanelLayout());
        // A 6-pixel empty top margin wraps a titled border whose title is only blank space.
        panel.setBorder(BorderFactory.createCompoundBorder(

                 BorderFactory
                .createEmptyBorder(6, 0, 0, 0), BorderFactory
                         .createTitledBorder("                                             ")));

        // Runs after the panel and listener exist, because selecting the first item can fire
        // actionPerformed through the combo's listener, and that method uses both.
        populateTypeCombo();
        filterCheckBox.setFocusPainted(true);
        filterCheckBox.addActionListener(this);
        // Alt+L toggles the checkbox.
        filterCheckBox.setMnemonic('l');
        filterCheckBox.setContentAreaFilled(false);

        filterPanel = new PortalPanel(new GridBagPanelLayout());

        filterPanel
                .add(typeCombo,
                        
                 new GridConstraints(1, 1, (byte) 0)
                                .insets(new Insets(4, 12, 6, 6)).anchorWest().build());
        filterPanel
                .add(FilterPanel.this.portSelector,
                        
                 new GridConstraints(2, 1, (byte) 0)
                                .insets(new Insets(4, 6, 6, 6)).anchorWest().build());
        filterPanel
                .add(FilterPanel.this.macField,
                        
                 new GridConstraints(2, 1, (byte) 0)
                                .insets(new Insets(3, 6, 6, 6)).anchorWest().build());
        filterPanel
                .add(FilterPanel.this.vlanSelector.getComponent(),
                        
                 new GridConstraints(2, 1, (byte) 0)
                                .insets(new Insets(0, 6, 6, 6)).anchorWest().build());
        filterPanel
                .add(FilterPanel.this.statusCombo,
                        
                 new GridConstraints(2, 1, (byte) 0)
                                .insets(new Insets(4, 6, 6, 6)).anchorWest().build());

        filterPanel.add(new Filler(),

                 new GridConstraints(4, 1, (byte) 0)
                        .fillRemaining().build());
        panel
                .add(FilterPanel.this.filterCheckBox,
                        
                 new GridConstraints(1, 0, (byte) 0)
                                .insets(new Insets(-24, 2, 0, 6)).alignLeft()
                                .build());
        panel.add(new Filler(),
                        
                 new GridConstraints(2, 0, (byte) 0)
                        .span(2, 1).growHorizontally().build());
        panel.add(new Filler(),
                        
                 new GridConstraints(1, 0, (byte) 0)
                        .span(2, 1).fillHorizontal().build());
        panel
                .add(FilterPanel.this.filterPanel,
                        
                 new GridConstraints(1, 2, (byte) 0)
                                .span(2, 1).alignLeft().build());
        panel.add(new Filler(),
                        
                 new GridConstraints(3, 2, (byte) 0)
                        .growHorizontally().build());

        // Fixes the strip at 480 by 72 for both minimum and preferred size.
        Dimension size = new Dimension(480, 72);
        panel.setMinimumSize(size);
        panel.setPreferredSize(size);
        panel.validate();
        // Filter controls stay disabled until the checkbox is selected; actionPerformed then
        // enables or disables them to match.
        filterPanel.setEnabled(false);
        filterCheckBox.addActionListener(this);
    }

    /**
     * The empty-count guard keeps repeated calls from adding duplicates. MAC_ADDRESS comes first,
     * so it is the type selected by default.
     */
    private void populateTypeCombo() {
        FilterType[] options = {
                FilterType.MAC_ADDRESS,
                FilterType.PORT_MEMBERS,
                FilterType.STATUS,
                FilterType.VID
        };

        if (typeCombo.getItemCount() == 0) {
            for (int i = 0; i < options.length; i++) {
                typeCombo.addItem((Object) options[i]);
            }
            typeCombo.setSelectedIndex(0);
        }
    }

    /**
     * First moves focus to the editor for the selected type, then shows only that editor and its
     * label and hides the rest; updateUI and repaint refresh the panel afterwards.
     */
    private void updateVisibility() {
        FilterType type = (FilterType) typeCombo.getSelectedItem();

        if (type.equals(FilterType.VID)) {
            portSelector.grabFocus();
        } else if (type.equals(FilterType.MAC_ADDRESS)) {
            macField.grabFocus();
        } else if (type.equals(FilterType.PORT_MEMBERS)) {
            vlanSelector.requestPanelFocus();
        } else if (type.equals(FilterType.STATUS)) {
            statusCombo.grabFocus();
        } else {
            statusCombo.setVisible(true);
        }

        typeLabel.setVisible(type.equals(FilterType.VID));
        portSelector.setVisible(type.equals(FilterType.VID));

        macField.setVisible(type.equals(FilterType.MAC_ADDRESS));
        portLabel.setVisible(type.equals(FilterType.MAC_ADDRESS));

        vlanSelector.setPanelVisible(type
                .equals(FilterType.PORT_MEMBERS));

        macLabel
                .setVisible(type.equals(FilterType.PORT_MEMBERS));

        statusCombo.setVisible(type.equals(FilterType.STATUS));
        statusLabel.setVisible(type.equals(FilterType.STATUS));

        panel.updateUI();
        panel.repaint();
    }

    /**
     * A checkbox event turns the filter controls on or off; unchecking sends FilterType.ALL with
     * null values so listeners drop any filter. Events from any other control re-apply the current
     * filter.
     */
    public final void actionPerformed(ActionEvent event) {
        if (event.getSource() == filterCheckBox) {
            updateVisibility();

            boolean filtered = filterCheckBox.isSelected();
            filterPanel.setEnabled(filtered);
            if (!filtered) {
                listener.filterChanged(FilterType.ALL, null, false);
            } else {
                applyFilter();
            }
        } else {
            updateVisibility();
            applyFilter();
        }
    }

    /**
     * The flag filtered records whether a specific filter was sent. VID needs at least one
     * selected value and MAC needs a valid address; port members and status are always sent. If
     * nothing was sent, ALL follows, so a VID filter with an empty selection reports only ALL,
     * null, false. A null type sends nothing.
     */
    final void applyFilter() {
        boolean filtered = false;
        FilterType type = (FilterType) typeCombo.getSelectedItem();
        boolean selected = filterCheckBox.isSelected();

        if (type != null) {
            if (type.equals(FilterType.VID)) {
                if (portSelector.getSelectedValues().length > 0) {
                    filtered = true;
                    listener.filterChanged(type,
                                    portSelector.getSelectedValues(), selected);
                }
            } else if (type.equals(FilterType.MAC_ADDRESS)) {
                if (macField.getAddress().isValidMacAddress()) {
                    filtered = true;
                    listener.filterChanged(type,
                                new MacAddress[] { macField.getAddress() }, selected);
                }
            } else if (type.equals(FilterType.PORT_MEMBERS)) {
                filtered = true;
                listener.filterChanged(type, vlanSelector
                        .getSelected(), selected);
            } else if (type.equals(FilterType.STATUS)) {
                filtered = true;
                listener.filterChanged(type,
                                        new EntryStatus[] { (EntryStatus) statusCombo
                                                .getSelectedItem() }, selected);
            } else {
                listener.filterChanged(type, null, false);
            }

            if (!filtered) {
                listener.filterChanged(FilterType.ALL, null, false);
            }
        }
    }

    public final JComponent getComponent() {
        return panel;
    }
}
