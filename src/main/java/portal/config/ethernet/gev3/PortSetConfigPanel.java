/*
 * Panel for choosing rule sets of ports per device type and seeing which ports they select. A
 * static block registers five built-in rule sets in configMap for each of the standard and
 * extended types, each grouping that type's configs by module range. The constructor builds a
 * two-column table and an editor panel over configMap and a rule codec. load then joins the port
 * table with the peer selection, fills the table with the result, and gives the editor a results
 * publisher. That publisher depends on the set selection, the rule text, the peer selection and
 * the port table.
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
import portal.publishers.ColumnKey;
import portal.publishers.DerivedPublisher;
import portal.publishers.NamedColumnKey;
import portal.publishers.Publisher;
import portal.publishers.TableContents;
import portal.publishers.TablePublisher;
import portal.publishers.TableSource;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.PanelComponent;

import unnamed.Config;
import unnamed.Connection;
import unnamed.EditableTable;
import unnamed.IndexedTable;
import unnamed.IntegerCache;
import unnamed.MapUtils;
import unnamed.Messages;
import unnamed.NumberColumn;
import unnamed.RuleCodec;
import unnamed.SignalSet;
import unnamed.TextColumn;

import wmt.common.app.AppContext;
import wmt.common.framework.DeviceType;

public final class PortSetConfigPanel implements PanelComponent
{

  private static ColumnKey portSetKey = new NamedColumnKey("PORT_SET", false);
  private static ColumnKey groupSetKey = new NamedColumnKey("group_set", true);
  /** The key that the descriptions of the rule sets are given under. */
  static final ColumnKey peerKey = portSetKey;
  static final Map configMap = new HashMap(); // device type -> (rule set name -> PortRuleSet)
  static final String title = Messages.PORT_SET_TITLE.format(new String[0]);
  private final EditableTable tableModel;
  private final TableEditorPanel panel;
  RuleCodec ruleCodec;

  /**
   * Runs once when the class loads, so configMap is filled before any panel is built.
   */
  static
  {
    DeviceType[] types =
    {
      DeviceType.STANDARD,
      DeviceType.EXTENDED
    };
    for (DeviceType type : types)
    {
      Config[] configs = Config.forType(type);
      String fullSet = Messages.ALL_PORTS_SET.format(new String[0]);
      Map fullSetMap = new HashMap();
      // The all-ports set maps range 0 to every config of the type, with 0 as its last argument.
      fullSetMap.put(new ModuleRange(0), new HashSet(Arrays.asList(configs)));
      putConfig(type, fullSet, new PortRuleSet(fullSetMap, null, 0));
      putConfig(type, Messages.PORT_COUNT_SET.format(new String[0]), groupByPortCount(configs));
      putConfig(type, "VLAN", groupByDegree(configs));
      putConfig(type, "VLAN (GE and ES compatible)", groupByPortType(configs));

      String reservedSet = Messages.RESERVED_SET.format(new String[0]);
      Map reservedSetMap = new HashMap();
      reservedSetMap.put(new ModuleRange(0), new HashSet(Arrays.asList(configs)));
      // The reserved set groups configs the same way as the all-ports set and differs only in its
      // last argument, 1.
      putConfig(type, reservedSet, new PortRuleSet(reservedSetMap, null, 1));
    }
  }

  public PortSetConfigPanel()
  {
    this.tableModel = new EditableTable(null);
    this.ruleCodec = new RuleCodec(AppContext.getSettings(), PortRuleSet.EMPTY_CODEC);
    this.panel = new TableEditorPanel(title, Messages.PORT_SET_LABEL, 'N', configMap,
            this.ruleCodec, PortRuleSet.EMPTY_CODEC, this.tableModel);
    this.panel.setRowCount(25);
    this.tableModel.addColumn(new TextColumn(portSetKey));
    this.tableModel.addColumn(new NumberColumn(Messages.GROUP_SET_COLUMN.format(new String[0]), groupSetKey, 0, 5));
    this.tableModel.initialize();
  }

  /**
   * Stores a rule set under its name in the type's sorted map, creating that map on first use. A
   * repeated name replaces the earlier set.
   */
  private static void putConfig(DeviceType type, String code, PortRuleSet rule)
  {
    SortedMap typeConfigs = (SortedMap) MapUtils.getOrCreate(configMap, type, new TreeMap());
    typeConfigs.put(code, rule);
  }

  private static PortRuleSet groupByPortCount(Config[] configs)
  {
    Map groups = new HashMap();
    for (Config config : configs)
    {
      // Configs with fewer than 2 ports keep their count as the group, and all others go to group
      // 2. For example, counts 0, 1, 3 and 8 give groups 0, 1, 2 and 2.
      int groupId = config.getPortCount() < 2 ? Math.min(4, config.getPortCount()) : 2;
      Set configSet = (Set) MapUtils.getOrCreate(groups, new ModuleRange(groupId), new HashSet());
      configSet.add(config);
    }
    return new PortRuleSet(groups, null, 0);
  }

  private static PortRuleSet groupByDegree(Config[] configs)
  {
    Map groups = new HashMap();
    for (Config config : configs)
    {
      // There is one group per exact port count, so a config with 6 ports goes under range 6.
      int groupId = config.getPortCount();
      Set configSet = (Set) MapUtils.getOrCreate(groups, new ModuleRange(groupId), new HashSet());
      configSet.add(config);
    }
    return new PortRuleSet(groups, null, 0);
  }

  private static PortRuleSet groupByPortType(Config[] configs)
  {
    Map groups = new HashMap();
    for (Config config : configs)
    {
      if (config.isFixed())
      {
        // Fixed configs are grouped by port count capped at 4: 2 ports give range 2 and 9 ports
        // give range 4.
        int min = Math.min(4, config.getPortCount());
        Set configSet = (Set) MapUtils.getOrCreate(groups, new ModuleRange(min), new HashSet());
        configSet.add(config);
      }
      else if (config.isModular())
      {
        // Modular configs are grouped by level. Level 0 goes to range 0 and level 1 to
        // ModuleRange(1, 4). A higher level goes to that level plus 3, so level 2 gives range 5.
        if (config.getLevel() == 0)
        {
          Set configSet = (Set) MapUtils.getOrCreate(groups, new ModuleRange(0), new HashSet());
          configSet.add(config);
        }
        else if (config.getLevel() == 1)
        {
          Set configSet = (Set) MapUtils.getOrCreate(groups, new ModuleRange(1, 4), new HashSet());
          configSet.add(config);
        }
        else
        {
          Set configSet = (Set) MapUtils.getOrCreate(groups, new ModuleRange(config.getLevel() + 3), new HashSet());
          configSet.add(config);
        }
      }
    }
    // Configs that are neither fixed nor modular are left out of every group.
    return new PortRuleSet(groups, null, 2);
  }

  public void load(Connection connection)
  {
    TablePublisher portTable = PolicerScheduleModel.createTable(connection);
    ValuePublisher peerSelection = PortPublishers.loadSelection(connection);
    // The connection's filter-unused flag decides how the port table is wrapped before it is
    // joined.
    TableSource wrappedTable = PortConfigPanel.wrapIfNeeded(portTable, connection.isFilterUnused());

    ColumnKey hiddenKey = EthernetPublishers.portKey;
    ColumnKey visibleKey = portSetKey;
    ColumnKey groupKey = PolicerScheduleModel.groupKey;
    ColumnKey selectKey = groupSetKey;
    // The joined table follows the derived peer selection and links the port key to the port set
    // key. The group column is mapped onto the group set key.
    JoinedTable joinedTable = new JoinedTable(new DerivedPublisher(new PeerSelectionFunction(peerSelection), peerSelection),
            wrappedTable, hiddenKey, visibleKey);
    joinedTable.mapColumn(groupKey, selectKey);
    TableContents filmStrip = new TableContents(joinedTable);
    ValuePublisher setSelection = SignalSet.createSelection(connection);
    this.tableModel.setRows(filmStrip);

    this.panel.load(connection, portTable, IndexedTable.create(IntegerCache.valueOf(0), PolicerScheduleModel.createIndexTable(connection)));
    ValuePublisher ruleString = this.ruleCodec.getRuleText();
    // The peer set function receives this panel and all four inputs, which are also the
    // publisher's listed dependencies.
    DerivedPublisher results =
            new DerivedPublisher(new PeerSetFunction(this, ruleString, portTable, setSelection, peerSelection),
            setSelection, ruleString, peerSelection, portTable);
    this.panel.setResults(results);
  }

  @Override
  public JComponent getComponent()
  {
    return this.panel.getComponent();
  }
}
