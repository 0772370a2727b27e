/*
 * Defines three shutdown modes, None, Local and Remote, with codes 0 to 2, a list of them, and a
 * descriptor whose factory builds ShutdownMode values from a name and code.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

public final class ShutdownMode extends EnumValue {
    public static final ShutdownMode NONE = new ShutdownMode("None", 0);
    public static final ShutdownMode LOCAL = new ShutdownMode("Local", 1);
    public static final ShutdownMode REMOTE = new ShutdownMode("Remote", 2);
    /**
     * Fixed-size list in code order, backed by its array: add and remove throw
     * UnsupportedOperationException.
     */
    public static final java.util.List OPTIONS = java.util.Arrays.asList(new ShutdownMode[] { NONE, LOCAL, REMOTE });
    public static final EnumDescriptor descriptor = new EnumDescriptor("ShutdownMode", ShutdownMode.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new ShutdownMode(name, code);
        }
    });

    ShutdownMode(String name, int code) {
        super(name, code);
    }
}
