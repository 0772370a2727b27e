/*
 * Holds one connection between ports of two connectables together with its validation results.
 * Sorting orders entries by index, then by source port, then by destination port.
 */
package portal.config.circuits;

import wmt.common.framework.ValidationResults;

/**
 * One port-to-port connection, ordered by circuit index, then source port, then destination port.
 */
final class ConnectionEntry implements Comparable {
    final int index;
    final String name;
    final BundleConnectable source;
    final int sourcePort;
    final BundleConnectable destination;
    final int destinationPort;
    final ValidationResults results;

    ConnectionEntry(int index, String name, BundleConnectable source, int sourcePort, BundleConnectable destination, int destinationPort, ValidationResults results) {
        this.index = index;
        this.name = name;
        this.source = source;
        this.sourcePort = sourcePort;
        this.destination = destination;
        this.destinationPort = destinationPort;
        this.results = results;
    }

    /**
     * Builds the new entry only from the arguments and carries none of this entry's fields over.
     * Callers must therefore pass every field, including the ones that stay the same.
     */
    final ConnectionEntry derive(int index, String name, BundleConnectable source, int sourcePort, BundleConnectable destination, int destinationPort, ValidationResults results) {
        return new ConnectionEntry(index, name, source, sourcePort, destination, destinationPort, results);
    }

    /**
     * Name, connectables and results play no part in the order, so entries with equal index and
     * ports compare as 0 even when they differ. For example, (1, port 3, port 2) sorts before (1,
     * port 3, port 5) and after (0, port 9, port 9).
     */
    public final int compareTo(Object other) {
        ConnectionEntry e = (ConnectionEntry) other;
        if(index != e.index)
            return Integer.compare(index, e.index);
        return sourcePort != e.sourcePort ? Integer.compare(sourcePort, e.sourcePort) : Integer.compare(destinationPort, e.destinationPort);
    }
}
