/*
 * Describes one kind of per-domain mapping table, holding its title, value factory, column key,
 * object definition, preference node name and a flag that picks the value editor. The constructor
 * seeds a default entry for Domain.PRIMARY from the factory's defaults. createEditor builds a
 * 25-row table editor wrapped in a TableRowHolder. bindEditor later connects that holder's panel
 * and label to the connection's value for the rule's type, so it needs a holder made by
 * createEditor.
 */
package portal.config.ethernet.gev3;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import portal.publishers.CachedPublisher;
import portal.publishers.ColumnKey;
import portal.ui.widgets.ValueEditor;

import unnamed.ConfigFactory;
import unnamed.Connection;
import unnamed.MessageKey;
import unnamed.Messages;
import unnamed.PreferenceStore;

import wmt.common.app.AppSettings;
import wmt.common.framework.Domain;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

public final class MapTypeRule {

   public static final MapTypeRule MAP_TAG = new MapTypeRule(Messages.MAP_TAG_TITLE, 't', TagMapConfig.TAG_FACTORY, TagMapConfig.TAG_KEY, ObjectDefinitions.TAG_MAP, "MapTag", true);
   public static final MapTypeRule MAP_DSCP = new MapTypeRule(Messages.MAP_DSCP_TITLE, 'd', TagMapConfig.DSCP_FACTORY, TagMapConfig.DSCP_KEY, ObjectDefinitions.DSCP_MAP, "MapDscp", true);
   public static final MapTypeRule MODIFY_UP;

   static {

      // the MapExp rule is built but not kept
      new MapTypeRule(Messages.MAP_EXP_TITLE, 'e', TagMapConfig.EXP_FACTORY, TagMapConfig.EXP_KEY, ObjectDefinitions.EXP_MAP, "MapExp", true);
      MODIFY_UP = new MapTypeRule(Messages.MODIFY_UP_TITLE, 'u', TagMapConfig.UP_FACTORY, TagMapConfig.UP_KEY, ObjectDefinitions.UP_MODIFICATION, "ModifyUp", false);
   }

   private final MessageKey title;
   /**
    * Maps Domain.PRIMARY to a TreeMap from entry label to preset value. The constructor puts only
    * the default label into it.
    */
   private final Map entries;
   private final ConfigFactory source;
   private final String tagName;
   final ColumnKey key;
   final ObjectDefinition type;
   private final boolean enabled;

   public TableRowHolder createEditor() {

      // True picks QueueSelectorPanel and false picks PriorityPanel. Of the rules kept in fields
      // here, only MODIFY_UP passes false.
      ValueEditor editor = enabled ? new QueueSelectorPanel(key) :
         new PriorityPanel(key);

      TableEditorPanel panel = new TableEditorPanel(TagMapConfig.EDITOR_MODEL, title, 'm', this.entries, new PreferenceStore(AppSettings.node(this.tagName), this.source), this.source, editor);

      panel.setRowCount(25);
      return new TableRowHolder(this, panel, editor);
   }

   private MapTypeRule(MessageKey title, char shortcut, ConfigFactory source, ColumnKey key, ObjectDefinition type, String tagName, boolean enabled) {

      this.title = title;

      this.type = type;
      entries = new HashMap();

      Map config = new TreeMap();

      config.put(Messages.DEFAULT_ENTRY_LABEL.text(), source.defaultsFor(Domain.PRIMARY));

      entries.put(Domain.PRIMARY, config);

      this.source = source;

      this.key = key;
      this.tagName = tagName;
      this.enabled = enabled;
   }

   static void bindEditor(MapTypeRule rule, Connection connection, TableRowHolder holder) {

      // One cached publisher feeds both the editor panel and the label, so both read the same
      // column of the same value.
      CachedPublisher publisher = new CachedPublisher(new KeyedColumn(connection.value(rule.type), rule.key));
      holder.panel.setSource(publisher);
      holder.label.load(connection, publisher);
   }
}
