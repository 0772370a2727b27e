package portal.config.circuits;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

import unnamed.BackPlane;

final class ConnectableValueFunction implements PublisherFunction
{
    private BundleConnectable connectable;
    private Publisher valueSource;
    
    ConnectableValueFunction(CircuitTable ct2, final BundleConnectable connectable, Publisher valueSource)
    {
        this.connectable = connectable;
        this.valueSource = valueSource;
    }
    
    /**
     * srcs is not read. Each call builds a circuit from the current value of valueSource, which
     * must hold the BackPlane.
     */
    public Object compute(Publisher[] srcs)
    {
    	return this.connectable.createCircuit((BackPlane)valueSource.getValue());
    }
}
