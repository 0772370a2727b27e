package portal.config.ethernet.gev3;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;
import portal.publishers.Table;

import unnamed.MapUtil;
import unnamed.Policy;

import wmt.common.framework.ItemType;

/**
 * Two-way link between a table editor's rows and the name of the preset they hold: the first
 * preset of the type, then the first stored item, that the rows hold, else the table's own name.
 * Setting a name applies that preset to the rows.
 */
final class RowSelectionOperation implements Operation
{
    private final TableEditorPanel owner;
    private final Publisher type;
    private final Table rows;

    RowSelectionOperation(TableEditorPanel owner, Publisher type, Table rows)
    {
        this.owner = owner;
        this.type = type;
        this.rows = rows;
    }

    public final Operand[] getOperands()
    {
        return new Operand[] { type, rows, owner.factory.getNames() };
    }

    public final Object operate()
    {
        String name = find((Map) MapUtil.getOrDefault(owner.handlerMap, type.getValue(), new TreeMap()));
        if(name == null)
            name = find(owner.factory.getItems());
        return name == null ? owner.tableName : name;
    }

    private String find(Map presets)
    {
        for(Iterator i = presets.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry preset = (Map.Entry) i.next();
            if(((Policy) preset.getValue()).applies(rows))
                return (String) preset.getKey();
        }
        return null;
    }

    public final void inverse(Object name)
    {
        owner.applyHandler(rows, (String) name, (ItemType) type.getValue());
    }
}
