/*
 * Mirrors the device's definition and name table as decoded circuit rows and encodes edits back
 * into both columns. Every change to the device table or to the capacity decodes all rows again. A
 * blank row is held apart until all of its ends and names are set, and is then added to the
 * device.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.EntityTable;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.TablePublisher;
import portal.publishers.TableView;
import unnamed.BackPlane;
import unnamed.ChangeHandler;
import unnamed.Connection;
import unnamed.ModuleInfo;
import unnamed.NumericValue;
import unnamed.ValueMode;
import wmt.common.framework.CircuitType;
import wmt.common.framework.Severity;
import wmt.common.framework.Slot;
import wmt.common.framework.Unit;
import wmt.common.framework.ValidationMessage;
import wmt.common.framework.ValidationResults;

import syviza.definition.Fields;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * The device's circuits as rows of the circuit table. On the device a circuit is its
 * CIRCUIT_DEFINITION, "END END" with " uni" for a one-way circuit, each END being
 * "module:CIRCUIT_TYPE:PORT:range", and its CIRCUIT_NAME, "name" or "name|channel name|...". A
 * definition that does not read so gives an invalid row. The spec and validity of a row are
 * worked out from its ends.
 */
final class CircuitTable extends TablePublisher implements EntityTable, TableView, ChangeHandler {
    private static final ObjectDefinition COLUMNS[] = { ObjectDefinitions.CIRCUIT_DEFINITION, ObjectDefinitions.CIRCUIT_NAME };

    private final Connection connection;
    private final TablePublisher device;
    private final Publisher capacity;

    CircuitTable(Connection connection) {
        this.connection = connection;
        device = connection.getTable(COLUMNS);
        capacity = connection.get(ObjectDefinitions.CIRCUIT_CAPACITY, ValueMode.DEFAULT);
        // Capacity matters because decode merges each row's spec with the backplane it supplies.
        device.addListener(this);
        capacity.addListener(this);
        run();
    }

    /**
     * Decodes the rows index by index, so row i here is device row i, which setRow and removeRow
     * rely on.
     */
    public final void run() {
        List rows = new ArrayList();
        for(int i = 0; i < device.getRowCount(); i++)
            rows.add(decode(device.getRow(i)));
        setRows(rows);
    }

    /** A row added blank past the others, kept until its ends and names are set. */
    private Row blank;

    /**
     * Starts a pending row; a set at index getRowCount then fills it instead of an existing row.
     */
    final void addRow() {
        blank = new Row(new RowBuilder());
    }

    final Row decode(Row stored) {
        String definition = String.valueOf(stored.get(ObjectDefinitions.CIRCUIT_DEFINITION)).trim();
        String name = stored.get(ObjectDefinitions.CIRCUIT_NAME) == null ? "" : stored.get(ObjectDefinitions.CIRCUIT_NAME).toString();
        ValidationResults validity = new ValidationResults();
        Object ends[][] = new Object[2][];
        String parts[] = definition.split(" ");
        try {
            // Accepts two ends, plus an optional third part that must be exactly "uni"; four
            // parts, or a different third word, are rejected.
            if(parts.length < 2 || parts.length > 3 || parts.length == 3 && !parts[2].equals("uni"))
                throw new IllegalArgumentException(definition);
            for(int end = 0; end < 2; end++)
                ends[end] = decodeEnd(parts[end]);
        } catch(IllegalArgumentException e) {
            validity.add(new ValidationMessage(Severity.ERROR, definition));
            ends[0] = ends[1] = new Object[] { BundleConnectable.DEFAULT, ModuleRange.NONE };
        }
        BundleConnectable first = (BundleConnectable) ends[0][0];
        BundleConnectable second = (BundleConnectable) ends[1][0];
        // The -1 limit keeps trailing empty channel names: "a|x|" gives name a with channels x and
        // "". A name without | derives its channels from the first end's size.
        String names[] = name.split("\\|", -1);
        CircuitNames circuitNames = names.length > 1 ? new CircuitNames(names[0], java.util.Arrays.asList(names).subList(1, names.length))
            : new CircuitNames(name, ((ModuleRange) ends[0][1]).getSize());
        Row row = CircuitPlanner.createCircuit(first, (ModuleRange) ends[0][1], second, (ModuleRange) ends[1][1], circuitNames,
            ConnectionBuilder.mergeChannels(first, second, backPlane()), validity, parts.length == 3);
        // Copies each end's slot number, port type and first channel into the endpoint columns.
        for(int end = 0; end < 2; end++) {
            BundleConnectable c = (BundleConnectable) ends[end][0];
            row = row.set(EndpointColumns.endpoints[end].slotKey, Slot.of(c.getContextId().getNumber()))
                .set(EndpointColumns.endpoints[end].portTypeKey, c.getSubConnectable())
                .set(EndpointColumns.endpoints[end].portKey, new NumericValue(((ModuleRange) ends[end][1]).getMin()));
        }
        row = row.set(Fields.portCount, new NumericValue(((ModuleRange) ends[0][1]).getSize()));
        // Keeps the stored row's key so the decoded row stays tied to its device row.
        return new Row(row.getFields(), stored.key());
    }

