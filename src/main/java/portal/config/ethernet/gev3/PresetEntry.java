package portal.config.ethernet.gev3;

import unnamed.Preset;

/**
 * A preset as an entry of a list of presets.
 */
final class PresetEntry {
    private final Preset preset;

    PresetEntry(Preset preset) {
        this.preset = preset;
    }
}
