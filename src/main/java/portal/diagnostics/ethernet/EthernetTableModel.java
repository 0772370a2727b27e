package portal.diagnostics.ethernet;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import portal.publishers.IndexedValue;

import unnamed.Config;
import unnamed.EntryStatus;
import unnamed.IndexedSetMap;
import unnamed.MacTableEntry;
import unnamed.Messages;
import unnamed.Octets;

import wmt.common.framework.AppContext;

/**
 * Read-only table over MAC table entries. rows holds every loaded entry, and rowModel holds only
 * those left after filtering. The table reads rowModel only.
 */
public final class EthernetTableModel implements TableModel {

	private List rows = new ArrayList();

	private DefaultListModel rowModel = new DefaultListModel();

	private boolean filtering = false;

	/**
	 * Column order must match getValueAt: 0 VID, 1 address, 2 port members, 3 status.
	 */
	private static final String[] columnNames = new String[] {
		Messages.VID.format(new String[0]),
		Messages.ADDRESS.format(new String[0]),
		Messages.PORT_MEMBERS.format(new String[0]),
		Messages.STATUS.format(new String[0])
	};

	private IndexedSetMap listenerList;
	private IndexedValue source;
	private FilterType filterType;
	private Object[] filterValues;

	public EthernetTableModel() {
		listenerList = new IndexedSetMap();
		this.filterType = FilterType.ALL;
		this.filterValues = null;
		// rows is still empty here, so this just sets an empty visible model and clears filtering.
		showAll();
		rowModel.addListDataListener(new NoOpListDataListener(this));
	}

	/**
	 * Type and values are stored before anything else, so reload can reapply them. Values are cast
	 * to the type's value class, and a mismatch throws ClassCastException.
	 */
	public void applyFilter(FilterType filterType, Object[] values, boolean apply) {

		this.filterType = filterType;
		this.filterValues = values;

		// apply false shows every row, but the given type and values stay stored.
		if (!apply) {
			this.showAll();
		} else if (filterType.equals(FilterType.VID)) {
			int[] vids = new int[values.length];
			for (int i = 0; i < vids.length; i++) {
				vids[i] = ((Integer) values[i]).intValue();
			}

			this.filtering = true;

			// create list for filtered rows
			List filtList = new ArrayList();

			// loop through the rows and find the matches
			for (int i = 0; i < rows.size(); i++) {
				MacTableEntry record = (MacTableEntry) rows.get(i);

				// A row is added once per matching VID. Duplicate VIDs in the values therefore add
				// the row twice.
				for (int j = 0; j < vids.length; j++) {
					// if we find a match then add this row to filtList
					if (record.getVid() == vids[j]) {
						filtList.add(record);
					}
				}
			}

			// set the rowModel to the matching vids only
			this.setRows((MacTableEntry[]) filtList.toArray(new MacTableEntry[]{}));
		} else if (filterType.equals(FilterType.MAC_ADDRESS)) {
			MacAddress values1[] = new MacAddress[values.length];

			for (int i = 0; i < values1.length; i++) {
				values1[i] = (MacAddress) values[i];
			}

			this.filtering = true;

			// Only the first value is used. An empty values array throws
			// ArrayIndexOutOfBoundsException.
			final String macAddress = values1[0].toHexString();

			// 17 characters is a full address written as six two-digit pairs with five separators
			// (6*2+5).
			if (macAddress.length() == 17) {
				// assume that we have the entire mac address and only filter for that explicitly
				if (!filterByMacAddress(macAddress))
					this.setRows(new MacTableEntry[]{});
			} else {
				// otherwise, assume that we have a mac address prefix and filter accordingly
				if (!filterByAddressPrefix(macAddress))
					this.setRows(new MacTableEntry[]{});
			}
		} else if (filterType.equals(FilterType.PORT_MEMBERS)) {
			Config values1[] = new Config[values.length];

			for (int i = 0; i < values1.length; i++) {
				values1[i] = (Config) values[i];
			}

			// Unlike the VID and MAC branches, this one leaves setting the filtering flag to the
			// helper.
			this.filterByDescriptors(values1);
		} else if (filterType.equals(FilterType.STATUS)) {

			EntryStatus values1[] = new EntryStatus[values.length];

			for (int i = 0; i < values1.length; i++) {
				values1[i] = (EntryStatus) values[i];
			}

			// filterByStatus sets the filtering flag itself.
			this.filterByStatus(values1);
		} else if (filterType.equals(FilterType.ALL)) {
			showAll();
		} else {
			throw new IllegalArgumentException("Unknow Filter Type - " + filterType.getDisplayName());
		}
	}

