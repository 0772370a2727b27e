package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Property;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/**
 * Publishes the loopback of a slot: the target's code while the mode is on (1), else 0. Writing
 * 0 turns the mode off (2); writing a code sets the target and turns the mode on.
 */
final class LoopbackPublishers {

    private LoopbackPublishers() {
    }

    static OperandPublisher create(Connection connection, int slot, ObjectDefinition mode, ObjectDefinition target, ColumnDef column) {
        Connection at = connection.forKey(new Key(slot));
        final Property modeValue = at.property(mode), targetValue = at.property(target);
        return new OperandPublisher(new Operation() {
            public Operand[] getOperands() {
                return new Operand[] { modeValue, targetValue };
            }

            public Object operate() {
                return ((NumericValue) modeValue.get()).intValue() == 1 ? targetValue.get() : NumericValue.ZERO;
            }

            public void inverse(Object value) {
                if(((NumericValue) value).intValue() != 0)
                    targetValue.set(value);
                modeValue.set(new NumericValue(((NumericValue) value).intValue() == 0 ? 2 : 1));
            }
        });
    }
}
