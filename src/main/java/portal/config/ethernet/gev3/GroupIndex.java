package portal.config.ethernet.gev3;

import java.util.Map;

/**
 * The named presets of each item type: type to a name-sorted map of presets.
 */
interface GroupIndex
{
    Map groupsByType();
}
