package unnamed;

import wmt.common.framework.Domain;

/**
 * Makes presets: from a table's values, by default for a kind of device, and from the preferences.
 */
public interface ConfigFactory extends HandlerProvider {

    Preset fromObject(Object value);

    Object defaultsFor(Domain domain);

    default Object decode(Object table) {
        return fromObject(table);
    }
}
