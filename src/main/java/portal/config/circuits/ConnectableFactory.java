/*
 * Ids from 100 up map to extended port types at id-100, ids 4 to 99 map to indexed types at id-4,
 * and lower ids build a new PortType.
 */
package portal.config.circuits;

import unnamed.EnumFactory;
import unnamed.EnumValue;

final class ConnectableFactory extends EnumFactory {
	public final EnumValue create(String name, int id) {
		if (id >= 100) return PortType.fromExtendedId(id-100);
		if (id >= 4) return PortType.fromIndex(id-4);
		return new PortType(id,name);
	}
}
