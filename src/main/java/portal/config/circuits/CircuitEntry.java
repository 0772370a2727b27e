package portal.config.circuits;

/** One channel of a circuit: its name and the port and channel at each end. */
final class CircuitEntry {
    final String name;
    final CircuitPort local;
    final int localChannel;
    final CircuitPort remote;
    final int remoteChannel;

    CircuitEntry(String name, CircuitPort local, int localChannel, CircuitPort remote, int remoteChannel) {
        this.name = name;
        this.local = local;
        this.localChannel = localChannel;
        this.remote = remote;
        this.remoteChannel = remoteChannel;
    }

    public final String toString() {
        return name + ": " + local.getId() + "/" + localChannel + " - " + remote.getId() + "/" + remoteChannel;
    }
}
