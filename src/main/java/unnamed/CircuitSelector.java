/*
 * Builds a list of the device's circuit rows with each endpoint decoded, and keeps selection on
 * the first row whose protocol, role and interface type equal three live device values. Any change
 * to those values or to the list reruns the match. The three value publishers act both as the
 * current choice and as the path back to the device: commit writes each one's current value
 * through set. applicability turns the device's space-separated protocol numbers into a test for a
 * single protocol number, while instances and identifier derive keys from the list and the
 * selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import portal.publishers.DerivedList;
import portal.publishers.DerivedPublisher;
import portal.publishers.ListPublisher;
import portal.publishers.Record;
import portal.publishers.RecordPublisher;
import portal.publishers.RecordSet;
import portal.publishers.Row;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

import wmt.common.framework.Endpoint;

import syviza.definition.CircuitAttributes;
import syviza.definition.ObjectDefinition;

/**
 * The circuits that a device offers, and the one chosen: the protocol, role and interface type at
 * the device itself. A choice set here reaches the device on commit.
 */
public class CircuitSelector {
    /** A circuit's speed in Mbps. */
    public static final ObjectDefinition SPEED = new ObjectDefinition("CircuitSelector.SPEED", true, (byte) 2, 4, null, true, "SPEED");
    /** The numbers of the protocols that apply to the device. */
    static final ObjectDefinition PROTOCOLS = new ObjectDefinition("CircuitSelector.PROTOCOLS", true, (byte) 4, 64, null, true, "PROTOCOLS");
    /**
     * Order matters: protocol(), role() and interfaceType() return choice[0], [1] and [2] by their
     * position here, and find compares the fields in the same order.
     */
    private static final ObjectDefinition CHOICE[] = { CircuitAttributes.PROTOCOL, CircuitAttributes.ROLE, CircuitAttributes.INTERFACE_TYPE };
    private final ListPublisher circuits;
    private final ValuePublisher choice[] = new ValuePublisher[3];
    /**
     * Holds the matching row, or null when no row matches.
     */
    final RecordPublisher selection = new RecordPublisher();
    private final ValuePublisher applicability;

    CircuitSelector(Connection device) {
        ObjectDefinition fields[] = { CircuitAttributes.ROLE, CircuitAttributes.PROTOCOL, CircuitAttributes.INTERFACE_TYPE, CircuitAttributes.ENDPOINT,
            CircuitAttributes.RESTRICTED, CircuitAttributes.DESCRIPTION, CircuitAttributes.ORDER, CircuitAttributes.HIDDEN, SPEED };
        // Each row's raw endpoint value is replaced with Endpoint.of of it, which lets rateOf cast
        // that field to Endpoint.
        circuits = new DerivedList(new DerivedPublisher((ValueFunction) inputs -> {
            List rows = (List) inputs[0].getValue(), decoded = new ArrayList();
            for(int i = 0; i < rows.size(); i++)
                decoded.add(((Row) rows.get(i)).set(CircuitAttributes.ENDPOINT, Endpoint.of(((Row) rows.get(i)).get(CircuitAttributes.ENDPOINT))));
            return decoded;
        }, new RecordSet(device, 0, device.getTable(fields))));
        // One handler is shared by all three choices and the list, so a change to any of them
        // reruns the match.
        ChangeHandler match = () -> selection.setValue(find());
        for(int i = 0; i < CHOICE.length; i++)
            (choice[i] = device.value(CHOICE[i])).addListener(match);
        circuits.addListener(match);
        // Runs once straight away so that selection holds a result before any change arrives.
        match.run();
        applicability = new DerivedPublisher((ValueFunction) inputs -> {
            // Padding with spaces makes the test match whole numbers only. For "3 12" the text is
            // " 3 12 ", which contains " 12 " but not " 1 ".
            String applying = " " + inputs[0].getValue() + " ";
            return (Applicability) protocol -> applying.contains(" " + protocol.intValue() + " ");
        }, device.value(PROTOCOLS));
    }

    private Row find() {
        List all = circuits.getList();
        for(int i = 0; i < all.size(); i++) {
            boolean same = true;
            for(int c = 0; c < CHOICE.length; c++)
                same &= Objects.equals(choice[c].getValue(), ((Row) all.get(i)).get(CHOICE[c]));
            // The first match wins, so when several rows share the same combination, the earliest
            // in list order is selected.
            if(same)
                return (Row) all.get(i);
        }
        return null;
    }

    /** Writes the choice that setValue made here to the device. */
    final void commit() {
        for(int i = 0; i < CHOICE.length; i++)
            choice[i].set(choice[i].getValue());
    }

    public final ListPublisher circuits() {
        return circuits;
    }

    public final ValuePublisher protocol() {
        return choice[0];
    }

    public final ValuePublisher role() {
        return choice[1];
    }

    public final ValuePublisher interfaceType() {
        return choice[2];
    }

    public final ValuePublisher applicability() {
        return applicability;
    }

    /** The keys of the device's circuits. */
    public final ListPublisher instances() {
        // Each call builds a new derived list that follows circuits and recomputes the keys
        // whenever the list changes.
        return new DerivedList(new DerivedPublisher((ValueFunction) inputs -> {
            List keys = new ArrayList();
            for(int i = 0; i < ((List) inputs[0].getValue()).size(); i++)
                keys.add(((Row) ((List) inputs[0].getValue()).get(i)).key());
            return keys;
        }, circuits));
    }

    /** The key of the chosen circuit. */
    public final ValuePublisher identifier() {
        // Each call makes a new derived publisher that follows selection.
        return new DerivedPublisher((ValueFunction) inputs -> ((Row) inputs[0].getValue()).key(), selection);
    }

    /** The circuit's rate: the channels of its far end's unit that its speed takes. */
    public static NumericValue rateOf(Record circuit) {
        Endpoint end = (Endpoint) circuit.get(CircuitAttributes.ENDPOINT);
        // Speed in Mbps times 1,000,000 gives bits per second, which is then divided by the far
        // end unit's bits per second. For example, 10 Mbps over a 64,000 bps unit gives 10,000,000
        // / 64,000 = 156 by long division.
        return new NumericValue(((NumericValue) circuit.get(SPEED)).longValue() * 1000000L / end.getUnit().getBps());
    }
}
