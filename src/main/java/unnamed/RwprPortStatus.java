package unnamed;

import portal.publishers.ValuePublisher;

/** The RWPR state of one port: its state, detail and whether ring and peer are told too. */
public final class RwprPortStatus {
    private final ValuePublisher state, detail, extended;

    RwprPortStatus(ValuePublisher state, ValuePublisher detail, ValuePublisher extended) {
        this.state = state;
        this.detail = detail;
        this.extended = extended;
    }

    public final ValuePublisher state() {
        return state;
    }

    public final ValuePublisher detail() {
        return detail;
    }

    public final ValuePublisher extended() {
        return extended;
    }
}
