/*
 * Reports whether a circuit setting is valid, as a cached Boolean built from three numeric
 * publishers.
 */
package portal.config.circuits;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import unnamed.BooleanCache;
import unnamed.NumericValue;

final class ValidityCheck implements ValueFunction
{
    ValidityCheck(Publisher portsPublisher, Publisher mbpsPublisher,
            Publisher enabledPublisher) {
        this.portsPublisher = portsPublisher;
        this.mbpsPublisher = mbpsPublisher;
        this.enabledPublisher = enabledPublisher;
    }
    public final Object compute(Publisher[] components) {
        // True only when ports and bandwidth are both positive and the enabled value is nonzero;
        // e.g. 2 ports at 0 mbps gives false. The components argument is not read.
        return BooleanCache
                .valueOf(((NumericValue) this.portsPublisher.getValue()).intValue() > 0
                        && ((NumericValue) this.mbpsPublisher.getValue()).intValue() > 0
                        && ((NumericValue) this.enabledPublisher.getValue()).intValue() != 0);
    }

    private Publisher portsPublisher;
    private Publisher mbpsPublisher;
    private Publisher enabledPublisher;
}
