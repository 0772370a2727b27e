/*
 * Spec that wraps another spec: create builds the source's operator for the connection and wraps
 * it in a SingleToListOperator, and toString renders as toList(source). The source's operator must
 * be a ReversibleOperator, or the cast fails.
 */
package portal.config.circuits;

import portal.publishers.Operator;
import portal.publishers.ReversibleOperator;

import unnamed.Connection;

final class ToListPublisher implements PublisherSpec {
	private final PublisherSpec source;
	ToListPublisher(PublisherSpec source) {
		this.source = source;
	}
	public final Operator create(Connection connection) {
		Operator s = source.create(connection);
		return new SingleToListOperator(this, (ReversibleOperator) s);
	}
	public final String toString() {
		StringBuffer b = new StringBuffer();
		return b.append("toList(").append(source).append(")").toString();
	}
}
