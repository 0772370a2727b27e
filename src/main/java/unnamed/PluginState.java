/*
 * A ContextKey built from another key, adding no state of its own.
 */
package unnamed;

import wmt.common.framework.ContextKey;

public final class PluginState extends ContextKey {

    public PluginState(ContextKey key) {
        super(key);
    }
}
