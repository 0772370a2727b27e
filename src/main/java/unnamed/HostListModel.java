package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import portal.publishers.BatchTask;
import portal.publishers.CellEvaluator;
import portal.publishers.DerivedPublisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * The hosts that the device pings, each with whether its last ping was answered, and the hosts
 * that the program knows: the setting knownHosts, names separated by commas.
 */
public final class HostListModel {
    final TablePublisher hosts;
    /** Whether a host's name is known, row by row. */
    final CellEvaluator known = new LookupEvaluator(this);
    /** Marks every host answered. */
    final BatchTask reset;
    /** True while some host has not answered. */
    final ValuePublisher unanswered;
    private final Set knownHosts;

    public HostListModel(Connection connection) {
        hosts = connection.getTable(new ObjectDefinition[] { ObjectDefinitions.HOST_NAME, ObjectDefinitions.PINGED });
        knownHosts = new HashSet(Arrays.asList(connection.getSettings().get("knownHosts", "").split(" *, *")));
        unanswered = new DerivedPublisher(new AllFalseEvaluator(this, hosts), hosts);
        reset = new RowResetTask(this, hosts);
    }

    final boolean isKnownHost(String name) {
        return knownHosts.contains(name);
    }
}
