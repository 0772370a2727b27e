/*
 * Column keys for the MAC address table; EthernetMacTablePanel reads them from a proxy of this
 * interface.
 */
package portal.diagnostics.ncm.ethernet;

import portal.publishers.ColumnKey;
import portal.publishers.TableColumns;

interface MacAdressTable extends TableColumns
{
	ColumnKey address();

	ColumnKey portMembers();

	ColumnKey portMembersDisplay();

	ColumnKey status();

	ColumnKey vid();
}
