package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.ValuePublisher;

/**
 * The timer of a diagnostic test on the device: its running state is the device's flag, which
 * setRunning writes; listeners hear when it starts or stops.
 */
public final class DiagnosticTimer implements ChangeHandler {
    private final ValuePublisher running;
    private final List listeners = new ArrayList();

    public DiagnosticTimer(ValuePublisher running) {
        this.running = running;
        running.addListener(this);
    }

    public final boolean isRunning() {
        return Boolean.TRUE.equals(running.getValue());
    }

    public final void setRunning(boolean on) {
        running.setValue(Booleans.valueOf(on));
    }

    public final void addTimerListener(ChangeHandler listener) {
        listeners.add(listener);
    }

    public final void run() {
        for(int i = 0; i < listeners.size(); i++)
            ((ChangeHandler) listeners.get(i)).run();
    }
}
