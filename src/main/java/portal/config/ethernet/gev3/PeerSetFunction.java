/*
 * Builds the set of text descriptions for every port rule set that is non-empty under the current
 * filter list. It collects rule sets from peerSource, the defaults decoded from sourceMap, and the
 * values stored in PortSetConfigPanel.configMap for the current portSource key. A HashSet merges
 * duplicates, and each remaining set is described through the owner panel's ruleCodec. The args
 * passed to compute are not read; every input comes from the Values given at construction.
 */
package portal.config.ethernet.gev3;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.publishers.Value;
import portal.publishers.ValueFunction;

import unnamed.Maps;

import wmt.common.framework.ProductType;

final class PeerSetFunction implements ValueFunction {
	private Value peerSource;
	private Table sourceMap;
	private Value portSource;
	private Value filterSource;
	private PortSetConfigPanel owner;

	PeerSetFunction(PortSetConfigPanel panel, Value from, Table map, Value from1, Value from2) {
		owner = panel;
		peerSource = from;
		sourceMap = map;
		portSource = from1;
		filterSource = from2;
	}

	public final Object compute(Publisher args[]) {
		Set peersString = new HashSet();
		Set peers = new HashSet((Collection)peerSource.get());
		PortRuleSet defaultes = (PortRuleSet)PortRuleSet.EMPTY_CODEC.decode(sourceMap);
		peers.add(defaultes);
		peers.addAll(((SortedMap)Maps.getOrDefault(PortSetConfigPanel.configMap, portSource.get(), new TreeMap())).values());
		Iterator portRuleSetIterator = peers.iterator();
		do {
			if(!portRuleSetIterator.hasNext()) {
				break;
			}
			PortRuleSet portRuleSet = (PortRuleSet)portRuleSetIterator.next();
			// A rule set that is empty for the current filter list is left out of the result.
			if(!portRuleSet.isEmpty((List)filterSource.get())) {
				peersString.add(owner.ruleCodec.describe(
						(ProductType)portSource.get(),
						portRuleSet,
						PortSetConfigPanel.configMap,
						PortSetConfigPanel.peerKey
				));
			}
		} while(true);
		return peersString;
	}
}