	/**
	 * A row matches when its status equals any given value. An empty array empties the view, and
	 * duplicate values add a row more than once.
	 */
	private void filterByStatus(EntryStatus[] values) {
		this.filtering = true;

		// create list for filtered rows
		List filtList = new ArrayList();

		// loop through the rows and find the matches
		for (int i = 0; i < rows.size(); i++) {
			MacTableEntry record = (MacTableEntry) rows.get(i);

			for (int j = 0; j < values.length; j++) {
				// if we find a match then add this row to filtList
				if (record.getStatus().equals(values[j])) {
					filtList.add(record);
				}
			}
		}

		// set the rowModel to the matching rows only
		this.setRows((MacTableEntry[]) filtList.toArray(new MacTableEntry[]{}));

	}

	public int size() {
		return rows.size();
	}

	/**
	 * Returns the model to its original state - with all of the vids in the dataSource.
	 */
	private void showAll() {
		// turn off filtering
		this.filtering = false;

		int index = 0;
		int stopAt = rows.size() - 1;
		if (stopAt >= size()) {
			throw new IllegalArgumentException();
		}

		MacTableEntry[] mirror = new MacTableEntry[stopAt + 1];
		for (index = 0; index < mirror.length; index++) {
			mirror[index] = (MacTableEntry) rows.get(index);
		}

		this.setRows(mirror);
	}

	/**
	 * Shows only the first row whose address equals the text exactly, using case-sensitive
	 * String.equals. When nothing matches it returns false and leaves the visible rows unchanged.
	 */
	private boolean filterByMacAddress(String limit) {

		for (int i = 0; i < size(); i++) {
			MacTableEntry record = (MacTableEntry) rows.get(i);

			// if we find a match then show only this row
			if (record.getAddress().equals(limit)) {
				this.setRows(new MacTableEntry[]{(MacTableEntry) rows.get(i)});
				return true;
			}
		}

		return false;
	}

	/**
	 * Shows the rows whose mac address starts with the given prefix.
	 */
	private boolean filterByAddressPrefix(final String limit) {
		boolean match = false;

		// create list for matching rows
		List filtList = new ArrayList();

		// loop through the rows and find the matches
		for (int i = 0; i < size(); i++) {
			MacTableEntry record = (MacTableEntry) rows.get(i);

			// if we find a match then add this row to filtList
			if (record.getAddress().startsWith(limit)) {
				filtList.add(record);
				match = true;
			}
		}

		if (match) {
			// set the rowModel to the matching rows only
			this.setRows((MacTableEntry[]) filtList.toArray(new MacTableEntry[]{}));
		}

		return match;
	}


	/**
	 * Sets list model to only show rows with any of the given port members
	 */
	private void filterByDescriptors(Config[] values) {
		this.filtering = true;

		// create list for matching rows
		List filtList = new ArrayList();
		MacTableEntry[] row = (MacTableEntry[]) rows.toArray(new MacTableEntry[]{});
		boolean match;
		for (int i = 0; i < row.length; i++) {
			match = this.matchesDescriptors(values, row[i]);

			// if we found a match then add this row to the list
			if (match) {
				filtList.add(row[i]);
				continue;
			}
		}

		if (filtList.isEmpty()) {
			this.setRows(new MacTableEntry[0]);
			return;
		}

		// set the rowModel to the matching rows only
		this.setRows((MacTableEntry[]) filtList.toArray(new MacTableEntry[]{}));
	}

