/*
 * Keeps a module name and circuit names keyed by zero-based index in a sorted map, and answers
 * every change with a new instance. When the list is read, gaps in the indexes are filled with
 * generated default names. Default names are cut to the circuit name limit, keeping the trailing
 * number where it fits.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import unnamed.Equality;
import unnamed.Integers;
import unnamed.Messages;
import unnamed.ValueObject;
import portal.config.circuits.Direction;
import syviza.definition.ObjectDefinitions;

/**
 * A class for tracking the names of circuits.  Instances of CircuitNames are
 * immutable.
 */
public final class CircuitNames implements ValueObject {
	/**
	 * All four placeholders share the name NONE and hold no circuits, so only identity tells them
	 * apart.
	 */
	public final static CircuitNames NONE = new CircuitNames("NONE", new ArrayList());
	public final static CircuitNames NONE_DPP = new CircuitNames("NONE", new ArrayList());
	public final static CircuitNames PASSTHROUGH = new CircuitNames("NONE", new ArrayList());
	public final static CircuitNames MULTICAST = new CircuitNames("NONE", new ArrayList());
	private final String _name;
	/**
	 * Integer keys keep the map sorted, so lastKey is the highest circuit index; the keys may have
	 * gaps.
	 */
	private final SortedMap _circuitNames = new TreeMap();
	public CircuitNames(String name, List names) {
		_name = name;
		for (int i=0; i<names.size(); i++) {
			_circuitNames.put(Integers.valueOf(i), names.get(i));
		}
	}
	/**
	 * Copies the map's entries; the keys must be Integers, because getCircuitNames casts lastKey
	 * to Integer.
	 */
	public CircuitNames(String name, Map map)
	{
		_name = name;
		_circuitNames.putAll(map);
	}
	public CircuitNames(String name, int numCircuits) {
		_name = name;
		for (int i=0; i<numCircuits; i++) {
			_circuitNames.put(Integers.valueOf(i), getDefaultCircuitName(name, i));
		}
	}
	public final String getName() {
		// A null name reads as the NO_NAME message.
		if (_name == null) return Messages.NO_NAME.format(new String[0]);
			return _name;
	}
	public final String getCircuitName(int circuit)
	{
		String name = (String)_circuitNames.get(Integers.valueOf(circuit));
		if (name == null) return Messages.NO_NAME.format(new String[0]);
			return name;
	}
	public final CircuitNames setCircuitName(int circuit, String circuitName)
	{
		// Copies the entries so this instance stays unchanged; the Map constructor then copies
		// them again into the new instance's own sorted map.
		Map newMap = new HashMap(_circuitNames);
		newMap.put(Integers.valueOf(circuit), circuitName);
		return new CircuitNames(_name, newMap);
	}
	public final CircuitNames setName(String name)
	{
		return new CircuitNames(name, _circuitNames);
	}
	public final boolean equals(Object o)
	{
		return Equality.equal(this, o);
	}
	public final int hashCode()
	{
		return Equality.hash(this);
	}
	public final List getCircuitNames() {
		List result = new ArrayList();
		if (_circuitNames.size() > 0) {
			// Walks from 0 up to the highest key and fills the gaps: entries 0=A and 2=C in module
			// M give [A, M - 2, C].
			for (int i=0; i<=((Integer)_circuitNames.lastKey()).intValue(); i++) {
				String name = (String)_circuitNames.get(Integers.valueOf(i));
				if (name == null) result.add(getDefaultCircuitName(getName(), i));
				else result.add(name);
			}
		}
		return result;
	}
	public final String toString() {
		StringBuffer b = new StringBuffer();
		return b.append(_name).append(":").append(getCircuitNames()).toString();
	}
	/**
	 * info is zero-based and shown one-based, so info 0 ends in " 1". Callers pass a direction, a
	 * bus type or a circuit type; only Direction.OUTPUT takes the output name.
	 */
	public final static String getDefaultName(Object direction, int info) {
		if (direction==Direction.OUTPUT) {
			return new StringBuffer().append(Messages.DEFAULT_OUTPUT_NAME.format(new String[0])).append(" ").append(info+1).toString();
		} else {
			return new StringBuffer().append(Messages.DEFAULT_MODULE_NAME.format(new String[0])).append(" ").append(info+1).toString();
		}
	}
	public final static String getDefaultCircuitName(String moduleName, int circuitIndex) {
		// Shown one-based, so index 0 in module M gives "M - 1" before limiting.
		return limit(new StringBuffer().append(moduleName).append(" - ").append(circuitIndex+1).toString());
	}
	/**
	 * Cuts the text to the maximum circuit name length, keeping the part from
	 * the last dash on where it fits.
	 */
	private final static String limit(String text) {
		int max = ObjectDefinitions.CIRCUIT_NAME.getMaxLength();
		// Example with a limit of 12: "Main Module - 3" becomes secondPart "... - 3" (7 chars)
		// plus the first 5 chars "Main ", giving "Main ... - 3".
		if (text.length() > max) {
			int index = text.lastIndexOf('-');
			if (index > 0) {
				String secondPart = new StringBuffer().append("... ").append(text.substring(index)).toString();
				String firstPart = text.substring(0, index);
				// If even the kept suffix is longer than the limit, or the text has no dash after
				// position 0, it falls back to a plain cut at the limit.
				if (max>=secondPart.length())
				{
					String firstSubstring = firstPart.substring(0, max-secondPart.length());
					return new StringBuffer().append(firstSubstring).append(secondPart).toString();
				}
			}
			return text.substring(0, max);
		}
		return text;
	}
	public final CircuitNames makeSize(int circuitCount) {
		List names = new ArrayList();
		List oldNames = getCircuitNames();
		// Keeps the first circuitCount names and pads the rest with defaults: names [A, B] resized
		// to 3 in module M give [A, B, M - 3].
		for (int i=0; i<circuitCount; i++) {
			if (i < oldNames.size()) names.add(oldNames.get(i));
			else names.add(getDefaultCircuitName(_name, i));
		}
		return new CircuitNames(_name, names);
	}
	public final CircuitNames extract(int firstIndex, int lastIndex) {
		List names = new ArrayList(getCircuitNames());
		// lastIndex is inclusive, so extract(1, 2) of [a, b, c, d] gives [b, c], renumbered from
		// 0; indexes outside the list throw IndexOutOfBoundsException.
		return new CircuitNames(getName(), names.subList(firstIndex,lastIndex+1));
	}
	public final static boolean isNone(Object namesObject) {
		// Compares by identity, so a separately built instance that is equal, or MULTICAST, is not
		// counted as none.
		return namesObject == NONE || namesObject == NONE_DPP || namesObject == PASSTHROUGH;
	}
}
