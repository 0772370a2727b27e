package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.ColumnKey;
import portal.publishers.Row;
import portal.publishers.RowModel;
import portal.publishers.RowValues;
import portal.publishers.TableViews;

import unnamed.TableRow;

import syviza.definition.PolicerScheduleTable;

/**
 * The policer of each port: row i of the port table with the policer of row i of the policer
 * schedule table, disabled where there is none. A policer written back goes to its row.
 */
final class PolicerScheduleSource implements RowModel
{
    static final PortPolicerTable KEYS =
        (PortPolicerTable) TableViews.create(PortPolicerTable.class);

    private final PolicerScheduleTable policers;
    private final CePortConfigTable ports;

    PolicerScheduleSource(PolicerScheduleTable policers, CePortConfigTable ports)
    {
        this.policers = policers;
        this.ports = ports;
    }

    public final ColumnKey[] getKeys()
    {
        return new ColumnKey[] { KEYS.port(), KEYS.schedule() };
    }

    public final Object[] getSources()
    {
        return new Object[] { policers, ports };
    }

    public final List readRows()
    {
        List rows = new ArrayList();
        for(int i = 0; i < ports.getRowCount(); i++)
        {
            RowValues row = new RowValues();
            row.put(KEYS.port(), ports.port().get(i));
            row.put(KEYS.schedule(), PolicerConfig.FACTORY.create(new TableRow(policers, Integer.valueOf(i))));
            rows.add(new Row(row));
        }
        return rows;
    }

    public final List writeRows(List rows)
    {
        for(int i = 0; i < rows.size() && i < policers.getRowCount(); i++)
            ((PolicerConfig) ((Row) rows.get(i)).get(KEYS.schedule())).apply(new TableRow(policers, Integer.valueOf(i)));
        return null;
    }

    public final Integer getRowLimit()
    {
        return null;
    }
}
