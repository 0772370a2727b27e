/*
 * Stops the Monitor for each accepted object; the control is ignored.
 */
package unnamed;

/**
 * The Class StopHandler.
 */
final class StopHandler implements ObjectHandler {

	StopHandler(ServiceControl control) {
	}

	public final void accept(Object anObject) {
       Monitor.stop();
    }
}
