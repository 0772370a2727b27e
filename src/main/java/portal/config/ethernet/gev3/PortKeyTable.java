/*
 * Key columns shared by port tables: instance, port and type.
 */
package portal.config.ethernet.gev3;

import portal.publishers.KeyColumn;
import portal.publishers.TableColumns;

public interface PortKeyTable extends TableColumns
{
  KeyColumn instance();

  KeyColumn port();

  KeyColumn type();
}
