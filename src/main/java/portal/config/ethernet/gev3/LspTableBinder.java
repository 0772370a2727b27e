/*
 * Converts between a per-channel port table that stores peers as numeric codes and editable rows
 * holding a port, a remote peer, a set of local peers and a shutdown mode. load walks every row of
 * portTable and turns each stored code back into a peer through lookupDm. store does the reverse,
 * writing the n-th row of the list into table row n. Both directions use portKeys.rowCount() as
 * the boundary between port codes and channel codes, so a code written by store reads back as the
 * same peer only while the port count is unchanged. The column handles come from the CeLspTable
 * passed in as previousValue.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import portal.publishers.Column;
import portal.publishers.Dependency;
import portal.publishers.RowBuilder;
import portal.publishers.Table;
import portal.publishers.TableMapping;
import portal.publishers.Value;

import unnamed.Config;
import unnamed.Maps;
import unnamed.Ints;
import unnamed.NumericValue;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

public final class LspTableBinder implements TableMapping {
	private static final ObjectDefinition remotePeerDef;
	private static final ObjectDefinition localPeerDef;
	private final Table portTable;
	private final PortKeyTable portKeys;
	private final Value channelSource;

	static {
		remotePeerDef = Definitions.REMOTE_PEER;
		localPeerDef = Definitions.LOCAL_PEER;
	}

	public LspTableBinder(PortKeyTable portKeys, Value channelSource, Table portTable) {
		this.portKeys = portKeys;
		this.channelSource = channelSource;
		this.portTable = portTable;
	}

	// numbers up to the port count select a port, higher ones a channel
	private Config lookupDm(int value) {
		Config peer = Config.NONE;
		// With 4 ports, code 3 gives the port key at index 2, code 5 gives CHANNEL, and 0 or any
		// negative code gives NONE.
		if(value > 0) {
			if(value <= portKeys.rowCount()) {
				peer = (Config) portKeys.port().get(value - 1);
			} else {
				peer = Config.CHANNEL;
			}
		}
		return peer;
	}

	private static NumericValue toNumber(Config p) {
		// NONE is written as 0, which lookupDm reads back as NONE; any other peer is written as
		// its own getNumber value.
		if(p == Config.NONE) {
			return new NumericValue(0.0D);
		} else {
			return new NumericValue((double)p.getNumber());
		}
	}

	/**
	 * Lists the channel map, the port table and the port keys, which are the sources that store
	 * and load read.
	 */
	public final Dependency[] getDependencies() {
		return (new Dependency[] {
				channelSource, portTable, portKeys
		});
	}

	public final Integer getRowCount() {
		return null;
	}

	public final List store(List values, Object previousValue) {
		CeLspTable associationTable = (CeLspTable)previousValue;
		int channel = 0;
		for(Iterator iterator = values.iterator(); iterator.hasNext();) {
			portal.publishers.Row row = (portal.publishers.Row)iterator.next();
			{
				// The table row index comes from the row's position in the list, counting from 0,
				// not from the row's port column.
				Config remote = (Config)row.get(associationTable.remotePeer());
				portTable.set(channel, remotePeerDef, toNumber(remote));
				Set associatedChannel = (Set)row.get(associationTable.localPeer());
				NumericValue tf;
				if(associatedChannel.size() != 1) {
					// a peer set other than a single port is stored as its channel number after the ports
					tf = new NumericValue(0.0D);
					Iterator iterator1 = ((Map)channelSource.get()).entrySet().iterator();
					do {
						if(!iterator1.hasNext()) {
							break;
						}
						java.util.Map.Entry entry = (java.util.Map.Entry)iterator1.next();
						// The match uses Set equality, so membership decides it and order does
						// not. With 4 ports and a match under key 2, the stored code is 6. If no
						// entry matches, the code stays 0, and load turns that back into NONE.
						if(associatedChannel.equals(entry.getValue())) {
							tf = new NumericValue(((Integer)entry.getKey()).intValue() + portKeys.rowCount());
							break;
						}
					} while(true);
				} else {
					// A one-element set is stored as that peer's own code rather than as a channel
					// code.
					tf = toNumber((Config)associatedChannel.iterator().next());
				}
				portTable.set(channel, localPeerDef, tf);
				portTable.set(channel, Definitions.SHUTDOWN_MODE, row.get(associationTable.shutdownMode()));
				channel++;
			}
		}
		return null;
	}

	public final List load(Object previousValue) {
		List values = new ArrayList();
		CeLspTable associationTable = (CeLspTable)previousValue;
		for(int channel = 0; channel < portTable.rowCount(); channel++) {
			RowBuilder rowPublisher = new RowBuilder();
			// The port column is taken from the port key at the same index, so portKeys must have
			// at least as many entries as portTable has rows.
			rowPublisher.put(associationTable.port(), portKeys.port().get(channel));
			Config remote = lookupDm(((NumericValue)portTable.get(channel, remotePeerDef)).intValue());
			rowPublisher.put(associationTable.remotePeer(), remote);
			Column local = associationTable.localPeer();
			int dmNumber = ((NumericValue)portTable.get(channel, localPeerDef)).intValue();
			// A TreeSet keeps the peers in sorted order, so the Config values placed in it must be
			// mutually comparable.
			Set peers = new TreeSet();
			Config peer = lookupDm(dmNumber);
			if(peer != Config.CHANNEL) {
				peers.add(peer);
			} else {
				// With 4 ports and code 6 the channel key is 2. A key that is missing from
				// channelSource gives an empty peer set.
				int portChannel = dmNumber - portKeys.rowCount();
				peers.addAll((Collection)Maps.getOrDefault((Map)channelSource.get(), Ints.valueOf(portChannel), new HashSet()));
			}
			rowPublisher.put(local, peers);
			rowPublisher.put(associationTable.shutdownMode(), portTable.get(channel, Definitions.SHUTDOWN_MODE));
			values.add(new portal.publishers.Row(rowPublisher));
		}

		return values;
	}
}
