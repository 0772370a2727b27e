package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

/**
 * How a queue is scheduled: by strict priority, or by weight in one of two DWRR groups.
 */
public final class QueueMode extends EnumValue
{
    public static final QueueMode STRICT_PRIORITY = new QueueMode("Strict Priority", 0);
    public static final QueueMode DWRR_GROUP_0 = new QueueMode("DWRR Group 0", 1);
    public static final QueueMode DWRR_GROUP_1 = new QueueMode("DWRR Group 1", 2);
    public static final EnumDescriptor descriptor = new EnumDescriptor("QueueMode", QueueMode.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new QueueMode(name, code);
        }
    });

    QueueMode(String name, int code)
    {
        super(name, code);
    }
}
