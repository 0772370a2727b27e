/*
 * Builds an AUX port spec from a published number. operate reads the source publisher, turns the
 * number into a port name with PortNames.createAux, and wraps it in a PortSpec with the aux
 * connection type. inverse does nothing, so writes back through this operation are dropped. The
 * class also exposes a shared default port rule.
 */
package unnamed;

import portal.config.circuits.ConnectionType;
import portal.config.circuits.PortNames;
import portal.config.circuits.PortRule;
import portal.config.circuits.PortSpec;
import portal.config.circuits.PortType;
import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

public final class AuxCreateOperation
	implements Operation
{

	public AuxCreateOperation(Publisher portPrices)
	{
		source = portPrices;
	}

	public final void inverse(Object obj)
	{

	}

	public final Object operate()
	{
		ConnectionType aNum = ConnectionType.aux;
		// The source must publish a NumericValue, or this cast fails.
		NumericValue auxNum = (NumericValue) source
				.get();
		return new PortSpec(PortType.AUX, new PortReference(aNum, PortNames
				.createAux(auxNum.intValue())));
	}

	public final Operand[] getOperands()
	{
		return (new Publisher[] { source });
	}

	private Publisher source;
	public static final PortRule DEFAULT_RULE = new DefaultPortRule();

}
