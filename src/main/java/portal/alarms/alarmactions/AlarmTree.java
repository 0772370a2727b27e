/*
 * Lists the alarms that can trigger one alarm action and writes that action's trigger list back
 * when an item is selected. The constructor reads the action's ALARM_TRIGGERS text once to choose
 * which items start selected. It also reads the connection's ALARM_WORD to mark which alarms are
 * raised. setSelected builds the new id set, formats it with IntLists and writes it to the same
 * attribute. A null index means there is no action: no triggers are read, no item starts selected
 * and selection changes write nothing.
 */
package portal.alarms.alarmactions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import unnamed.AlarmInstance;
import unnamed.AlarmItem;
import unnamed.AlarmType;
import unnamed.Connection;
import unnamed.Hand;
import unnamed.IntLists;
import unnamed.Octets;
import unnamed.TreeSelectionModel;

import wmt.common.framework.Key;

import syviza.definition.Definitions;

/**
 * The alarms that may trigger one alarm action, each selected when it does (the device's
 * ALARM_TRIGGERS of the action: alarm ids separated by commas), and raised when the device's alarm
 * word says so while alarms are reported. Selecting an alarm writes the action's triggers.
 */
final class AlarmTree implements TreeSelectionModel.Tree {
    private final Connection connection;
    /**
     * The action's key index, or null when no action is chosen.
     */
    private final Integer index;
    private final List items = new ArrayList();

    AlarmTree(Connection connection, List alarms, Integer index, Boolean reported) {
        this.connection = connection;
        this.index = index;
        Set triggers = triggers();
        Object word = connection.getAttribute(Definitions.ALARM_WORD);
        Hand hand = word instanceof Octets ? new Hand((Octets) word) : null;
        for(Iterator i = alarms.iterator(); i.hasNext();) {
            AlarmInstance alarm = (AlarmInstance) i.next();
            // An alarm counts as raised only if reported is TRUE, the alarm word is Octets, the id
            // is from 1 to 20, and the cell at id - 1 equals SET; for example, id 5 reads cell 4.
            boolean raised = Boolean.TRUE.equals(reported) && hand != null && alarm.getId() >= 1 && alarm.getId() <= 20 && hand.getCell(alarm.getId() - 1) == AlarmType.SET;
            items.add(new SelectableAlarmItem(new Item(alarm, raised), triggers.contains(Integer.valueOf(alarm.getId()))));
        }
    }

    private Set triggers() {
        Set ids = new TreeSet();
        // A null index or a missing attribute gives an empty set.
        Object text = index == null ? null : connection.forKey(new Key(index.intValue())).getAttribute(Definitions.ALARM_TRIGGERS);
        String parts[] = text == null ? new String[0] : text.toString().split(",");
        // Only parts that are plain digits after trimming are kept, so "3, 7,x" gives {3, 7}; the
        // TreeSet keeps ids sorted and unique.
        for(int i = 0; i < parts.length; i++)
            if(parts[i].trim().matches("\\d+"))
                ids.add(Integer.valueOf(parts[i].trim()));
        return ids;
    }

    public final List getItems() {
        return items;
    }

    public final void setSelected(SelectableAlarmItem item, boolean selected, boolean multiple) {
        if(index == null)
            return;
        // With multiple, the device's current triggers are reread and changed; without it, the set
        // starts empty, so only this id remains, or none when it is deselected.
        Set ids = multiple ? triggers() : new TreeSet();
        Integer id = Integer.valueOf(item.getAlarmInstance().getId());
        if(selected)
            ids.add(id);
        else
            ids.remove(id);
        String text = IntLists.format(new ArrayList(ids));
        // An empty set is written as null rather than as empty text.
        connection.forKey(new Key(index.intValue())).writableValue(Definitions.ALARM_TRIGGERS).setValue(text.length() == 0 ? null : text);
    }

    /**
     * A display wrapper around an alarm; its tooltip appends SET only when the alarm is raised.
     */
    private static final class Item implements AlarmItem {
        private final AlarmInstance alarm;
        private final boolean raised;

        Item(AlarmInstance alarm, boolean raised) {
            this.alarm = alarm;
            this.raised = raised;
        }

        public AlarmInstance getAlarmInstance() {
            return alarm;
        }

        public String getName() {
            return alarm.toString();
        }

        public String getToolTipText() {
            return alarm + (raised ? " " + AlarmType.SET : "");
        }

        public boolean isRaised() {
            return raised;
        }

        public String toString() {
            return getName();
        }
    }
}
