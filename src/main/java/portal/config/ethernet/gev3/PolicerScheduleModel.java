/*
 * Turns each row of the loaded table into a row with three columns: its port config, its range
 * set, and a value. That value is 1 for a custom row, or the current index for a row that matches
 * one of two preset row templates. apply stores the largest such value as the new index and,
 * unless it is 1, copies a preset and the edited range into each matching table row. resetCircuits
 * then resets default circuits to the enabled preset and full range when some circuit is locked.
 * Static factories wrap the model in publishers that group, diff or take the maximum over its
 * rows.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.config.circuits.CircuitResolver;
import portal.config.circuits.ModuleRange;

import portal.publishers.Column;
import portal.publishers.ColumnImpl;
import portal.publishers.CompositePublisher;
import portal.publishers.Operand;
import portal.publishers.ManagedTable;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.RowMap;
import portal.publishers.RowTable;
import portal.publishers.RowsOf;
import portal.publishers.Source;
import portal.publishers.TablePublisher;
import portal.publishers.TableWrapper;
import portal.publishers.ValueSource;

import unnamed.Booleans;
import unnamed.Config;
import unnamed.Connection;
import unnamed.IntValues;
import unnamed.NumericValue;

public final class PolicerScheduleModel
	implements ManagedTable
{
	/**
	 * Holds, for each built row, 1 for a non-preset row or the index value for a preset row; apply
	 * takes the maximum of these values.
	 */
	public static final Column enabledKey = new ColumnImpl(true);
	/**
	 * Same column object as the port key, so built rows and table rows look up their config the
	 * same way.
	 */
	public static final Column indexKey = (Column) EthernetPublishers.portKey;
	/**
	 * Holds the row's range set, parsed from RANGE_FIELD.
	 */
	public static final Column groupKey = new ColumnImpl("group", true);
	private final RowTable table;
	/**
	 * Numeric index that buildRows reads and apply overwrites; createTable binds it to the
	 * connection's PORTS_FIELD source.
	 */
	private final ValueSource indexSource;
	/**
	 * One sorted set instance shared by both preset rows.
	 */
	private static final SortedSet tpidSet;
	/**
	 * Preset templates. The enabled one accepts all VLAN frames at auto rate with the enabled flag
	 * true. The disabled one accepts only tagged frames at fixed rate with the flag false. Both
	 * share the same TPID values and untagged tagging.
	 */
	private static final RowMap enabledRow;
	private static final RowMap disabledRow;

	static
	{
		RowBuilder b;

		new ColumnImpl(true);
		tpidSet =
			new TreeSet(Arrays.asList(new Integer[]
				{IntValues.of(33024)}));
		b = new RowBuilder();
		b.set(syviza.definition.PortFields.VLAN_FRAME_FIELD,
			syviza.definition.AcceptedVlanFrameType.ALL);
		b.set(TableValues.TPID_SET_COLUMN, tpidSet);
		b.set(syviza.definition.PortFields.TAGGING_FIELD,
			syviza.definition.PortTagging.UNTAGGED);
		b.set(syviza.definition.PortFields.RATE_FIELD,
			syviza.definition.PortRate.AUTO);
		b.set(TableValues.TPID_COLUMN, IntValues.of(33024));
		b.set(syviza.definition.PortFields.ENABLED_FIELD, Booleans.of(true));
		enabledRow = new RowMap(b);
		b = new RowBuilder();
		b.set(syviza.definition.PortFields.VLAN_FRAME_FIELD,
			syviza.definition.AcceptedVlanFrameType.ONLY_TAGGED);
		b.set(TableValues.TPID_SET_COLUMN, tpidSet);
		b.set(syviza.definition.PortFields.TAGGING_FIELD,
			syviza.definition.PortTagging.UNTAGGED);
		b.set(syviza.definition.PortFields.RATE_FIELD,
			syviza.definition.PortRate.FIXED);
		b.set(TableValues.TPID_COLUMN, IntValues.of(33024));
		b.set(syviza.definition.PortFields.ENABLED_FIELD, Booleans.of(false));
		disabledRow = new RowMap(b);
		new HashMap();
	}

	private PolicerScheduleModel(RowTable rows, ValueSource index)
	{
		table = rows;
		indexSource = index;
	}

	public final Column[] columns()
	{
		return new Column[]
		{
			indexKey,
			groupKey,
			enabledKey
		};
	}

	/**
	 * The table and the index source that the built rows are computed from.
	 */
	public final Operand[] sources()
	{
		return new Operand[]
		{
			table,
			indexSource
		};
	}

	public final List buildRows()
	{
		ArrayList list;
		Iterator iterator1;
		RowBuilder builder1;
		RowBuilder builder2;
		Row row;
		int indexValue;

		list = new ArrayList();
		// Read once per call, so every preset row in one build gets the same index.
		indexValue = ((NumericValue) indexSource.get()).intValue();
		for (iterator1 = CircuitResolver.iteratorOf(RowsOf.of(table)); iterator1.hasNext(); list.add(new RowMap(builder1)))
		{
			row = (Row) iterator1.next();
			builder1 = new RowBuilder();
			builder2 = builder1;
			Column enabledColumn = enabledKey;
			Row current = row;
			SortedSet set =
				ModuleRange.createRanges((String) row.get(syviza.definition.PortFields.RANGE_FIELD), 1);
			int nonPreset;
			// a row is a preset only if its start follows its first range and it matches one of the preset rows
			if (((NumericValue) current.get(syviza.definition.PortFields.START_FIELD)).intValue()
				- 1 == ((ModuleRange) set.first()).getMin())
			{
				RowMap rowMap;

				// E.g. a row whose first range has min 10 and START 11 is then compared with both
				// templates; with START 12 it is custom without any comparison.
				rowMap = new RowMap(current);
				if (enabledRow.matches(rowMap))
				{
					nonPreset = 0;
				}
				else if (disabledRow.matches(rowMap))
				{
					nonPreset = 0;
				}
				else
				{
					nonPreset = 1;
				}
			}
			else
			{
				nonPreset = 1;
			}
			// E.g. with index 3, a preset row gets 3 and a custom row gets 1.
			builder2.set(enabledColumn,
				IntValues.of(nonPreset != 0 ? 1 : indexValue));
			builder1.set(indexKey, row.get(indexKey));
			builder1.set(groupKey,
				ModuleRange.createRanges((String) row.get(syviza.definition.PortFields.RANGE_FIELD), 1));
		}
		return list;
	}

	public final Integer totalRows()
	{
		return null;
	}

	public final List apply(List list)
	{
		int i;
		Config config;
		PolicerScheduleModel self;
		Row match;
		Row candidate;
		SortedSet set;
		Iterator iterator1;
		Iterator iterator2;
		RowMap rowMap;

		// Starts at 0 and keeps the largest enabledKey value seen; e.g. values 1, 3, 1 give 3, and
		// an empty list leaves 0.
		for (i = 0, iterator1 = list.iterator(); iterator1.hasNext(); i = Math.max(((Integer) rowMap.get(enabledKey)).intValue(), i))
		{
			rowMap = (RowMap) iterator1.next();
		}
		indexSource.set(new NumericValue(i));
		// When the maximum is exactly 1, table rows are left as they are and only the circuit
		// reset below runs.
		if (i != 1)
		{
			for (iterator1 = list.iterator(); iterator1.hasNext();)
			{
				rowMap = (RowMap) iterator1.next();
				rowMap.get(indexKey);
			}
			for (iterator1 = list.iterator(); iterator1.hasNext();)
			{
				rowMap = (RowMap) iterator1.next();
				config = (Config) rowMap.get(indexKey);
				self = this;

				// Linear search of the table for the row whose port config equals the edited row's
				// config; edited rows with no match are skipped.
				iterator2 = CircuitResolver.iteratorOf(RowsOf.of(self.table));
				match = null;
				while (iterator2.hasNext())
				{
					candidate = (Row) iterator2.next();
					if (config.equals(candidate.get(indexKey)))
					{
						match = candidate;
						break;
					}
				}
				if (match == null)
				{
					continue;
				}
				set = (SortedSet) rowMap.get(groupKey);
				// A group covering exactly one value takes the enabled preset, and any larger
				// group takes the disabled one.
				if (ModuleRange.totalSize(set) == 1)
				{
					enabledRow.setRow(match);
				}
				else
				{
					disabledRow.setRow(match);
				}
				// START is written as the first range's minimum plus one, the same relation
				// buildRows tests to recognise a preset; the range text follows.
				match.set(syviza.definition.PortFields.START_FIELD,
					new NumericValue(((ModuleRange) set.first()).getMin() + 1));
				match.set(syviza.definition.PortFields.RANGE_FIELD,
					ModuleRange.listToString(set, 1));
			}
		}
		resetCircuits(table);
		// Always returns null after writing into the table.
		return null;
	}

	/**
	 * A first pass collects the default configs and tracks whether any row's config is locked. The
	 * loop update runs after each body, so every row's config is tested, and the flag stays 1 once
	 * it is set.
	 */
	public static void resetCircuits(RowTable rows)
	{
		Iterator iterator1;
		Set set;
		Config config;
		Row row;
		int i;
		Object targets;

		set = new HashSet();
		for (i = 0, iterator1 = CircuitResolver.iteratorOf(RowsOf.of(rows)); iterator1.hasNext(); i = !config.isLocked() && i == 0 ? 0 : 1)
		{
			row = (Row) iterator1.next();
			config = (Config) row.get(indexKey);
			if (config.isDefault())
			{
				set.add(config);
			}
		}
		// default circuits are only reset when some circuit is locked
		if (i != 0)
		{
			targets = set;
		}
		else
		{
			targets = new HashSet();
		}
		for (iterator1 = CircuitResolver.iteratorOf(RowsOf.of(rows)); iterator1.hasNext();)
		{
			row = (Row) iterator1.next();
			if (((Set) targets).contains(row.get(indexKey)))
			{
				// Every row whose config is one of the collected defaults gets the enabled preset,
				// START 1 and the range "0-4095".
				enabledRow.setRow(row);
				row.set(syviza.definition.PortFields.START_FIELD, new NumericValue(1.0));
				row.set(syviza.definition.PortFields.RANGE_FIELD, "0-4095");
			}
		}
	}

	/**
	 * For every pair where one range strictly contains another, adds to the inner range's list
	 * each config of the outer range that the list lacks. Lists change in place during the pass,
	 * so additions made earlier are seen by later pairs. The returned collection is the map's own
	 * values view.
	 */
	protected static Collection mergeRanges(Map map)
	{
		Iterator iterator1;
		Iterator iterator2;
		java.util.Map.Entry entry1;
		java.util.Map.Entry entry2;
		ModuleRange range1;
		ModuleRange range2;
		Config config;

		for (iterator1 = map.entrySet().iterator(); iterator1.hasNext();)
		{
			entry1 = (java.util.Map.Entry) iterator1.next();
			for (iterator2 = map.entrySet().iterator(); iterator2.hasNext();)
			{
				entry2 = (java.util.Map.Entry) iterator2.next();
				range1 = (ModuleRange) entry1.getKey();
				range2 = (ModuleRange) entry2.getKey();
				if (!range1.equals(range2)
					&& range2.contains(range1))
				{
					for (Iterator iterator3 = ((List) entry2.getValue()).iterator(); iterator3.hasNext();)
					{
						config = (Config) iterator3.next();
						if (!((List) entry1.getValue()).contains(config))
						{
							((List) entry1.getValue()).add(config);
						}
					}
				}
			}
		}
		return map.values();
	}

	/**
	 * Groups the model's rows, then combines that grouping with the connection's saved selection
	 * through a list-difference operator.
	 */
	public static CompositePublisher createIndexSource(Connection connection)
	{
		RowTable rows = createTable(connection);
		CompositePublisher counter = new CompositePublisher(new GroupByOperator(rows), rows);
		Source selection = (Source) PortPublishers.loadSelection(connection);
		return new CompositePublisher(new ListDifferenceOperator(counter, selection), counter, selection);
	}

	/**
	 * Binds the model to the loaded table, with the connection's PORTS_FIELD source as its index.
	 */
	public static TablePublisher createTable(Connection connection)
	{
		return new TableWrapper(new PolicerScheduleModel(TableValues.load(connection), connection.source(syviza.definition.PortFields.PORTS_FIELD)));
	}

	/**
	 * Publishes the maximum over the model's rows.
	 */
	public static ValueSource createIndexTable(Connection connection)
	{
		RowTable rows = createTable(connection);
		return new CompositePublisher(new MaxValueOperator(rows), rows);
	}
}
