package wmt.common.framework;

public final class ServiceState {
    private final boolean operational;

    ServiceState(boolean operational) {
        this.operational = operational;
    }

    public final boolean isOperational() {
        return operational;
    }
}
