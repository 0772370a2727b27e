/*
 * Builds the list of port groups from the groups publisher, adding a one-port group for each port
 * in the key table that is not found in any group. Groups are held in a TreeSet with
 * SortedSetComparator, so groups the comparator finds equal are kept once, and the result comes
 * out in comparator order.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.BeanModelFunction;
import portal.publishers.Publisher;

import unnamed.Config;
import unnamed.SortedSetComparator;

/** Lists the existing port groups plus a single-port group for each ungrouped port */
final class PortGroupingFunction implements BeanModelFunction {

	PortGroupingFunction(Publisher tps, PortKeyTable portKeys) {
		this.groups = tps;
		this.portTable = portKeys;
	}

	private PortKeyTable portTable;

	public Object apply(Publisher[] p) {

		SortedSet policedGroups = new TreeSet(new SortedSetComparator());
		//collect the ports already in a group
		Set existingTps = new HashSet();
		for (Iterator iter = ((List) groups.getValue()).iterator(); iter
				.hasNext();)
			existingTps.addAll((List) iter.next());
		for (int i = 0; i < portTable.getRowCount(); i++) {
			Config physicalPort = (Config) portTable.port()
					.get(i);
			if (!existingTps.contains(physicalPort)) {
				// Ports go into TreeSets, so they must be mutually comparable or the add throws.
				TreeSet newGroup = new TreeSet();
				newGroup.add(physicalPort);
				policedGroups.add(newGroup);
			}
		}
		//add the existing groups
		for (Iterator iter = ((List) groups.getValue())
				.iterator(); iter.hasNext();)
			policedGroups.add(new TreeSet(
					(List) iter.next()));

		return new ArrayList(policedGroups);
	}

	private Publisher groups;
}
