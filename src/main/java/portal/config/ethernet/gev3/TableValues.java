/*
 * Builds the channel table of an Ethernet component and converts its TPID columns between the
 * device's text and the table's values. load joins the port keys with one device table of port,
 * TPID and VLAN fields, then gives each of four column keys its own TableValues bound to one
 * definition. The table calls readValue to show a cell and applyValue to store an edit. choices
 * turns every row of a choice object into a TPID set, so the offered sets follow the device table.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.ColumnConverter;
import portal.publishers.DerivedPublisher;
import portal.publishers.DerivedTable;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.SimpleKey;
import portal.publishers.Table;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;

import unnamed.Connection;
import unnamed.IntLists;
import unnamed.NumericValue;
import unnamed.TableJoins;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;
import syviza.definition.PortFields;

/**
 * The channel table of an Ethernet component: each port or channel with its VLAN settings. The
 * device keeps a set of TPIDs as text, the values joined by commas; the table shows it as a set,
 * and a TPID as an Integer.
 */
final class TableValues implements ColumnConverter {
    static final ObjectDefinition TPID = new ObjectDefinition("TableValues.TPID", true, (byte) 2, 4, null, true, "TPID");
    static final ObjectDefinition TPID_SET = new ObjectDefinition("TableValues.TPID_SET", true, (byte) 4, 64, null, true, "TPID_SET");
    static final ObjectDefinition INGRESS_TPID_SET = new ObjectDefinition("TableValues.INGRESS_TPIDS", true, (byte) 4, 64, null, true, "INGRESS_TPIDS");
    static final ObjectDefinition EGRESS_TPID_SET = new ObjectDefinition("TableValues.EGRESS_TPIDS", true, (byte) 4, 64, null, true, "EGRESS_TPIDS");
    /**
     * Column keys that load pairs, in order, with the four definitions above.
     */
    static final SimpleKey TPID_COLUMN = new SimpleKey("tpid", true);
    static final SimpleKey TPID_SET_COLUMN = new SimpleKey("tpid set", true);
    static final SimpleKey INGRESS_TPIDS = new SimpleKey("ingress tpids", true);
    static final SimpleKey EGRESS_TPIDS = new SimpleKey("egress tpids", true);
    /** The TPID sets that the device offers, one a row, as text like a TPID set. */
    static final ObjectDefinition INGRESS_TPID_CHOICES = new ObjectDefinition("TableValues.INGRESS_TPID_CHOICES", true, (byte) 4, 64, null, true, "INGRESS_TPID_CHOICES");
    static final ObjectDefinition EGRESS_TPID_CHOICES = new ObjectDefinition("TableValues.EGRESS_TPID_CHOICES", true, (byte) 4, 64, null, true, "EGRESS_TPID_CHOICES");

    /**
     * The definition this converter reads and writes; it is compared by identity with TPID to
     * choose between the single-number form and the set form.
     */
    private final ObjectDefinition field;

    private TableValues(ObjectDefinition field) {
        this.field = field;
    }

    static TablePublisher load(Connection connection) {
        DerivedTable table = new DerivedTable(TableJoins.join(EthernetPublishers.loadPortKeys(connection), connection.loadTable(EthernetPublishers.defaultPublisher(),
            new ObjectDefinition[] { PortFields.RANGE_FIELD, PortFields.START_FIELD, PortFields.VLAN_FRAME_FIELD, PortFields.TAGGING_FIELD, PortFields.RATE_FIELD,
                PortFields.ENABLED_FIELD, TPID, TPID_SET, INGRESS_TPID_SET, EGRESS_TPID_SET, ObjectDefinitions.ACCEPTED_FRAME_TYPE, ObjectDefinitions.TAG_ENABLED,
                ObjectDefinitions.TAGGING, ObjectDefinitions.VLAN_ID, ObjectDefinitions.MEMBER_SET, ObjectDefinitions.PRIORITY_MODE })));
        // The four definitions read by the converters are among those loaded above, so row.get
        // finds them in each joined row.
        table.addConverter(TPID_COLUMN, new TableValues(TPID));
        table.addConverter(TPID_SET_COLUMN, new TableValues(TPID_SET));
        table.addConverter(INGRESS_TPIDS, new TableValues(INGRESS_TPID_SET));
        table.addConverter(EGRESS_TPIDS, new TableValues(EGRESS_TPID_SET));
        return table;
    }

    static Publisher ingressTpids(Connection connection) {
        return choices(connection, INGRESS_TPID_CHOICES);
    }

    static Publisher egressTpids(Connection connection) {
        return choices(connection, EGRESS_TPID_CHOICES);
    }

    /** The device's rows of the object, each read as a TPID set, following the device. */
    private static Publisher choices(Connection connection, ObjectDefinition def) {
        TablePublisher rows = connection.getTable(new ObjectDefinition[] { def });
        TableValues set = new TableValues(def);
        // The function ignores its argument and reads rows directly, so each computation walks
        // every row present at that moment; an empty table gives an empty list.
        return new DerivedPublisher((ValueFunction) in -> {
            List sets = new ArrayList();
            for(int i = 0; i < rows.getRowCount(); i++)
                sets.add(set.readValue(rows.getRow(i)));
            return sets;
        }, rows);
    }

    /**
     * Casts the cell to NumericValue, so a cell of another type throws ClassCastException.
     */
    static int getInt(ObjectDefinition def, int row, portal.publishers.DataTable table) {
        return ((NumericValue) table.getValue(row, def)).intValue();
    }

    public final Object readValue(Row row) {
        SortedSet set = new TreeSet();
        Object text = row.get(field);
        // A TPID cell becomes an Integer, and a missing one stays null rather than becoming an
        // empty set.
        if(field == TPID)
            return text == null ? null : Integer.valueOf(((NumericValue) text).intValue());
        // Splits the text on commas, trims each piece and skips empty ones, so "3, 1,,2" yields
        // the set {1, 2, 3}; duplicates collapse, null text gives an empty set, and a piece that
        // is not a decimal integer throws NumberFormatException.
        for(Iterator i = text == null ? null : Arrays.asList(text.toString().split(",")).iterator(); i != null && i.hasNext();) {
            String value = ((String) i.next()).trim();
            if(value.length() > 0)
                set.add(Integer.valueOf(value));
        }
        return set;
    }

    /**
     * The value must be an Integer for TPID and a SortedSet otherwise; the result is true when the
     * row returned by set does not equal this row.
     */
    public final boolean applyValue(Row row, Object value) {
        if(field == TPID)
            return !row.set(field, new NumericValue(((Integer) value).intValue())).equals(row);
        // The set reaches IntLists.format as a list in ascending order, the order a TreeSet
        // iterates in.
        return !row.set(field, IntLists.format(new ArrayList((SortedSet) value))).equals(row);
    }
}
