/*
 * Collects config settings and passes each addition and change to a single handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SettingsController {
    private final ConfigChangeHandler handler;
    private final List settings = new ArrayList();

    public SettingsController(ConfigChangeHandler handler) {
        this.handler = handler;
    }

    public final void addSetting(ConfigSetting setting) {
        // The back-reference is set before the handler is notified, so the setting can already
        // report its changes through changed.
        setting.controller = this;
        settings.add(setting);
        handler.added(setting);
    }

    final void changed(ConfigSetting setting) {
        handler.changed(setting);
    }
}
