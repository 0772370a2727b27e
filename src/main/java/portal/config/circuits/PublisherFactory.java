/*
 * Computation that wraps the held table in a new CircuitConfigEditor on each run and ignores its
 * inputs; the table must be an EditableTable, or the cast fails.
 */
package portal.config.circuits;

import portal.publishers.Computation;
import portal.publishers.EditableTable;
import portal.publishers.Publisher;
import portal.publishers.Table;

final class PublisherFactory implements Computation {
	private Table publisher;
	PublisherFactory(Table publisher) {
		this.publisher = publisher;
	}
	public final Object compute(Publisher[] inputs) {
		return new CircuitConfigEditor((EditableTable) publisher);
	}
}