    private Object[] decodeEnd(String text) {
        // Expects module number, circuit type, port type and range; any other count, or an unknown
        // type or port, throws.
        String p[] = text.split(":");
        CircuitType type = p.length == 4 ? CircuitType.forName(p[1]) : null;
        PortType port = p.length == 4 ? PortType.forName(p[2]) : null;
        if(type == null || port == null)
            throw new IllegalArgumentException(text);
        ModuleRange range = ModuleRange.parseIntegerRange(p[3]);
        return new Object[] { CircuitPlanner.connectableOf(new ModuleInfo(connection, Integer.parseInt(p[0])), type, port), range };
    }

    private BackPlane backPlane() {
        Object value = capacity.getValue();
        // Falls back to a default-unit backplane when capacity holds no BackPlane.
        return value instanceof BackPlane ? (BackPlane) value : new BackPlane(Unit.DEFAULT.getBps(), Unit.DEFAULT);
    }

    static String encodeEnd(BundleConnectable connectable, ModuleRange range) {
        // Writes the same colon-separated form that decodeEnd reads.
        return connectable.getContextId().getNumber() + ":" + connectable.getCircuitType() + ":" + connectable.getSubConnectable().getName() + ":" + range.toDisplayString();
    }

    static Row encode(Row row) {
        ConnectablePair ends[] = CircuitPlanner.portSlots;
        String definition = encodeEnd((BundleConnectable) row.get(ends[0].connectableKey), (ModuleRange) row.get(ends[0].rangeKey)) + " "
            + encodeEnd((BundleConnectable) row.get(ends[1].connectableKey), (ModuleRange) row.get(ends[1].rangeKey))
            + (Boolean.TRUE.equals(row.get(CircuitPlanner.uniKey)) ? " uni" : "");
        CircuitNames names = (CircuitNames) row.get(CircuitPlanner.valueKey);
        StringBuffer name = new StringBuffer(names.getName());
        List channels = names.getCircuitNames();
        // Channel names are stored only when they differ from the defaults that the name and count
        // would give, so default channels save as the bare name.
        if(!channels.equals(new CircuitNames(names.getName(), channels.size()).getCircuitNames())) {
            for(int i = 0; i < channels.size(); i++)
                name.append('|').append(channels.get(i));
        }
        return new Row(new RowBuilder().put(ObjectDefinitions.CIRCUIT_DEFINITION, definition).put(ObjectDefinitions.CIRCUIT_NAME, name.toString()));
    }

    public final void set(int row, Object field, Object value) {
        // While a blank row is pending, index getRowCount edits it. Once the name and both ends
        // and ranges are set, it is cleared and added to the device.
        if(blank != null && row == getRowCount()) {
            blank = blank.set(field, value);
            Object needed[] = { blank.get(CircuitPlanner.valueKey), blank.get(CircuitPlanner.portSlots[0].connectableKey), blank.get(CircuitPlanner.portSlots[0].rangeKey),
                blank.get(CircuitPlanner.portSlots[1].connectableKey), blank.get(CircuitPlanner.portSlots[1].rangeKey) };
            if(java.util.Arrays.asList(needed).contains(null))
                return;
            Row done = blank;
            blank = null;
            device.addRow(encode(done));
            return;
        }
        // Any other row goes through setRow as a single-field change.
        setRow(row, new Row(field, value));
    }

    /** Writes the row's new fields to the device as one circuit, definition and names together. */
    public final void setRow(int row, Row values) {
        // Applies the new fields over the decoded row and re-encodes it, so the definition and
        // names are written together.
        Row circuit = getRow(row);
        for(java.util.Iterator i = values.getFields().entrySet().iterator(); i.hasNext();) {
            java.util.Map.Entry field = (java.util.Map.Entry) i.next();
            circuit = circuit.set(field.getKey(), field.getValue());
        }
        device.setRow(row, encode(circuit));
    }

    public final void addRow(Row row) {
        device.addRow(encode(row));
    }

    public final void removeRow(int row) {
        device.removeRow(row);
    }
}
