package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.prefs.Preferences;

import portal.publishers.ValuePublisher;

/**
 * Keeps named rule sets in the settings; it publishes the rule sets of the current type too.
 */
public class RuleCodec extends SettingsStore {

    public RuleCodec(Preferences settings, PolicyCodec codec) {
        super(settings, codec);
    }

    public final ValuePublisher getRuleText() {
        return (ValuePublisher) getValuesPublisher();
    }

    /**
     * Describes a rule set as the key's name and the name of the preset of the type, or of the
     * stored rule set, that equals it; else as its rules.
     */
    public final String describe(Object type, Object rules, Map presets, Object key) {
        Map named = new TreeMap(getItems());
        if(presets.get(type) instanceof Map)
            named.putAll((Map) presets.get(type));
        for(Iterator i = named.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            if(entry.getValue().equals(rules))
                return key + ": " + entry.getKey();
        }
        return key + ": " + rules;
    }
}
