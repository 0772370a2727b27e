/*
 * Shows an editor for assigning ports to groups and modules, offering preset assignments for each
 * platform type. A static block builds the presets once: each listed platform type gets an
 * all-ports preset plus one-group and two-group presets, and EQUIPPED also gets a marked-ports
 * preset. The constructor hands the presets, the stored settings and ZERO_CODEC to a
 * TableEditorPanel and adds the table columns. update must then be called with a connection to
 * load the port table into both the table panel and the form.
 */
package portal.config.ethernet.gev3;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JComponent;

import portal.config.circuits.ModuleRange;
import portal.publishers.TableFilter;
import portal.publishers.TablePublisher;
import portal.publishers.TableSource;
import portal.ui.widgets.ConfigWidget;

import unnamed.Config;
import unnamed.Connection;
import unnamed.KeyColumn;
import unnamed.Maps;
import unnamed.Messages;
import unnamed.Numbers;
import unnamed.SettingsStore;
import unnamed.TablePanel;

import wmt.common.app.Application;
import wmt.common.framework.PlatformType;

/** Panel for assigning ports to module groups */
public final class PortConfigPanel implements ConfigWidget {
    private final TableEditorPanel form;
    private final TablePanel panel = new TablePanel(null);
    /**
     * Maps each platform type to a TreeMap of presets keyed by label, so the labels are kept in
     * text order; the map is shared by all instances.
     */
    private static final Map configByFramework = new HashMap();
    static { // initialize all reusable port configs
        for (PlatformType framework : new PlatformType[] { PlatformType.EQUIPPED,
                PlatformType.BASE }) {

            Config[] allPorts = Config.getAll(framework);
            String zeroLabel = Messages.ALL_PORTS.format(new String[0]);
            Map assignments = new HashMap();
            // In the all-ports preset every port sits in range 0.
            assignments.put(new ModuleRange(0), new HashSet(Arrays.asList(allPorts)));
            putConfig(framework, zeroLabel, new PortRuleSet(assignments, Numbers.valueOf(0), 0));
    
            String ptones = Messages.ONE_GROUP_PER_MODULE.format(new String[0]);
            putConfig(framework, ptones, buildPortsByLimit(allPorts, 1));
    
            String twoGroups = Messages.TWO_GROUPS_PER_MODULE.format(new String[0]);
            putConfig(framework, twoGroups, buildPortsByLimit(allPorts, 2));

            if (framework == PlatformType.EQUIPPED) {
    
                String marks = Messages.MARKED_PORTS.format(new String[0]);
                putConfig(framework, marks,buildPortsMarked(allPorts));
            }
        }
    }
    private static void putConfig(PlatformType framework, String key, PortRuleSet config) {
        SortedMap frameworkConfigs = (SortedMap) Maps.getOrCreate(configByFramework, framework, new TreeMap());
        frameworkConfigs.put(key, config);
    }
    /** Puts groupable ports of the first modules into their own groups, all other ports into group 0 */
    private static PortRuleSet buildPortsByLimit(Config[] allPorts, 
            int modsPerGroup) {
        
        Map matching = new HashMap();
        for (final Config port : allPorts) {
            int publicPortNum = port.getPortNumber();
            // Ports are paired into modules by number. With modsPerGroup 2, ports 0 and 1 go to
            // group 1 and ports 2 and 3 to group 2, while port 4 and any non-groupable port go to
            // group 0.
            int module = publicPortNum / 2;
            if (port.isGroupable())
                module = (module < modsPerGroup ? module + 1 : 0);
            else
                module = 0;
            
            Set modulePorts = (Set) Maps.getOrCreate(matching, 
                    new ModuleRange(module), new HashSet());
            modulePorts.add(port);
        }
        return new PortRuleSet(matching, Numbers.valueOf(0), 0);
    }
    /** Puts groupable ports numbered 3 and above into group 1, all other ports into group 0 */
    private static PortRuleSet buildPortsMarked(Config[] allPorts) {
        
        Map matching = new HashMap();
        for (final Config port : allPorts) {
            int module = 0;
            // Port 3 goes to group 1 when it is groupable; port 2 and any non-groupable port stay
            // in group 0.
            if (port.isGroupable() && port.getPortNumber() >= 3)
                module = 1;
            
            Set modulePorts = (Set) Maps.getOrCreate(matching, new ModuleRange(module), new HashSet());
            modulePorts.add(port);
        }
        return new PortRuleSet(matching, Numbers.valueOf(0), 0);
    }
    
    public void update(Connection conn) {
        TablePublisher portChoices = PortPublishers.buildPortPublisher(conn);
        this.currentPublisher = portChoices;
        // The panel may show a filtered view, while the form always gets the unfiltered table.
        panel.setTable(wrapIfNeeded(portChoices, conn.isFilterUnused()));
        form.load(conn, portChoices);
    }
    private TablePublisher currentPublisher;
    
    /** Filters out unused ports when asked to */
    public static TableSource wrapIfNeeded(TableSource base, boolean filterUnused) {
        // UnusedDmFilter is applied only when asked to filter unused ports; otherwise the same
        // table is returned.
        if (filterUnused)
            return TableFilter.filter(base, new UnusedDmFilter());
        else
            return base;
    }
    public PortConfigPanel() {
        // settings is declared further down, but like every field initializer it runs before this
        // constructor body, so it is already set here.
        this.form = new TableEditorPanel(Messages.PORT_GROUPS_TITLE.format(new String[0]), 
                Messages.PORT_GROUPS_DESCRIPTION, 'N', configByFramework, settings, PortRuleSet.ZERO_CODEC, panel);
        form.setRowCount(25);
        
        panel.addColumn(new KeyColumn(PolicerScheduleModel.indexKey));

        panel.addColumn(new EditableColumn(Messages.GROUP_HEADER.format(new String[0]),PolicerScheduleModel.groupKey, 0, 1, (byte) 0));
        
        // defaultColumn is the same key as groupKey, so both editable columns bind the same
        // column.
        panel.addColumn(new EditableColumn(Messages.MODULE_HEADER.format(new String[0]),
                PortPublishers.defaultColumn, 1,5, (byte) 0));

        panel.build();
    }
    public JComponent getComponent() {
        return form.getComponent();
    }
    private SettingsStore settings = new SettingsStore(Application.getPreferences(), PortRuleSet.ZERO_CODEC);
}
