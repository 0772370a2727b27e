package wmt.common.framework;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import unnamed.PreferenceHandler;

/**
 * Keeps one value in the user's preferences: loads it from its node, or takes the handler's
 * default when the node holds none, and stores what the user edited.
 */
public final class Manager {
    private final Preferences node;
    private final PreferenceHandler handler;

    public Manager(Preferences node, PreferenceHandler handler) {
        this.node = node;
        this.handler = handler;
    }

    public final Object load() {
        try {
            if(node.keys().length > 0)
                return handler.load(node);
        } catch(BackingStoreException e) {
        }
        return handler.createDefault(this);
    }

    public final void save(Object edited) {
        try {
            node.clear();
        } catch(BackingStoreException e) {
            throw new IllegalStateException(e);
        }
        handler.wrap(edited).save(node);
    }
}
