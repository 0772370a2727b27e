package portal.config.ethernet.gev3;

import portal.publishers.ValueColumn;

import syviza.definition.Tables$CePortConfigMib;
import syviza.definition.Tables$CePortType;

/**
 * Port config columns that add max capacity and its enable flag to the inherited MIB and port type
 * columns.
 */
public interface GeV3PortAndChannelTable$CePortConfigTable extends GeV3PortAndChannelTable$PortKeyTable,
        Tables$CePortConfigMib, Tables$CePortType
{
  ValueColumn maxCapacity();

  ValueColumn hasMaxCapacity();
}
