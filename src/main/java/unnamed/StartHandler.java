/*
 * Starts the Monitor for each accepted object; the control is ignored.
 */
package unnamed;

/**
 * The Class StartHandler.
 */
final class StartHandler implements ObjectHandler {

	StartHandler(ServiceControl control) {
	}

	public final void accept(Object anObject) {
		Monitor.start();
    }
}
