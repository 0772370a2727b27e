/*
 * Scheduling policy that gives each queue a mode and an optional weight, held in parallel arrays.
 * It writes itself into a queue table, checks whether a table already matches it, saves itself to
 * preferences as an encoded string, and groups its weights for display with toLists. Equality and
 * hashing share one key that counts every strict-priority weight as 1. getFactoryRules offers
 * three presets, all under GEV3.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.prefs.Preferences;

import portal.publishers.RowTable;

import unnamed.Comparisons;
import unnamed.Integers;
import unnamed.Messages;
import unnamed.NumericValue;
import unnamed.Pair;
import unnamed.Policy;
import unnamed.PolicyFactory;

import wmt.common.framework.Product;
import syviza.definition.Attributes;
import syviza.definition.QueueMode;

public final class SchedulingPolicy implements Policy
{
	static final String PREFERENCE_KEY = Messages.SCHEDULING_PREFERENCE.format();

	public static final String TITLE = Messages.SCHEDULING.format();
	public static PolicyFactory FACTORY = new SettingsCodec();

	private final QueueMode[] queueTypes;
	private final Integer[] weights;

	/**
	 * All eight queues use strict priority with null weights, so writeTo leaves every weight cell
	 * as it was.
	 */
	public static SchedulingPolicy createDefault()
	{
		QueueMode[] types = new QueueMode[8];
		Integer[] weights = new Integer[8];

		for( int i=0; i<8; i++)
		{
			types[i] = QueueMode.STRICT_PRIORITY;
			weights[i] = null;
		}

		return new SchedulingPolicy( types, weights);
	}

	/**
	 * All queues are in DWRR group 0 with odd weights. The weight starts at 1 and grows by 2,
	 * giving 1, 3, 5 up to 15 for queues 0 to 7.
	 */
	private static SchedulingPolicy createDwrr()
	{
		QueueMode[] types = new QueueMode[8];
		Integer[] weights = new Integer[8];

		for( int i=0, weight=1; i<8; i++, weight+=2)
		{
			types[i] = QueueMode.DWRR_GROUP_0;
			weights[i] = Integers.valueOf( weight);
		}

		return new SchedulingPolicy( types, weights);
	}

	/**
	 * Presets are keyed by display name in a TreeMap, so they come out in name order. The outer
	 * map holds them under GEV3 only.
	 */
	public static Map getFactoryRules()
	{
		SortedMap<String,Object> presets = new TreeMap<String,Object>();

		presets.put( Messages.STRICT_PRIORITY.format(), createDefault());
		presets.put( "DWRR", createDwrr());
		presets.put( "SP & DuoDWRR", new SchedulingPolicy(
			QueueMode.STRICT_PRIORITY, null,
			QueueMode.DWRR_GROUP_1, Integers.valueOf( 1),
			QueueMode.DWRR_GROUP_1, Integers.valueOf( 2),
			QueueMode.DWRR_GROUP_0, Integers.valueOf( 1),
			QueueMode.DWRR_GROUP_0, Integers.valueOf( 2),
			QueueMode.DWRR_GROUP_0, Integers.valueOf( 4),
			QueueMode.STRICT_PRIORITY, null,
			QueueMode.STRICT_PRIORITY, null));

		Map<Product,Map<String,Object>> produts =
			new HashMap<Product, Map<String,Object>>();

		produts.put( Product.GEV3, presets);

		return produts;
	}

	/**
	 * Takes a mode and weight pair for each queue 0 to 7. The weights for queues 0, 6 and 7 are
	 * always stored as null, whatever is passed.
	 */
	private SchedulingPolicy(
		QueueMode queue0, Integer weight0,
		QueueMode queue1, Integer weight1, QueueMode queue2, Integer weight2, QueueMode queue3, Integer weight3,
		QueueMode queue4, Integer weight4, QueueMode queue5, Integer weight5,
		QueueMode queue6, Integer weight6, QueueMode queue7, Integer weight7)
	{
		this(
			new QueueMode[] { queue0, queue1, queue2, queue3, queue4, queue5, queue6, queue7},
			new Integer[] { null, weight1, weight2, weight3, weight4, weight5, null, null});
	}

	/**
	 * Both arrays are stored as references. weights must be at least as long as queueTypes, since
	 * every method reads weights at each queue position.
	 */
	public SchedulingPolicy( QueueMode[] queueTypes, Integer[] weights)
	{
		this.queueTypes = queueTypes;
		this.weights = weights;
	}

	/**
	 * Queue i goes to row i, so the table needs at least queueTypes.length rows. A null weight
	 * leaves that row's weight cell unchanged.
	 */
	public void writeTo( RowTable model)
	{
		for( int i=0; i<queueTypes.length; i++)
		{
			model.setValue( i, Attributes.QUEUE_MODE, queueTypes[i]);

			Integer weight = weights[i];

			if( weight != null)
			{
				model.setValue( i, Attributes.QUEUE_WEIGHT, new NumericValue( weight.intValue()));
			}
		}
	}

	/**
	 * Each queue is written as its mode's encoding and weight joined by a comma, and queues are
	 * joined by colons. Example: two group-0 queues with weights 1 and 3 give E,1:E,3, where E is
	 * that mode's encoding. An empty policy stores an empty string.
	 */
	public void save(Preferences prefs)
	{
		StringBuffer buffer = new StringBuffer();

		if( queueTypes.length > 0)
		{
			appendQueue( buffer, 0);

			for( int i=1; i<queueTypes.length; i++)
			{
				buffer.append( ":");

				appendQueue( buffer, i);
			}
		}

		prefs.put( PREFERENCE_KEY, buffer.toString());
	}

	private void appendQueue( StringBuffer buffer, int index)
	{
		buffer.append( queueTypes[index].getEncoding());
		buffer.append( ",");

		// Strict-priority queues are always written with weight 1, whatever weight is stored.
		if( queueTypes[index] == QueueMode.STRICT_PRIORITY)
		{
			buffer.append( 1);
		}
		else
		{
			buffer.append( weights[index]);
		}
	}

	/**
	 * Key for equals and hashCode: the list of modes plus a weight list where strict-priority
	 * queues count as 1, matching what save writes.
	 */
	private Pair toCacheKey()
	{
		List<QueueMode> list = new ArrayList<QueueMode>();
		List<Integer> weights = new ArrayList<Integer>();

		for( int i=0; i<queueTypes.length; i++)
		{
			list.add( queueTypes[i]);

			if( queueTypes[i] == QueueMode.STRICT_PRIORITY)
			{
				weights.add( Integers.valueOf( 1));
			}
			else
			{
				// this.weights is the field here; the local list of the same name hides it.
				weights.add( this.weights[i]);
			}
		}

		return Pair.create( list, weights);
	}

	public boolean equals(Object other)
	{
		return (other instanceof SchedulingPolicy)
			&& (((SchedulingPolicy)other).toCacheKey().equals( toCacheKey()));
	}

	public int hashCode()
	{
		return toCacheKey().hashCode();
	}

	/**
	 * Groups weights for display. Each strict-priority queue becomes its own list holding 1. Each
	 * run of consecutive queues in the same DWRR group becomes one list of their weights, in queue
	 * order. A queue's weight is added only when the next queue is seen or after the loop, so each
	 * branch first adds the pending lastWeight.
	 */
	public List toLists()
	{
		QueueMode lastType = null;
		Integer lastWeight = null;
		List<Integer> currentList = new ArrayList<Integer>();
		List<List<Integer>> weightList = new ArrayList<List<Integer>>();

		for( int i=0; i<queueTypes.length; i++)
		{
			if( queueTypes[i] == QueueMode.STRICT_PRIORITY)
			{
				// A strict queue closes the current list after adding the pending weight, so two
				// strict queues in a row give two one-element lists.
				if( lastType != null)
				{
					currentList.add( lastWeight);
					weightList.add( currentList);
					currentList = new ArrayList<Integer>();
				}

				lastWeight = Integers.valueOf( 1);
			}
			else
			{
				if( lastType != null)
				{
					currentList.add( lastWeight);
				}

				// Moving to a new DWRR group, or from a strict queue, closes the list being built.
				// After a strict queue that list is already empty, so it is skipped.
				if( queueTypes[i] != lastType)
				{
					if( !currentList.isEmpty())
					{
						weightList.add( currentList);
					}

					currentList = new ArrayList<Integer>();
				}

				lastWeight = weights[i];
			}

			lastType = queueTypes[i];
		}

		// Adds the last pending weight. An empty policy returns an empty list.
		if( lastType != null)
		{
			currentList.add( lastWeight);
			weightList.add( currentList);
		}

		return weightList;
	}

	public String toString()
	{
		return toLists().toString();
	}

	/**
	 * Matches when the row count is equal and each row holds the same mode object. Weights are
	 * compared only for non-strict queues, so weight cells under strict queues may hold anything.
	 */
	public boolean applies( Object spec)
	{
		RowTable model = (RowTable)spec;

		if( model.getRowCount() != queueTypes.length)
		{
			return false;
		}

		for( int i=0; i<queueTypes.length; i++)
		{
			if( queueTypes[i] != model.getValue( i, Attributes.QUEUE_MODE))
			{
				return false;
			}

			if( queueTypes[i] != QueueMode.STRICT_PRIORITY)
			{
				if( !Comparisons.equal(
					 Integers.valueOf( ((NumericValue)model.getValue( i, Attributes.QUEUE_WEIGHT)).intValue()),
					 weights[i]))
				{
					return false;
				}
			}
		}

		return true;
	}

	public void apply( Object spec)
	{
		writeTo( (RowTable)spec);
	}
}
