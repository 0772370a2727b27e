/*
 * Policer table columns: the port key and its schedule value.
 */
package portal.config.ethernet.gev3;

import portal.publishers.KeyColumn;
import portal.publishers.TableColumns;
import portal.publishers.ValueColumn;

public interface PortPolicerTable extends TableColumns
{
  KeyColumn port();

  ValueColumn schedule();
}
