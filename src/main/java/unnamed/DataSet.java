/*
 * A table type of its own, adding nothing to Table.
 */
package unnamed;

import portal.publishers.Table;

public interface DataSet extends Table {
}
