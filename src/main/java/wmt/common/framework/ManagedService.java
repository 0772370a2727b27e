/*
 * Runs a device service's life cycle through flags. start reports the service to its manager first
 * and then calls the subclass's prepare step, which should end in onServiceReady or
 * onServiceFailed. Listeners can be added at any time, but they are called only after
 * startListeningToMonitoredModels sets the listening flag, and onCancelService clears both flags
 * again. The ready flag and the last failure reasons decide what callers read from isModelValid,
 * getServiceState and getAvailabilityDetails.
 */
package wmt.common.framework;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeHandler;
import unnamed.Messages;

import wmt.common.gui.utilities.StateInfo;

/**
 * A service on the device. Started, it prepares itself and reports itself ready or failed; while
 * ready and listening it tells its listeners when its models change.
 */
public abstract class ManagedService implements AvailabilityAwareService {
    private final ServiceManager manager;
    private final List listeners = new ArrayList();
    private boolean ready;
    private boolean listening;
    /**
     * Holds the reasons from the last failure. onServiceReady clears them, but onServiceFailed
     * does not clear ready, so both can be set at once.
     */
    private String failure[];

    protected ManagedService(ServiceManager manager) {
        this.manager = manager;
    }

    public final void start() {
        manager.serviceStarted(this);
        onPrepareService();
    }

    protected abstract void onPrepareService();

    protected void onCancelService() {
        ready = listening = false;
    }

    protected final boolean isServiceReady() {
        return ready;
    }

    protected void onServiceReady() {
        ready = true;
        failure = null;
    }

    protected void onServiceFailed(String reasons[]) {
        failure = reasons;
    }

    protected final void startListeningToMonitoredModels() {
        listening = true;
    }

    public final void addModelChangeListener(ChangeHandler listener) {
        listeners.add(listener);
    }

    protected final void notifyModelChangeListeners() {
        // The listening flag is checked before each listener, so a listener that cancels the
        // service stops the calls to the ones after it.
        for(int i = 0; listening && i < listeners.size(); i++)
            ((ChangeHandler) listeners.get(i)).run();
    }

    public boolean isModelValid() {
        return ready;
    }

    public final ServiceState getServiceState() {
        return new ServiceState(ready);
    }

    public AvailabilityDetails getAvailabilityDetails() {
        // A recorded failure takes precedence over readiness, and only its first reason is shown.
        // For example, reasons {"timeout", "retry"} report ERROR with "timeout".
        if(failure != null)
            return new AvailabilityDetailsImpl(StateInfo.ERROR.getStatus(), failure[0]);
        return new AvailabilityDetailsImpl((ready ? StateInfo.OK : StateInfo.WARNING).getStatus(), Messages.SERVICE_STATUS.format());
    }
}
