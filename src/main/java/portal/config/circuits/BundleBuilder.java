/*
 * Builds bundle publishers for a connection from a value accessor, a cache key and its own
 * DefaultBundleSource, all fixed at construction and handed to BundlePublisher.create on each
 * build.
 */
package portal.config.circuits;

import portal.publishers.Publisher;

import unnamed.CacheKey;
import unnamed.Connection;

public final class BundleBuilder {
	private final ValueAccessor valueFactory;
	private final BundleSource bundleSource;
	private final CacheKey mapKey;

	public BundleBuilder(ValueResolver vp, CacheKey mapKey) {
		// Wraps the resolver so that both constructors end up holding a ValueAccessor.
		this(new ValueAccessorWrapper(vp), mapKey);
	}
	
	public BundleBuilder(ValueAccessor va, CacheKey mapKey) {
		this.valueFactory = va;
		this.mapKey = mapKey;
		bundleSource = new DefaultBundleSource();
	}
	
	public final Publisher build(Connection bundle) {
		return BundlePublisher.create(bundle, bundleSource, valueFactory, false, mapKey);
	}
}
