/*
 * Translates between the shared circuit table and a display table for one local connectable.
 * buildRows emits one display row per bidirectional circuit that includes the local connectable,
 * one per port value for other circuits, and a trailing unattached row on the first free local
 * port. updateRows takes edited display rows back, overwriting or appending circuit rows and
 * deleting unidirectional rows of the local connectable that no display row still refers to. Both
 * rebuild their direction and value indexes from the circuit table on every call, and the src
 * column links each display row to its circuit row index, with -1 for the unattached row.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import portal.publishers.ColumnKey;
import portal.publishers.EditableTable;
import portal.publishers.MutablePreset;
import portal.publishers.Preset;
import portal.publishers.Publisher;
import portal.publishers.TableRows;
import portal.publishers.ValuePublisher;

import unnamed.BackPlane;
import unnamed.ComponentDescriptor;
import unnamed.Ints;
import unnamed.Maps;
import unnamed.Messages;

import wmt.common.framework.ManagedComponent;

public class MultiCastCircuitBuilder
{
	/**
	 * Publishes the connectable whose circuits are shown; it is read anew on every use.
	 */
	private ValuePublisher		localConnectable;
	private EditableTable		circuitTable;
	/**
	 * Map handed to CircuitPort.makeDisplay to build the displayed ports.
	 */
	private ValuePublisher		displayMapHolder;
	/**
	 * Publishes the BackPlane passed to the local connectable's createCircuit when a circuit row
	 * is rebuilt.
	 */
	private ValuePublisher		fallbackHolder;
	/**
	 * Publishes a map from connectable to port count; a count n gives the usable range 1..n, and a
	 * connectable missing from the map gets ModuleRange.NONE.
	 */
	private ValuePublisher		maxPortCounts;
	
	public MultiCastCircuitBuilder(ValuePublisher localConnectable,
								   EditableTable circuitTable,
								   ValuePublisher displayMapHolder,
								   ValuePublisher fallbackHolder,
								   ValuePublisher maxPortCounts)
	{
		this.localConnectable= localConnectable;
		this.circuitTable= circuitTable;
		this.displayMapHolder= displayMapHolder;
		this.fallbackHolder= fallbackHolder;
		this.maxPortCounts= maxPortCounts;
	}
	
	/** Create a map of connectables to map of port values to list of directions. */
	private Map collectDirections()
	{
		// A port value used by several circuits collects one direction per use, which
		// isValidDirectionPair later checks.
		Map result= new HashMap();
		for (int i= 0; i < circuitTable.getRowCount(); i++) {
			// The first slot of a row is judged with SEND as the previous direction and every
			// later slot with RECEIVE, so the two slots of one row can get different directions.
			Direction prevDir= Direction.SEND;
			for (ConnectablePair portSlot : CircuitPlanner.portSlots) {
				Direction dir= Direction.of(((Boolean)circuitTable.getValue(i, CircuitPlanner.uniKey)).booleanValue(), prevDir);
				
				/* Find the port value map for this connectable. */
				Map connectionMap= (Map)Maps.getOrCreate(result, circuitTable.getValue(i, portSlot.connectableKey), new HashMap());
				
				/* Extract the range. */
				ModuleRange portRange= (ModuleRange)circuitTable.getValue(i, portSlot.rangeKey);

				/* Add data for each entry in range. */
				for (int j= portRange.getMin(); j <= portRange.getMax(); j++) {
					((List)Maps.getOrCreate(connectionMap, Ints.box(j),
														  new ArrayList())).add(dir);
				}
				prevDir= Direction.RECEIVE;
			}
		}
		return result;
	}
	
	/** Find the first port value of the connectable that is not in the given set. */
	private Integer findFreePort(Map map, BundleConnectable connectable)
	{
		// getOrCreate stores an empty set for a connectable not yet present, so this call adds to
		// the caller's map. With a count of 4 and taken values {1, 2}, the usable set is {3, 4}
		// and 3 is returned; if every value is taken the result is null.
		Set nodirs= (Set)Maps.getOrCreate(map, connectable, new HashSet());
		ModuleRange range= getPortRange(connectable);
		TreeSet usable= new TreeSet(range.getValues());
		usable.removeAll(nodirs);
		return usable.isEmpty() ? null : (Integer)usable.first();
	}
	
	/** Collect, for each connectable, the port values of slots whose direction is not SEND. */
	private Map collectValueSets()
	{
		Map result= new HashMap();
		for (int i= 0; i < circuitTable.getRowCount(); i++) {
			Direction prevDir= Direction.SEND;
			for (ConnectablePair portSlot : CircuitPlanner.portSlots) {
				Direction dir= Direction.of(((Boolean)circuitTable.getValue(i, CircuitPlanner.uniKey)).booleanValue(), prevDir);
				// Only non-SEND slots mark values as taken, so a value used solely for sending
				// stays free for findFreePort.
				if (!Direction.SEND.equals(dir))
				{
					/* Retrieve the collection of values. */
					((Set)Maps.getOrCreate(result, circuitTable.getValue(i, portSlot.connectableKey), new HashSet())).addAll(((ModuleRange)circuitTable.getValue(i, portSlot.rangeKey)).getValues());
				}

				prevDir= Direction.RECEIVE;
			}
		}
		return result;
	}
	
	/** Collect the first slot's port values of unidirectional circuits. */
	private Map collectFixedValues()
	{
		Map result= new HashMap();
		for (int i= 0; i < circuitTable.getRowCount(); i++) {
			// Only slot 0 is read, and only for rows whose uni flag is set.
			ConnectablePair portSlot= CircuitPlanner.portSlots[0];
			boolean valueFixed= ((Boolean)circuitTable.getValue(i, CircuitPlanner.uniKey)).booleanValue();
			if (valueFixed)
			{
				/* Retrieve the collection of values. */
				((Set)Maps.getOrCreate(result, circuitTable.getValue(i, portSlot.connectableKey), new HashSet())).addAll(((ModuleRange)circuitTable.getValue(i, portSlot.rangeKey)).getValues());
			}
		}
		return result;
	}
	
	/**
	 * For a directional dir, returns a new set holding elems plus each port value whose direction
	 * list contains the reverse of dir; otherwise returns elems itself, not a copy.
	 */
	private static Set expandSet(Set elems, Direction dir, Map nodirs)
	{
		Set result= new HashSet(elems);
		if (dir.isDirectional())
		{
			/* Add every port value whose direction list contains the reverse direction. */
			for (Map.Entry entry	 : ((Set<Map.Entry>)nodirs.entrySet())) {
				if ((((List)entry.getValue()).contains(dir.reverse())))
					result.add(entry.getKey());
			}
			return result;
		}
		return elems;
	}
	
	/**
	 * A null connectable gets a fresh empty list that is not stored; otherwise any missing level
	 * is created and stored in map, so even lookups grow it.
	 */
	private static List lookupList(BundleConnectable connectable, int literal, Map map)
	{
		if (connectable == null)
		{
			return new ArrayList();
		}
		/* Find the direction list. */
		Map connMap= (Map)Maps.getOrCreate(map, connectable, new HashMap());
		return (List)Maps.getOrCreate(connMap, Ints.box(literal), new ArrayList());
	}
	
	/**
	 * True for zero or one direction or for exactly one SEND plus one RECEIVE; false for any other
	 * pair, such as two SENDs, and for three or more.
	 */
	private static boolean isValidDirectionPair(List dirList)
	{
		return dirList.size() == 2 ?
				(dirList.contains(Direction.RECEIVE) && dirList.contains(Direction.SEND)) :
				dirList.size() <= 1;
	}
	
	/**
	 * The selected value becomes a one-value range. The outer range is the connectable's 1..n port
	 * range unless that excludes the value, in which case it collapses to the value alone. A count
	 * of 8 and value 3 give 3..3 inside 1..8 with maximum 8; a count of 2 and value 5 give 5..5
	 * for both.
	 */
	private CircuitRange makeConnection(BundleConnectable connectable, int selectedIndex, Set retained)
	{
		ModuleRange portRange= getPortRange(connectable);
		if (!portRange.contains(selectedIndex))
		{
			portRange= new ModuleRange(selectedIndex, selectedIndex);
		}
        return new CircuitRange(new ModuleRange(selectedIndex, selectedIndex),
                                   portRange, 1, retained, portRange.getMax(), null);
    }
    
    private ModuleRange getPortRange(BundleConnectable connectable)
    {
		Map portPresentations= (Map)maxPortCounts.get();
		Integer rangeOb= (Integer)portPresentations.get(connectable);
		return rangeOb == null                                     ?
			   ModuleRange.NONE                                     :
               new ModuleRange(1, rangeOb.intValue());
	}
	
	/**
	 * Uses the given range as both the selected and the outer range, with an empty retained set
	 * and a maximum of 1.
	 */
	private CircuitRange makeSingleRange(BundleConnectable connectable, ModuleRange range)
	{
		((Map)maxPortCounts.get()).get(connectable);
		ModuleRange maxRange= range;
		return new CircuitRange(range, maxRange, 1, new HashSet(), 1, null);
	}
	
	/** List containing the indexes of unidirectional circuits that use the local connectable. */
	private List findConnectedIndexes()
	{
		List connectionIndexes= new ArrayList();
		for (int i= 0; i < circuitTable.getRowCount(); i++) {
			/* Find the slot the local connectable takes in this circuit. */
			int slot= CircuitAllocator.indexOfCircuit((BundleConnectable)localConnectable.get(), i, circuitTable);
			if (slot >= 0)
			{
				/* We are included in this row.  Now check that it is unidirectional. */
				boolean valueFixed= ((Boolean)circuitTable.getValue(i, CircuitPlanner.uniKey)).booleanValue();
				if (valueFixed)
				{
					// The indexes are boxed so updateRows can drop them by value with
					// List.remove(Object) rather than by position.
					connectionIndexes.add(Ints.box(i));
				}
			}
		}
		return connectionIndexes;
	}
	
	/** Pair of the row's values for the two keys, in the given order or swapped. */
	private static unnamed.Pair orderedPair(boolean keepOrder, ColumnKey firstKey, ColumnKey secondKey, Preset row)
	{
		Object first= keepOrder ? row.get(firstKey) : row.get(secondKey);
		Object second= keepOrder ? row.get(secondKey) : row.get(firstKey);
		return new unnamed.Pair(first, second);
	}
	
	public final Publisher[] getRequiredTables()
	{
		return new Publisher[] {circuitTable, displayMapHolder, localConnectable, fallbackHolder, maxPortCounts};
	}
	
	public final Integer getRowLimit()
	{
		return null;
	}
	
	/** Write the edited rows back into the circuit table. */
	public final List updateRows(List oldList, Object preset)
	{
		// preset must be a MultiCastCircuitModuleTable; it supplies the column keys of the display
		// rows.
		MultiCastCircuitModuleTable tables= (MultiCastCircuitModuleTable)preset;
		List rowList= oldList;
		Map directionsMap= collectDirections();
		List result= new ArrayList();
		Set completed= new HashSet();
		Map valueSets= collectValueSets();
		collectFixedValues();
		
		// Starts as every unidirectional row of the local connectable; each display row then
		// strikes out its src index, and the indexes left over are deleted at the end.
		List instantiatedIndexes= findConnectedIndexes();
		
		for (Preset row : (List<Preset>)rowList)
		{
			int selectedRowIndex= ((Integer)row.get(tables.src())).intValue();
			Direction direction= (Direction)row.get(tables.direction());
			
			// A src of -1 is never in the list, so the unattached row removes nothing.
			instantiatedIndexes.remove(Ints.box(selectedRowIndex));
			
			/* Bidirectional rows are passed on unchanged. */
            if (!Direction.BIDIRECTIONAL.equals(direction)) {
                /* When the local connectable sends, it is the source of the circuit. */
                boolean modulesReversed= Direction.SEND.equals(direction);
                BundleConnectable remoteConnectable= ((CircuitPort)row.get(tables.remote())).getConnectable();
                BundleConnectable sourceConnectable= modulesReversed ? (BundleConnectable)localConnectable.get() : remoteConnectable;
                
				// With SEND the pairs are (local, remote), otherwise (remote, local), so _x is
				// always the source side and _y the destination side passed to createCircuit.
				unnamed.Pair localRemotePorts= orderedPair(modulesReversed, tables.local(), tables.remote(), row);
				unnamed.Pair localRemoteRanges= orderedPair(modulesReversed, tables.localPort(), tables.remotePort(), row);

                /* Recreate the circuit with the values from our new row. */
                Preset circuitRow= CircuitPlanner.createCircuit(sourceConnectable,
                                                    		((CircuitRange)localRemoteRanges._x).getRange(),
                                                    		((CircuitPort)localRemotePorts._y).getConnectable(),
                                                    		((CircuitRange)localRemoteRanges._y).getRange(),
                                                    		(CircuitNames)row.get(tables.name()),
                                                    		((BundleConnectable)localConnectable.get()).createCircuit((BackPlane)fallbackHolder.get()),
                                                    		new wmt.common.framework.ValidationResults(),
                                                    		true);
				
                /* Overwrite the source row the first time it is seen, otherwise append a new row. */
                if (selectedRowIndex >= 0 && !completed.contains(Ints.box(selectedRowIndex)))
                {
                    circuitRow.setRow(circuitTable, selectedRowIndex);
                    completed.add(Ints.box(selectedRowIndex));
                }
                else
                {
                    // Records the current row count, which is the index the next appended row
                    // would get.
                    completed.add(Ints.box(circuitTable.getRowCount()));
                    if (selectedRowIndex >= 0)
                    {
                    	// A src already seen means another display row split from the same
                    	// circuit, so it becomes a new circuit row instead of overwriting the
                    	// first.
                    	circuitTable.addRow(circuitRow);
                    }
                    else if (((CircuitPort)row.get(tables.remote())).isConnected())
                    {
                    	// The unattached row with a chosen remote is appended with the remote
                    	// connectable's first free value written into slot 1 when the local side
                    	// sends and slot 0 otherwise; nothing is added when no value is free.
                    	Integer freeValue= findFreePort(valueSets, remoteConnectable);
                    	if (freeValue != null)
                    	{
	                    	circuitTable.addRow(circuitRow.set(CircuitPlanner.portSlots[modulesReversed ? 1 : 0].rangeKey,
	                    									   new ModuleRange(freeValue.intValue(), freeValue.intValue()))
	                    								  .set(CircuitPlanner.valueKey, new CircuitNames(Messages.DEFAULT_NAME.format(new String[0]), 1)));
                    	}
                    }
                    else
                    {
                    	// With no remote chosen, the direction stays editable only while the local
                    	// port value has no recorded directions.
                    	List localList= lookupList((BundleConnectable)localConnectable.get(), ((CircuitRange)row.get(tables.localPort())).getMin(), directionsMap);
                    	row= row.set(tables.directionModifyable(), unnamed.Bools.box(localList.isEmpty()));
                    }
                }
            }
            // Every input row, changed or not, is returned in its original order.
            result.add(row);
        }
        
        // Appended rows sit past every original index, so the leftover indexes still name the
        // original rows when they are removed.
        TableRows.removeRows(circuitTable, instantiatedIndexes);

		return result;
    }
	
	/** Build the display rows for the circuits of the local connectable. */
	public final List buildRows(Object preset)
	{
		MultiCastCircuitModuleTable tables= (MultiCastCircuitModuleTable)preset;
		/* Collect directions from display table. */
		Map directions= collectDirections();
		List result= new ArrayList();
		
		Map valueSets= collectValueSets();

		/* Iterate for each circuit. */
		for (int i= 0; i < circuitTable.getRowCount(); i++) {
			int slot= CircuitAllocator.indexOfCircuit((BundleConnectable)localConnectable.get(), i, circuitTable);
			if (slot < 0) continue;
			
			// Picks the other of the two slots: 0 maps to 1 and 1 to 0.
			int otherSlot= (slot+1)%2;

			CircuitPort remote= CircuitPort.makeDisplay((Map)displayMapHolder.get(), (BundleConnectable)circuitTable.getValue(i, CircuitPlanner.portSlots[otherSlot].connectableKey));
			ModuleRange localRange= (ModuleRange)circuitTable.getValue(i, CircuitPlanner.portSlots[slot].rangeKey);
			ModuleRange remoteRange= (ModuleRange)circuitTable.getValue(i, CircuitPlanner.portSlots[otherSlot].rangeKey);
			Direction direction= CircuitAllocator.directionOf(i, slot, circuitTable);
			
			/* Bidirectional circuits are shown as a single row. */
			if (direction == Direction.BIDIRECTIONAL)
			{
				CircuitNames name= (CircuitNames)circuitTable.getValue(i, CircuitPlanner.valueKey);
				MutablePreset mutableRow= new MutablePreset();
				mutableRow.put(tables.local(), CircuitPort.makeDisplay((Map)displayMapHolder.get(), (BundleConnectable)localConnectable.get()));
				mutableRow.put(tables.remote(), remote);
				mutableRow.put(tables.localPort(), makeSingleRange((BundleConnectable)localConnectable.get(), localRange));
				mutableRow.put(tables.remotePort(), makeSingleRange(remote.getConnectable(), remoteRange));
				mutableRow.put(tables.direction(), Direction.BIDIRECTIONAL);
				mutableRow.put(tables.directionModifyable(), unnamed.Bools.box(false));
				mutableRow.put(tables.name(), name);
				mutableRow.put(tables.src(), Ints.box(i));
				mutableRow.put(tables.valid(), new wmt.common.framework.ValidationResults());
				result.add(new Preset(mutableRow));
			}
			else
			{
				/* Generate rows corresponding to each number in the range. */
				for (int j= 0; j < localRange.getSize(); j++) {
					// Local and remote values advance together: local 3..5 with remote 10..12
					// gives rows (3, 10), (4, 11) and (5, 12).
					int localValue= localRange.getMin() + j;

					/* I am assuming here that the remote range is the same size. */
					int remoteValue= remoteRange.getMin() + j;
					CircuitNames name= (CircuitNames)circuitTable.getValue(i, CircuitPlanner.valueKey);
					
					/* Build a row. */
	            	MutablePreset mutableRow= new MutablePreset();
	            	mutableRow.put(tables.local(), CircuitPort.makeDisplay((Map)displayMapHolder.get(), (BundleConnectable)localConnectable.get()));
	            	mutableRow.put(tables.remote(), remote);
	            	// The local side's taken values are expanded by the row's direction, the
	            	// remote side's by its reverse.
	            	Set localRetained= expandSet((Set)Maps.getOrDefault(valueSets, localConnectable.get(), new HashSet()), direction,
	            								 (Map)Maps.getOrDefault(directions, localConnectable.get(), new HashMap()));
	            	Set remoteRetained= expandSet((Set)Maps.getOrDefault(valueSets, remote.getConnectable(), new HashSet()), direction.reverse(),
	            								  (Map)Maps.getOrDefault(directions, remote.getConnectable(), new HashMap()));
	            	mutableRow.put(tables.localPort(), makeConnection((BundleConnectable)localConnectable.get(), localValue, localRetained));
	            	mutableRow.put(tables.remotePort(), makeConnection(remote.getConnectable(), remoteValue, remoteRetained));
	            	mutableRow.put(tables.direction(), direction);
	            	List localDirs= lookupList((BundleConnectable)localConnectable.get(), localValue, directions);
	            	List remoteDirs= lookupList(remote.getConnectable(), remoteValue, directions);
	            	// The direction is editable only when both port values have a valid direction
	            	// list.
	            	mutableRow.put(tables.directionModifyable(), unnamed.Bools.box(isValidDirectionPair(localDirs) && isValidDirectionPair(remoteDirs)));
	            	if (CircuitNames.isNone(name))
	            	{
	            		mutableRow.put(tables.name(), new CircuitNames(Messages.DEFAULT_NAME.format(new String[0]), 1));
	            	}
	            	else
	            	{
	            		// Each row gets the j-th part of the circuit name, matching its position
	            		// in the range.
	            		mutableRow.put(tables.name(), name.extract(j, j));
	            	}
	            	// src ties the display row back to circuit row i for updateRows.
	            	mutableRow.put(tables.src(), Ints.box(i));
	            	mutableRow.put(tables.valid(), new wmt.common.framework.ValidationResults());
                	result.add(new Preset(mutableRow));
                }
            }
        }

		/* Add the "no connection" row. */
		Integer freeValue= findFreePort(valueSets, (BundleConnectable)localConnectable.get());
		// No unattached row is added when every local port value is taken.
		if (freeValue != null)
		{
			int minValue= freeValue.intValue();
			MutablePreset row= new MutablePreset();
			row.put(tables.local(), CircuitPort.makeDisplay((Map)displayMapHolder.get(), (BundleConnectable)localConnectable.get()));
			row.put(tables.remote(), CircuitPort.makeNone(false));
			row.put(tables.localPort(), makeConnection((BundleConnectable)localConnectable.get(), minValue, (Set)Maps.getOrDefault(valueSets, localConnectable.get(), new HashSet())));
			row.put(tables.remotePort(), CircuitRange.NONE);

			row.put(tables.direction(), Direction.SEND);
			row.put(tables.directionModifyable(), unnamed.Bools.box(lookupList((BundleConnectable)localConnectable.get(), minValue, directions).isEmpty()));
			row.put(tables.name(), CircuitNames.NONE);
			// -1 attaches this row to no circuit row, which sends it down the append branch of
			// updateRows.
			row.put(tables.src(), Ints.box(-1));
			row.put(tables.valid(), new wmt.common.framework.ValidationResults());
	
			Preset nextRow= new Preset(row);
			result.add(nextRow);
		}
		return result;
	}
	
	/**
	 * Leaves all five publishers null, so the row methods need the five-argument constructor.
	 */
	public MultiCastCircuitBuilder()
	{
	}
    
    /**
     * Null gives the default icon with the no-component text. A protected ProtectableComponent
     * gets a parent entry whose children are its primary and secondary components. Any other
     * component, including an unprotected ProtectableComponent, gets its location icon and its ID.
     */
    public static ComponentDescriptor describeComponent(ManagedComponent component)
    {
    		if (component == null)
    		{
			ComponentDescriptor componentDescriptor= new ComponentDescriptor(wmt.common.framework.ComponentIcon.DEFAULT, Messages.NO_COMPONENT.format(new String[0]));
    			return componentDescriptor;
    		}
    		if ((component instanceof wmt.common.framework.ProtectableComponent))
    		{
    			/* A protected component is described together with its primary and secondary components. */
    			wmt.common.framework.ProtectableComponent protectedComponent= (wmt.common.framework.ProtectableComponent)component;
    			if (protectedComponent.isProtected())
    			{
					ComponentDescriptor componentDescriptor= new ComponentDescriptor(wmt.common.framework.ComponentIcon.forLocation(component.getLocation()), Messages.PROTECTED_COMPONENT.format(new String[0]));
					componentDescriptor.add(new ComponentDescriptor(wmt.common.framework.ComponentIcon.forLocation(protectedComponent.getPrimaryComponent().getLocation()), protectedComponent.getPrimaryID()));
	    			componentDescriptor.add(new ComponentDescriptor(wmt.common.framework.ComponentIcon.forLocation(protectedComponent.getSecondaryComponent().getLocation()), protectedComponent.getSecondaryID()));
	    			return componentDescriptor;
    			}
    		}

		ComponentDescriptor componentDescriptor= new ComponentDescriptor(wmt.common.framework.ComponentIcon.forLocation(component.getLocation()), component.getID());
    		return componentDescriptor;
    	}
}