	/**
	 * Returns true if the row has any of the given port members
	 */
	private boolean matchesDescriptors(Config[] values, MacTableEntry tablerecord) {
		// if there are no descriptions specified then all rows match
		if (values.length == 0)
			return true;


		// loop through the given port members and check which of them the row has
		Config value;
		boolean stable = false;   // determines whether this row is a filter match
		for (int i = 0; i < values.length; i++) {
			value = values[i];

			boolean entry = false;
			MacTableEntry record = tablerecord;
			{
				// A row matches if any of its port members equals any given value.
				Config[] descriptors = record.getPortMembers();

				for (int j = 0; j < descriptors.length; j++) {
					if (descriptors[j].equals(value)) {
						entry = true;
						break;
					}
				}
			}

			if (entry) {
				stable = true;
			}
		}

		return stable;
	}

	/**
	 * Rebuilds the visible model from scratch, then notifies the table listeners once.
	 */
	private void setRows(MacTableEntry[] list) {
		this.rowModel.removeAllElements();
		for (int i = 0; i < list.length; i++) {
			this.rowModel.addElement(list[i]);
		}

		// make the listeners aware of the change
		this.notifyListeners();
	}

	public boolean isFiltering() {
		return this.filtering;
	}


	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return this.rowModel.size();
	}

	// Table Model cannot alter state of the entries - rows are read-only
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	public Class getColumnClass(int column) {
		// Every column reports Object, the component type of Object[], cached after the first
		// call.
		return getColumnClassCache();
	}

	public Object getValueAt(int row, int column) {
		Object value = null;

		// Rows past the visible end return null. Columns other than 0 to 3 also yield null.
		if (row >= this.rowModel.size())
			return value;

		MacTableEntry tableRecord = (MacTableEntry) this.rowModel.get(row);

		if (column == 0) {
			value = String.valueOf(tableRecord.getVid());
		} else if (column == 1) {
			value = tableRecord.getAddress();
		} else if (column == 2) {
			value = tableRecord.getPortMembersDisplay();
		} else if (column == 3) {
			value = tableRecord.getStatus();
		}

		return value;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Cells are never editable, so any write throws.
		throw new IllegalArgumentException();
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	public void addTableModelListener(TableModelListener l) {
		this.listenerList.add(0, l);
	}

	public void removeTableModelListener(TableModelListener l) {
		this.listenerList.remove(l);
	}

	public void notifyListeners() {
		this.listenerList.forEach(new TableModelNotifier(this));
	}

	/**
	 * Used regardless of whether the table is filtering or not;
	 * generic method to refresh the table model
	 */
	public void reload(IndexedValue records) {
		// Keeps the new source even when a record below fails.
		this.source = records;


		// The visible model is cleared only for an empty source. Otherwise it keeps showing old
		// rows until the first record is parsed.
		if (source.size() == 0)
			clearRows();
		else
			rows.clear();

		for (int i = 0; i < source.size(); i++) {
			Octets data = (Octets) source.get(i);
			if (data == null) {
				// A null or invalid first record clears everything. A later one stops the loop and
				// keeps the rows added so far.
				if (i == 0)
					clearRows();

				return;
			} else {
				PortRecordParser packet = new PortRecordParser(data.getBytes(), AppContext.DEFAULT);

				if (packet.isEmpty()) {
					if (i == 0)
						clearRows();

					return;
				} else {
					// build new vid table of vids from the packet and add to the table model
					MacTableEntry[] records1 = packet.getRecords();
					MacTableEntry[] records2 = records1;

					for (int index = 0; index < records2.length; index++) {
						this.rows.add(records2[index]);
					}

					// Check for the filter
					if (this.filtering) {
						this.applyFilter(this.filterType, this.filterValues, true);
					} else {
						// update the table
						this.setRows((MacTableEntry[]) rows.toArray(new MacTableEntry[]{}));
					}
				}
			}
		}

	}

	/**
	 * Clears both the visible and loaded rows, then notifies the listeners once.
	 */
	public void clearRows() {
		this.rowModel.clear();
		this.rows.clear();
		this.notifyListeners();
	}

	private static Class getColumnClassCache() {
		Class columnClass = columnClassCache;

		if (columnClass == null)
			columnClassCache = columnClass = new Object[0].getClass().getComponentType();

		return columnClass;
	}

	private static Class columnClassCache = null;
}
