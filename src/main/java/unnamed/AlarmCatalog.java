package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import portal.publishers.AttributeValue;
import portal.publishers.TablePublisher;

import wmt.common.framework.Key;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

/**
 * The device's alarms, by the names it gives them; it changes as they do, and as the alarms that
 * trigger each action do.
 */
public final class AlarmCatalog extends AttributeValue {
    private final TablePublisher alarms;

    private AlarmCatalog(TablePublisher alarms) {
        super(alarms);
        this.alarms = alarms;
    }

    public static AlarmCatalog of(Connection connection) {
        return new AlarmCatalog(connection.getTable(new ObjectDefinition[] { Definitions.ALARM_NAME, Definitions.ALARM_TRIGGERS }));
    }

    public final Collection getAlarms() {
        List found = new ArrayList();
        for(int i = 0; i < alarms.getRowCount(); i++)
            if(alarms.get(i, Definitions.ALARM_NAME) != null)
                found.add(new AlarmInstance(((Key) alarms.getRow(i).key()).getIndex(), alarms.get(i, Definitions.ALARM_NAME).toString()));
        return found;
    }
}
