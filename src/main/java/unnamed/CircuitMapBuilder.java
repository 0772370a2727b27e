/*
 * Builds a fresh map on each call from each source row's key, as given by the key mapper, to that
 * row's value for the fixed definition. The publishers passed to compute are not read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.config.circuits.CircuitResolver;
import portal.publishers.DataTable;
import portal.publishers.RecordRow;
import portal.publishers.RowReference;
import portal.publishers.Tables;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;
import syviza.definition.ObjectDefinition;

final class CircuitMapBuilder implements ValueFunction {
	
	private DataTable source;
	private RowKeyMapper keyMapper;
	private ObjectDefinition valueTemplate;
	
	CircuitMapBuilder(DataTable table, RowKeyMapper mapper, ObjectDefinition definition) {
		this.source = table;
		this.keyMapper = mapper;
		this.valueTemplate = definition;
	}

	/*
	 * Maps the key of each row in the source table to the row's value for the definition.
	 */
	public final Object compute(portal.publishers.Publisher[] publishers) {
		Map map = new HashMap();
		
		// Rows sharing a key overwrite earlier entries, so the last row wins.
		Iterator iterator = CircuitResolver.iteratorOf(Tables.rowsOf(source));
		while (iterator.hasNext()) {
			RecordRow row = (RecordRow) iterator.next();
			// Each row is wrapped in a new reference at index 0 before the mapper sees it.
			map.put(keyMapper.keyFor(new RowReference(row, 0)), row.getValue(valueTemplate));
		}

		return map;
	}

}
