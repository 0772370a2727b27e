/*
 * Port config table columns that add max capacity and its on/off flag to the port key columns.
 */
package portal.config.ethernet.gev3;

import portal.publishers.ValueColumn;

import syviza.definition.CePortConfigMib;
import syviza.definition.CePortType;

public interface CePortConfigTable extends PortKeyTable,
        CePortConfigMib, CePortType
{
  ValueColumn maxCapacity();

  ValueColumn hasMaxCapacity();
}
