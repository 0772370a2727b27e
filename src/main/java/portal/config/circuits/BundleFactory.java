/*
 * Computation that, each time it runs, ignores its input array and builds a new BundlePublisher
 * from the list the source publisher currently holds and the stored flag, accessor, bundle source
 * and context.
 */
package portal.config.circuits;

import java.util.List;

import portal.publishers.Computation;
import portal.publishers.Publisher;

import unnamed.Connection;

final class BundleFactory implements Computation {
	private boolean flag;
	private Publisher source;
	private ValueAccessor spec;
	private BundleSource bundleSource;
	private Connection context;
	BundleFactory(boolean flag, Publisher source, ValueAccessor spec, BundleSource bundleSource, Connection context) {
		this.flag = flag;
		this.source = source;
		this.spec = spec;
		this.bundleSource = bundleSource;
		this.context = context;
	}
	public final Object compute(Publisher[] input) {
		// The source must hold a List at this moment, or the cast fails.
		return new BundlePublisher(flag, (List)source.get(), spec, bundleSource, context);
	}
}
