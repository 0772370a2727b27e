/*
 * Indexes the port mappings of bundle connectables, given as a map from context/type keys to
 * sorted sets of PortMapping. From that map the constructor derives two lookups: the context each
 * connectable was filed under, and sets of connectables regrouped by their own context id. create
 * builds the index publisher from the bundle info and a context converter. The static helpers
 * resolve context chains and build the PortMapping of one connectable from a board's options.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.ComputedPublisher;
import portal.publishers.Publisher;

import unnamed.Board;
import unnamed.CacheKey;
import unnamed.Connection;
import unnamed.ContextChain;
import unnamed.ContextConverter;
import unnamed.ContextSet;
import unnamed.Equality;
import unnamed.Utils;
import unnamed.ValueObject;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;

public final class ConnectionIndex implements ValueObject {
	/**
	 * One builder, using CircuitValueResolver and INFO_MAP_KEY, is shared by every call to create.
	 */
	private static final CacheKey INFO_MAP_KEY = new CacheKey();	private static final BundleBuilder BUNDLE_INFO = new BundleBuilder(new CircuitValueResolver(), INFO_MAP_KEY);
	private final Map _map;
	private final Map _contextMap;
	private final Map _translatedMap;
	public final static Publisher create(Connection bundle) {
		Publisher current = BUNDLE_INFO.build(bundle);
		Publisher convert = ContextConverter.create(bundle);
		return new ComputedPublisher(new ContextGrouper(convert, current), current, convert);
	}
	static final ContextId getExcessContext(PortType type, Map contextMap, ContextId connectable) {
		// BASE reads the first link of the chain and any other type reads the second; a missing
		// chain or one that is too short gives null.
		ContextChain context = (ContextChain)contextMap.get(connectable);		int offset = type == PortType.BASE ? 0 : 1;
		if (context != null) {
			ContextChain[] chain = context.getChain();
			if (chain.length>offset) return chain[offset].getContext();
			else return null;
		}
		return null;
	}
	static final Map makeContextMap(List entries) {
		Map map = new HashMap();
		for (Iterator iter=entries.iterator();iter.hasNext();) {
			ContextChain entry = (ContextChain)iter.next();
			// A later chain with the same context replaces an earlier one.
			map.put(entry.getContext(),entry);
		}
		return map;
	}
	public ConnectionIndex(Map map) {
		_map = map;
		_translatedMap = new HashMap();
		_contextMap = new HashMap();
		for (Iterator iter=map.entrySet().iterator();iter.hasNext();) {
			Map.Entry entry = (Map.Entry)iter.next();
			SortedSet value = (SortedSet)entry.getValue();
			for (Iterator iter2=value.iterator();iter2.hasNext();) {
				PortMapping ap = (PortMapping)iter2.next();
				ContextTypeKey key = (ContextTypeKey)entry.getKey();
				// If a connectable appears under several keys, the last key visited wins.
				_contextMap.put(ap.getConnectable(), key._context);
				// Regroups under the connectable's own context id, keeping the key's type and
				// sub-connectable.
				Set connected = (Set)Utils.getOrPut(_translatedMap, new ContextTypeKey(ap.getConnectable().getContextId(), key._type, key._subConnectable), new HashSet());
				connected.add(ap.getConnectable());
			}
		}
	}
	public final boolean equals(Object o) {	return Equality.equal(this, o); }
	public final int hashCode() { return Equality.hash(this); }
	final static PortMapping makeValue(BundleConnectable cb, Board board, ConnectionOptions options) {
		// With null options the result is the NONE range with count 0.
		if (options!=null) {
			ConnectionType[] dirs = cb.getCircuitType().getKey();
			Publisher capMap = board.getOptions();
			List optionList = (List)capMap.get();
			if (cb.getSubConnectable()==PortType.INBOARD) {
				ConnectionOptions inboardOptions = ConnectionOptions.getFor(cb, optionList);
				// Inboard ports start at 1; when no inboard options are found, control falls
				// through to the NONE result.
				if (inboardOptions!=null) return new PortMapping(new ModuleRange(1, inboardOptions.getPortCount(cb)), options.getPortCount(cb), cb, true);
			} else if (cb.getSubConnectable().isMinor()) {
				ConnectionOptions minorOptions = ConnectionOptions.getFor(cb, optionList);					BundleConnectable counterpart = cb.withSubConnectable(PortType.INBOARD);
				ConnectionOptions majorOptions = ConnectionOptions.getFor(counterpart, optionList);
				int offset = 0;
				// Minor ports follow the inboard counterpart's ports: 4 inboard ports and 2 minor
				// ones give range 5 to 6.
				if (majorOptions!=null) offset = majorOptions.getPortCount(counterpart);
				if (minorOptions!=null) {
					return new PortMapping(new ModuleRange(offset+1,offset+minorOptions.getPortCount(cb)), options.getPortCount(cb), cb, false);
				}
			} else {
				int firstChannel = 0;
				// Walks the options that support any of the connectable's types, adding up their
				// counts until the name matches: A counting 3, then B with 2 ports as the match,
				// gives range 4 to 5.
				for (Iterator iter2=((List)board.getOptions().get()).iterator(); iter2.hasNext();) {
					ConnectionOptions opt = (ConnectionOptions)iter2.next();
					if (opt.supportsAny(dirs)) {
						if (opt.getName().equals(cb.getSubConnectable())) return new PortMapping(new ModuleRange(firstChannel+1,firstChannel+opt.getPortCount(cb)), options.getPortCount(cb), cb, true);
						firstChannel+=opt.getPortCount(dirs);
					}
				}
			}
		}
		return new PortMapping(ModuleRange.NONE, 0, cb, true);
	}
	public final SortedSet get(ContextId context, CircuitType direction, PortType type) {
		SortedSet set = (SortedSet)_map.get(new ContextTypeKey(context, direction, type));
		// A missing key gives a new empty set, which is not stored in the index.
		if (set==null) return new TreeSet();
		else return set;
	}
	public final Set getByTranslated(ContextId context, CircuitType direction, PortType type) {
		Set set = (Set)_translatedMap.get(new ContextTypeKey(context, direction, type));
		if (set==null) return new HashSet();
		else return set;
	}
	public final ContextSet getByTranslated(BundleConnectable cb) {
		ContextId context = (ContextId)_contextMap.get(cb);		CircuitType direction = cb.getCircuitType();
		// Connectables the constructor never saw fall back to their own context id.
		if (context==null)context = cb.getContextId();
		SortedSet set = (SortedSet)_map.get(new ContextTypeKey(context, direction, cb.getSubConnectable()));
		if (set==null) return new ContextSet(context, new TreeSet());
		else return ContextSet.create(context, set);
	}
}
