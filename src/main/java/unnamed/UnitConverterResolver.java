/*
 * Chooses between a size converter and a unit. compute reads the current unit and connection
 * options from the two stored publishers, ignoring both its argument and the editor passed in.
 */
package unnamed;

import portal.config.circuits.CircuitEditor;
import portal.config.circuits.ConnectionSize;
import portal.config.circuits.ConnectionOptions;
import portal.config.circuits.ConnectionType;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;
import wmt.common.framework.Unit;

final class UnitConverterResolver implements ValueFunction {

	private ValuePublisher unitSource;
	private ValuePublisher sizeSource;
	
	UnitConverterResolver(CircuitEditor editor, ValuePublisher units, ValuePublisher sizes) {
		unitSource = units;
		sizeSource = sizes;
	}

	/*
	 * Yields the ethernet size's converter when it already uses the selected unit,
	 * otherwise the selected unit itself.
	 */
	public final Object compute(Publisher[] publishers) {
		Unit cUnit = ((UnitHolder) unitSource.getValue()).getUnit();
		
		ConnectionSize size;
		// Units are compared by reference, not equals, so an equal but distinct unit object yields
		// the selected unit.
		if ((size = ((ConnectionOptions) sizeSource.getValue()).getSize(ConnectionType.ethernet)).getUnit() ==
				cUnit) {
			
			return size.getConverter();
		} else {
			return cUnit;
		}
	}
}
