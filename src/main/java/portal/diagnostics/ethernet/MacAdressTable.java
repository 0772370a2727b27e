package portal.diagnostics.ethernet;

import portal.publishers.TableColumn;
import portal.publishers.TableColumns;

/**
 * Column set for MAC table entries: VID, status, address, and port members as both raw and display
 * columns.
 */
interface MacAdressTable extends TableColumns {
	TableColumn vid();

	TableColumn status();

	TableColumn address();

	TableColumn portMembersDisplay();

	TableColumn portMembers();
}
