/*
 * Configuration view for a plugin module. A combo box picks a module, a status panel shows that
 * module's service availability, and a card area below shows either the module's content or an
 * FPGA-unavailable notice. Published values from the combo and from the connection's status and
 * protection resolvers feed StatusUpdater and ModuleAvailabilityCheck through value binders.
 * setSelection loads data asynchronously through SelectionLoader, while combo changes schedule a
 * ModuleUpdateTask on the event thread. refreshSelection tells the registered CircuitDisplayers
 * the current circuit and module.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public final class PluginConfigPanel extends ConfigView implements PluginConfigurator
{
    private static boolean assertionsDisabled;
    final ActionDispatcher actionDispatcher = new ActionDispatcher();
    final CardLayout cardLayout = new CardLayout();
    /**
     * Holds two cards, the module content and the centred FPGA status label, which are shown by
     * card name.
     */
    final JPanel cardPanel = new JPanel(cardLayout);
    private final JLabel fpgaStatusLabel = new JLabel(
            (new StringBuffer()).append(Messages.FPGA_LABEL.format(new String[0]))
                    .append(" ").append(FpgaStatus.FPGA_UNAVAILABLE.getText())
                    .toString(), wmt.common.gui.utilities.StateInfo.ERROR.getIcon(),
            2);
    final JPanel contentPanel = new JPanel();
    final portal.ui.widgets.ValueBinder binder = new portal.ui.widgets.ValueBinder();
    final ServiceStatusPanel statusPanel = new ServiceStatusPanel(this,
            Messages.SERVICE_STATUS
                    .format(new String[0]),
            wmt.common.gui.utilities.StateInfo.UNAVAILABLE);
    final JComponent statusWrapper = portal.ui.widgets.Widgets.wrap(statusPanel);
    private final JPanel centerPanel = new JPanel();
    final JLabel moduleLabel = new JLabel();
    private final VisibilityController visibilityController = new VisibilityController();
    /**
     * The view exposes a single default section, and getSections returns this shared array.
     */
    private static final Section defaultSection;
    private static final Section sections[];
    final String pluginName;
    private final JPanel spacerPanel = new JPanel();
    final DataSeries dataSource;
    final ModuleComboBox moduleCombo;
    private ModuleSelectionListener selectionListener;
    /**
     * CircuitDisplayers to notify on refreshSelection; being a set, adding the same one twice
     * keeps a single entry.
     */
    private final Set changeListeners = new HashSet();
    private CircuitSelection
            currentSelection;
    private final PluginServiceRegistry serviceRegistry;
    final ProtectionResolver protectionResolver;
    final StatusResolver statusResolver;
    final portal.publishers.PublishedValue contextValue;
    /**
     * Last ModuleUpdateTask handed to invokeLater by moduleChanged.
     */
    Runnable pendingUpdate;
    final JLabel unavailableLabel = new JLabel(
            Messages.PLUGIN_UNAVAILABLE.format(new String[0]),
            wmt.common.gui.utilities.StateInfo.WARNING.getIcon(), 10);
    /**
     * Derived from ModuleAvailabilityCheck on the combo's module value, and bound to cardPanel in
     * the constructor.
     */
    portal.publishers.OperationValue moduleBinding;
    final boolean showDetails;
    private final OduStatusRequirement requirement;

    static {
        defaultSection = new Section(SectionIds.PLUGIN_CONFIG, SectionKind.DEFAULT);
        sections = (new Section[]{defaultSection});
    }

    public PluginConfigPanel(PluginServiceRegistry registry, ConnectionContext connection, String s, DataSeries rdataserievs)
    {
        // Defaults to details hidden and to requiring an ODU for transport entities.
        this(registry, connection, s, rdataserievs, false, OduStatusRequirement.needOdu);
    }

    public PluginConfigPanel(PluginServiceRegistry registry, ConnectionContext connection, String s, DataSeries rdataserievs, boolean flag,
            OduStatusRequirement
                    odustatusrequirement)
    {
        serviceRegistry = registry;
        showDetails = flag;
        requirement = odustatusrequirement;
        ArgumentChecks.checkArguments(s, rdataserievs);
        protectionResolver = ProtectionResolver.forConnection(connection);
        statusResolver = StatusResolver.forConnection(connection);
        pluginName = s;
        moduleCombo = new ModuleComboBox(connection, rdataserievs);
        portal.publishers.PublishedValue cvalue = moduleCombo.getSelectionValue();
        contextValue = ContextValues.forConnection(connection);
        dataSource = rdataserievs;
        JPanel panel = new JPanel(new BorderLayout());
        // Registers the content card and the FPGA notice card under the names cardLayout uses to
        // pick them.
        cardPanel.add(panel, "FPGA_NOT_MISSING");
        cardPanel.add(portal.ui.widgets.Widgets.center(fpgaStatusLabel), "FPGA_MISSING");
        panel.add(contentPanel);
        unavailableLabel.setVisible(false);
        portal.publishers.PublishedValue cvalue1 = moduleCombo.getModuleValue();
        moduleBinding = new portal.publishers.OperationValue(
                new ModuleAvailabilityCheck(this, cvalue1, connection));
        (new portal.ui.widgets.ValueBinder())
                .bindSource(
                        moduleBinding, cardPanel,
                        new FpgaCardSwitcher(this));
        contentPanel.setVisible(false);
        // A change in status, protection, module or selection reruns StatusUpdater, which is given
        // both combo values.
        portal.publishers.ChangeSource acvalue[] = {statusResolver, protectionResolver, cvalue1,
                cvalue};
        binder.bindSources(acvalue, centerPanel, new StatusUpdater(this, cvalue, cvalue1));
        // The status panel's visibility is tracked, and setActive forwards activation to this same
        // controller.
        visibilityController.register(statusPanel);
        visibilityController.setTracking(true);
        setName("PluginConfigView");
        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(cardPanel, "Center");
        contentPanel.setLayout(new BorderLayout());
        moduleLabel.setText(Messages.MODULE_LABEL.format(new String[0]));
        // Built from the view name set above, giving PluginConfigViewModuleLabel, so setName must
        // run first.
        moduleLabel.setName(new StringBuffer().append(getName()).append("ModuleLabel").toString());
        moduleLabel.setToolTipText(Messages.MODULE_TOOLTIP.format(new String[0]));
        moduleLabel.setLabelFor(moduleCombo);
        moduleCombo.setRequestFocusEnabled(true);
        moduleCombo.setToolTipText(Messages.MODULE_TOOLTIP.format(new String[0]));
        moduleCombo.setName("ModuleCombo");
        // The listener must exist before refreshModules, which attaches it to the combo and shows
        // the preselected module's availability.
        selectionListener = new ModuleSelectionHandler(this);
        refreshModules();
        spacerPanel.setPreferredSize(new Dimension(0, 0));
        setLayout(new GridCellLayout());
        setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        // Cells are added in this order: unavailable notice, module label with combo, a zero-size
        // spacer, the status wrapper, and last the card area.
        add(unavailableLabel, new GridCell(0, 0, 0, 1, 0.0, 0.0, 17, 0, new Insets(16, 6, 0, 0), 0, 0));
        JPanel modulePanel = portal.ui.widgets.Widgets.createPanel();
        modulePanel.add(moduleLabel, "West");
        modulePanel.add(portal.ui.widgets.Widgets.pad((Component) moduleCombo), "Center");
        add(modulePanel, new GridCell(0, 1, 0, 1, 0.0, 0.0, 17, 0, new Insets(0, 0, 18, 12), 0, 0));
        add(spacerPanel, new GridCell(1, 1, 1, 1, 0.0, 0.0, 18, 2, new Insets(0, 0, 0, 0), 1, 0));
        add(statusWrapper, new GridCell(0, 2, 3, 1, 0.0, 0.0, 18, 1, new Insets(0, 0, 12, 0), 0, 0));
        add(centerPanel, new GridCell(0, 3, 3, 1, 1.0, 1.0, 18, 1, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected final portal.publishers.PublishedValue createValue(ConnectionContext connection)
    {
        // Builds this view's context value with a ContextFilter tied to this panel and a
        // PassThrough.
        return ContextValueFactory.create(connection,
                new ContextFilter(this), new portal.publishers.PassThrough());
    }

    /**
     * Protection groups count as available when unit-protected, or else when the working or
     * protecting key is available, checked recursively; unprotected groups are unavailable.
     * Transport entities are checked for an ODU or a status, as the requirement asks, and other
     * requirements or key kinds count as available. E.g. under needOdu, a group whose working leg
     * lacks an ODU but whose protecting leg has one is available.
     */
    private boolean isAvailable(wmt.common.framework.ContextKey key)
    {
        if (key.isProtectionGroup())
        {
            ProtectionInfo entry = protectionResolver.resolve(key);
            if (entry.isProtected())
            {
                if (entry.getProtectionType().isUnitProtection())
                    return true;
                else
                    return isAvailable(entry.getWorking()) || isAvailable(entry.getProtecting()) ? true
                            : false;
            } else
            {
                return false;
            }
        }
        if (key.isTransportEntity())
        {
            if (requirement == OduStatusRequirement.needOdu)
                return statusResolver.resolve(key).getStatus().hasOdu();
            if (requirement == OduStatusRequirement.needStatus)
                return statusResolver.resolve(key).getStatus().hasStatus();
        }
        return true;
    }

    protected final Section[] getSections()
    {
        return sections;
    }

    public final void onStateChanged(PluginState pluginstate)
    {
        updateAvailability(pluginstate);
    }

    /**
     * Needs setSelection to have run first, since currentSelection supplies the circuit. The
     * listener set is copied before iterating, so a displayer may add or remove itself during
     * display. The selection listener is detached here and reattached by refreshModules.
     */
    public final void refreshSelection(wmt.common.framework.CircuitService circuitService, wmt.common.framework.ServiceChange s)
    {
        moduleCombo.removeSelectionListener(selectionListener);
        ArrayList arraylist = new ArrayList(changeListeners);
        for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
            ((CircuitDisplayer) iterator.next())
                    .display(new CircuitSelection(currentSelection.getCircuit(), moduleCombo
                            .getSelectedModule()));
        refreshModules();
    }

    protected final void setActive(boolean flag)
    {
        super.setActive(flag);
        visibilityController.setActive(flag);
    }

    /**
     * Attaches the listener and, when a module is selected, refreshes the status panel for its
     * context id; with no selection the status is left unchanged.
     */
    private void refreshModules()
    {
        moduleCombo.addSelectionListener(selectionListener);
        PluginKey secpluginkey = moduleCombo.getSelectedModule();
        if (secpluginkey != null)
            updateAvailability(secpluginkey.getContextId());
    }

    public final void setContent(Component component, boolean flag)
    {
        // Replaces any earlier content; validate and repaint are needed because the children of a
        // possibly visible panel changed.
        contentPanel.removeAll();
        if (flag)
        {
            // With the flag set, the component is wrapped in a borderless scroll pane.
            JScrollPane jscrollpane = new JScrollPane(component);
            contentPanel.add(jscrollpane, "Center");
            jscrollpane.setBorder(null);
        } else
        {
            contentPanel.add(component, "Center");
        }
        contentPanel.validate();
        contentPanel.repaint();
    }

    public final void setSelection(CircuitSelection ofcircuit)
    {
        currentSelection = ofcircuit;
        // Data is read for the registry's root context, not the selected one, and SelectionLoader
        // runs through AsyncRunner with this panel.
        PluginKey secpluginkey = resolveContext(ofcircuit);
        portal.publishers.ValueSource cobject = dataSource.valueFor(new ConnectionContext(serviceRegistry.getRootId()));
        SelectionLoader loader = new SelectionLoader(this, cobject, secpluginkey);
        portal.publishers.AsyncRunner.execute(this, loader, false);
    }

    public final void addListener(CircuitDisplayer circuitDisplayer)
    {
        // Null listeners are rejected only when assertions are enabled.
        if (!assertionsDisabled && circuitDisplayer == null)
        {
            throw new AssertionError();
        } else
        {
            changeListeners.add(circuitDisplayer);
            return;
        }
    }

    public final void removeListener(CircuitDisplayer circuitDisplayer)
    {
        if (!assertionsDisabled && circuitDisplayer == null)
        {
            throw new AssertionError();
        } else
        {
            changeListeners.remove(circuitDisplayer);
            return;
        }
    }

    /**
     * A lookup that throws IllegalArgumentException leaves the service null. Without an
     * availability-aware service, the details default to the UNAVAILABLE status with the
     * service-status message. A missing service still counts as operational; only a present
     * service's state can clear the flag.
     */
    private void updateAvailability(wmt.common.framework.ContextKey bt1)
    {
        wmt.common.framework.ManagedService lservice = null;
        try
        {
            lservice = serviceRegistry.getService(bt1);
        }
        catch (IllegalArgumentException illegalargumentexception)
        {
            // falls back to the default availability details below
        }
        wmt.common.framework.AvailabilityDetails iavailabilitydetails;
        if (lservice != null && (lservice instanceof wmt.common.framework.AvailabilityAwareService))
        {
            iavailabilitydetails = ((wmt.common.framework.AvailabilityAwareService) lservice)
                    .getAvailabilityDetails();
        } else
        {
            wmt.common.gui.utilities.StateInfo stateinfo = wmt.common.gui.utilities.StateInfo.UNAVAILABLE;
            String s = Messages.SERVICE_STATUS.format(new String[0]);
            wmt.common.framework.AvailabilityDetailsImpl availabilitydetailsimpl = new wmt.common.framework.AvailabilityDetailsImpl(
                    stateinfo.getStatus(), s);
            iavailabilitydetails = availabilitydetailsimpl;
        }
        boolean flag = lservice == null
                || lservice.getServiceState().isOperational();
        statusPanel.setAvailability(iavailabilitydetails, flag);
    }

    public final void addActionListener(ActionListener actionlistener)
    {
        actionDispatcher.addActionListener(actionlistener);
    }

    public final PluginKey resolveContext(CircuitSelection ofcircuit)
    {
        // Checked in order: a PluginKey is returned as is, a plain ContextKey is wrapped with a
        // null qualifier, and anything else, including null, falls back to the combo's selected
        // module.
        Object obj = ofcircuit.getSelection();
        if (obj instanceof PluginKey)
            return (PluginKey) obj;
        if (obj instanceof wmt.common.framework.ContextKey)
            return new PluginKey((wmt.common.framework.ContextKey) obj,
                    (wmt.common.framework.ContextQualifier) null);
        else
            return moduleCombo.getSelectedModule();
    }

    static boolean checkAvailable(PluginConfigPanel panel, wmt.common.framework.ContextKey key)
    {
        // Gives other classes access to the private isAvailable check.
        return panel.isAvailable(key);
    }

    // enables the module label for the current choice and schedules the module update
    static void moduleChanged(PluginConfigPanel panel)
    {
        PluginKey secpluginkey = panel.moduleCombo.getSelectedModule();
        panel.moduleLabel.setEnabled(secpluginkey != null);
        // Replacing pendingUpdate keeps only the latest task referenced, though each queued task
        // still runs when invokeLater reaches it.
        panel.pendingUpdate = new ModuleUpdateTask(panel, secpluginkey);
        SwingUtilities.invokeLater(panel.pendingUpdate);
    }

    static void refreshAvailability(PluginConfigPanel panel, wmt.common.framework.ContextKey key)
    {
        // Gives other classes access to the private updateAvailability.
        panel.updateAvailability(key);
    }

    static
    {
        // This class's own assertion status decides whether the listener null checks run.
        boolean flag = !PluginConfigPanel.class.desiredAssertionStatus();
        assertionsDisabled = flag;
    }

}
