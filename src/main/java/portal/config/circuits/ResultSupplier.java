/*
 * Computation that ignores its inputs and returns the bundle's freshly computed connected ports on
 * each run.
 */
package portal.config.circuits;

import portal.publishers.Computation;
import portal.publishers.Publisher;

final class ResultSupplier implements Computation {
	private ConnectionListSource bundle;
	ResultSupplier(ConnectionListSource bundle) {
		this.bundle = bundle;
	}
	public final Object compute(final Publisher[] results) {
		return bundle.computeConnectedPorts();
	}
}
