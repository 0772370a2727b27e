/*
 * Creates TagSetPolicy instances for the policy framework in three ways: from the values of a
 * published ValueSource, from the rule string saved under the "data" preference key as parsed by
 * PortRuleSet.parseRules, or as the default passed to the constructor.
 */
package portal.config.ethernet.gev3;

import java.util.prefs.Preferences;

import portal.publishers.ValueSource;

import unnamed.Policy;
import unnamed.PolicyCodec;

import wmt.common.framework.Context;

public final class ConfigCodec implements PolicyCodec {

    private final TagSetPolicy value;

    public ConfigCodec(TagSetPolicy tagSetPolicy) {
        value = tagSetPolicy;
    }

    public final Policy decode(Object obj) {
        ValueSource source = (ValueSource) obj;
        return new TagSetPolicy(source.getValues());
    }

    public final Object getDefault(Context context) {
        // The same instance is returned on every call, whatever the context.
        return this.value;
    }

    public final Object load(Preferences preferences) {
        return new TagSetPolicy(PortRuleSet.parseRules(preferences.get("data", "")));
    }

}
