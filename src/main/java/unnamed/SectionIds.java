/*
 * String id of the plugin configuration section, equal to its name.
 */
package unnamed;

final class SectionIds {
    static final String PLUGIN_CONFIG = "PLUGIN_CONFIG";
}
