package unnamed;

/**
 * Ties the settings of a ring configuration to the device: a setting starts from the device's
 * value, and a changed setting is committed.
 */
final class ConfigChangeHandler {
    private final RingWrapConfig config;

    ConfigChangeHandler(RingWrapConfig config) {
        this.config = config;
    }

    final void added(ConfigSetting setting) {
        setting.load(config.read(setting.key));
    }

    final void changed(ConfigSetting setting) {
        config.stage(setting.key, setting.getValue());
        config.commit();
    }
}
