/*
 * Presents six fixed entries of a device table as rows, and picks one of two identifier sets by
 * whether the current access mode is writable. The access-mode publisher and the device table are
 * both reported as sources, and create wraps the reader in a SourceTablePublisher. Reading copies
 * name, value and ID from each entry found and adds a position column and a reverse-position
 * column. Writing pushes names and values back to the entries that match each row's ID.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.ColumnKey;
import portal.publishers.Publisher;
import portal.publishers.RecordPublisher;
import portal.publishers.RowData;
import portal.publishers.RowLookup;
import portal.publishers.RowReader;
import portal.publishers.RowValues;
import portal.publishers.SimpleColumnKey;
import portal.publishers.SourceTablePublisher;
import portal.publishers.StandardColumns;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;
import syviza.definition.Attribute;
import syviza.definition.Attributes;

public final class SnmpColumnSource
    implements RowReader
{
    private SnmpColumnSource(ValuePublisher selector, TablePublisher selectionMap)
    {
        this.selector = selector;
        this.session = selectionMap;
    }

    public final ColumnKey[] getColumnKeys()
    {
        // A new array on each call, listing the ID, name and value columns plus the two position
        // keys declared below.
        return new ColumnKey[] {
            StandardColumns.ID, Attributes.ENTRY_NAME, Attributes.ENTRY_VALUE,
            indexKey, reverseIndexKey
        };
    }

    public final Publisher[] getSources()
    {
        return new Publisher[] {
            selector, session
        };
    }

    public final List readRows()
    {
        // The selector value must be an AccessMode; the two identifier tables run in parallel,
        // with six entries each.
        byte[][] prefix = ((AccessMode) selector.getValue()).isWritable() ? writeOidPrefix : readOidPrefix;
        List tmp = new ArrayList();

        for (int i = 0; i < prefix.length; i++)
        {
            // rows are numbered from 1, the reverse index counts down from 6
            int midx = i + 1;
            ObjectId id = new ObjectId(prefix[i]);
            // A missing entry is skipped, so the result can hold fewer than six rows while the
            // others keep their positions.
            RecordPublisher row = RowLookup.find(id, session);
            if (row == null)
            {
                continue;
            }

            RowValues map = new RowValues();
            map.put(Attributes.ENTRY_NAME, row.get(Attributes.ENTRY_NAME));
            map.put(Attributes.ENTRY_VALUE, row.get(Attributes.ENTRY_VALUE));
            map.put(StandardColumns.ID, row.get(StandardColumns.ID));

            map.put(indexKey, new NumericValue(midx));
            // With i = 2, midx is 3 and the reverse index is 4; the two always add up to 7.
            map.put(reverseIndexKey, new NumericValue(7 - midx));

            tmp.add(new RowData(map));
        }

        return tmp;
    }

    public final List writeRows(List inserts)
    {
        for (Iterator it = inserts.iterator(); it.hasNext();)
        {
            RowData map = (RowData) it.next();
            // Each insert must carry an ID that RowLookup resolves, because the found row is used
            // directly.
            ObjectId id =
                (ObjectId) map.get(StandardColumns.ID);
            RecordPublisher row = RowLookup.find(id, session);

            row.set(Attributes.ENTRY_NAME, map.get(Attributes.ENTRY_NAME));
            row.set(Attributes.ENTRY_VALUE, map.get(Attributes.ENTRY_VALUE));
        }

        // Returns null rather than a list of written rows.
        return null;
    }

    public final Integer getCount()
    {
        return null;
    }

    public static TablePublisher create(DeviceContext dCtx)
    {
        return new SourceTablePublisher(new SnmpColumnSource(new AccessModePublisher(dCtx),
            dCtx.createTable(new Attribute[] { Attributes.ENTRY_NAME, Attributes.ENTRY_VALUE })));
    }

    /**
     * Public keys for the two position columns that readRows fills.
     */
    public static final ColumnKey indexKey = new SimpleColumnKey(false);
    public static final ColumnKey reverseIndexKey = new SimpleColumnKey(false);

    private final ValuePublisher selector;
    private final TablePublisher session;

    /**
     * Row i of each table gives the identifier for position i + 1.
     */
    private static final byte[][] readOidPrefix = {
        new byte[] { 0x07, 0x03, 0x01, 0x05, 0x01, 0x01, 0x01, 0x00 },
        new byte[] { 0x07, 0x03, 0x01, 0x05, 0x01, 0x01, 0x02, 0x00 },
        new byte[] { 0x07, 0x03, 0x01, 0x05, 0x01, 0x01, 0x03, 0x00 },
        new byte[] { 0x07, 0x03, 0x01, 0x05, 0x01, 0x01, 0x04, 0x00 },
        new byte[] { 0x07, 0x03, 0x01, 0x05, 0x01, 0x01, 0x05, 0x00 },
        new byte[] { 0x07, 0x03, 0x01, 0x05, 0x01, 0x01, 0x06, 0x00 },
    };
    private static final byte[][] writeOidPrefix = {
        new byte[] { 0x07, 0x04, 0x01, 0x05, 0x01, 0x01, 0x01, 0x00 },
        new byte[] { 0x07, 0x04, 0x01, 0x05, 0x01, 0x01, 0x02, 0x00 },
        new byte[] { 0x07, 0x04, 0x01, 0x05, 0x01, 0x01, 0x03, 0x00 },
        new byte[] { 0x07, 0x04, 0x01, 0x05, 0x01, 0x01, 0x04, 0x00 },
        new byte[] { 0x07, 0x04, 0x01, 0x05, 0x01, 0x01, 0x05, 0x00 },
        new byte[] { 0x07, 0x04, 0x01, 0x05, 0x01, 0x01, 0x06, 0x00 },
    };
}
