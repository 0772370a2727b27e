/*
 * Cell rule whose value for a row is the ContextId built from the index of the row's Key. matches
 * always returns false. All instances are equal and share one hash code.
 */
package portal.config.circuits;

import portal.publishers.CellRule;
import portal.publishers.Row;
import wmt.common.framework.ContextId;
import wmt.common.framework.Key;

/** Gives a row of a module's objects the module it is about. */
final class CircuitRowMapper implements CellRule {

    public final Object valueFor(Row row) {
        return ContextId.of(((Key) row.key()).getIndex());
    }

    public final boolean matches(Row row, Object value) {
        return false;
    }

    public final boolean equals(Object obj) {
        return obj instanceof CircuitRowMapper;
    }

    public final int hashCode() {
        return CircuitRowMapper.class.hashCode();
    }
}
