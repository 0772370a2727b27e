/*
 * Holds Config rules grouped by ModuleRange, together with an optional port and a level. A rule
 * set is built by the constructor, from a DataTable through fromTable, or from saved strings
 * through parseRules, which reads the "kind:a:b:c" form that save and formatRules write.
 * buildRuleSets turns the grouping into a normal form of sorted rule sets, which equals, hashCode,
 * toString, isEmpty and applies compare. apply writes the level and the joined ranges back into
 * the matching table rows.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.prefs.Preferences;

import portal.config.circuits.ModuleRange;
import portal.publishers.DataTable;

import unnamed.Config;
import unnamed.ConfigKind;
import unnamed.IntegerValues;
import unnamed.MapSupport;
import unnamed.Policy;
import unnamed.PolicyCodec;

/**
 * An ethernet service policy consists of either:
 * 1) a global enable/disable state.
 * 2) a port specific state (which may be equivalent to the global state).
 */
public final class PortRuleSet implements Policy {

    public static PolicyCodec EMPTY_CODEC = new EthernetPolicyFactory(null);

    public static PolicyCodec ZERO_CODEC = new EthernetPolicyFactory(IntegerValues.of(0));

    /**
     * Maps each ModuleRange to the set of Config rules that belong to it; the sets are this
     * object's own copies.
     */
    private final Map entries;

    /**
     * fromTable sets this to the highest enabled level among the table rows. Only at level 0 do
     * the rules themselves decide equality.
     */
    private final int level;

    /**
     * When set, the rules of each range that contains this port are compared one by one instead of
     * as a group.
     */
    private final Integer port;

    /**
     * Create a policy consisting of the provided rules per module range,
     * relative to the specified port.
     * @param entries
     *            the rules keyed by module range
     * @param base
     *            the port, may be null.
     * @param level
     *            the level
     */
    public PortRuleSet(Map entries, Integer base, int level) {
        // Each range's rule set is copied into a new HashSet, so later changes to the caller's
        // sets do not reach this policy; the Config objects themselves are shared.
        this.entries = new HashMap();
        this.port = base;
        this.level = level;
        for (Iterator iterator = entries.entrySet().iterator(); iterator
                .hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Set ruleSet = new HashSet();
            this.entries.put(entry.getKey(), ruleSet);
            for (Iterator valueIter = ((Set) entry.getValue()).iterator(); valueIter.hasNext();) {
                Config value = (Config) valueIter.next();
                ruleSet.add(value);
            }
        }

    }

    /**
     * Collects the active rules; the result is empty unless some rule is
     * global.
     **/
    private Set activeRules() {
        // Global configs act only as a marker: they are never returned, but without at least one
        // of them the active non-global configs are dropped. E.g. {G global, A active} gives {A},
        // while {A active} alone gives an empty set.
        boolean globalFound = false;
        Set result = new HashSet();
        for (Iterator iter = entries.values().iterator(); iter.hasNext();) {
            Set nextSet = (Set) iter.next();
            for (Iterator valIter = nextSet.iterator(); valIter.hasNext();) {
                Config next = (Config) valIter.next();
                if (next.isGlobal()) {
                    globalFound = true;
                } else if (next.isActive()) {
                    result.add(next);
                }
            }
        }
        return globalFound ? result : new HashSet();
    }

    /**
     * Save this ruleset in the specified preferences node as keys
     * underneath it by module group.
     * @param pref the preferences node to save under.
     */
    public final void save(Preferences pref) {
        // The loop's update clause runs after the body has fetched the next entry, so each range
        // is written as one key, its display string, holding its rules formatted by formatRules.
        Map.Entry next;
        for (Iterator i = entries.entrySet().iterator(); i.hasNext(); pref.put(
                ((ModuleRange) next.getKey()).toDisplayString(),
                formatRules((Set) next.getValue())))
            next = (Map.Entry) i.next();
    }

    public static Set parseRules(String s) {
        Set rules = new HashSet();
        String[] rulePieces;
        String pieces[];
        // Tokens are split on single spaces, and each must have the form kind:first:second:third
        // with integer values. Any failure, such as a missing part or a value that is not a
        // number, is rethrown as an IllegalArgumentException that wraps the cause.
        int l = (rulePieces = s.split(" ")).length;
        for (int i = 0; i < l; i++) {
            String rule = rulePieces[i];

            try {
                pieces = rule.split(":");
                rules.add(Config.create(
                        (ConfigKind) ConfigKind.forName(
                                componentType == null ? componentType =
                                new ConfigKind[0].getClass()
                                .getComponentType() : componentType,
                                pieces[0]), Integer.parseInt(pieces[1]),
                                Integer.parseInt(pieces[2]), Integer.parseInt(
                                        pieces[3])));
            } catch (Exception exception) {
                throw new IllegalArgumentException(exception);
            }
        }

        return rules;
    }

    /**
     * Cache for the ConfigKind class used by parseRules; it is filled on first use.
     */
    private static Class componentType;

    /**
     * Writes the kind's string form and the three values separated by colons, the same form that
     * parseRules splits on ':'.
     */
    private static String formatRule(Config rule) {
        StringBuffer out = new StringBuffer();
        out.append(rule.getKind());
        out.append(':');
        out.append(rule.getFirstValue());
        out.append(':');
        out.append(rule.getSecondValue());
        out.append(':');
        out.append(rule.getThirdValue());
        return out.toString();
    }

    /**
     * Joins the formatted rules with single spaces in the set's iteration order; an empty set
     * gives an empty string.
     */
    public static String formatRules(Set rule) {
        StringBuffer out = new StringBuffer();
        if (rule.size() > 0) {
            Iterator i = rule.iterator();
            out.append(formatRule((Config) i.next()));
            while (i.hasNext())
                out.append(" ").append(formatRule((Config) i.next()));

        }
        return out.toString();
    }

    public final boolean isEmpty(List linkNumbers) {
        return buildRuleSets().isEmpty();
    }

    /**
     * Two policies of the same class with different levels are never equal, and with the same
     * nonzero level they are always equal. Only at level 0 are the built rule sets compared.
     * hashCode follows the same split, so equal objects hash alike.
     */
    public final boolean equals(Object otherPolicy) {
        if (otherPolicy != null
                && otherPolicy.getClass() == getClass()) {
            PortRuleSet other = (PortRuleSet) otherPolicy;
            if (level != other.level) {
                return false;
            } else if (level != 0) {
                return true;
            } else {
                return other.buildRuleSets().equals(buildRuleSets());
            }
        }
        return false;
    }

    public final int hashCode() {
        return level == 0 ? buildRuleSets().hashCode() : level;
    }

    public final String toString() {
        return buildRuleSets().toString();
    }
    /**
     * Each row gives a rule (indexKey), an enabled level (enabledKey, with null counted as 0) and
     * a sorted set of ranges (groupKey). The rule is added to the set of every range it lists, and
     * the result takes the highest level of any row. E.g. a rule R listing ranges {r1, r2} ends up
     * in the sets of both r1 and r2.
     */
    public static PortRuleSet fromTable(DataTable table, Integer
            port) {
        Map map = new HashMap();
        int maxLevel = 0;
        for (int i = 0; i < table.getRowCount(); i++) {
            Config rule = (Config) table
                    .getValue(i, PolicerScheduleModel.indexKey);
            Integer thisLevel = (Integer) table
                    .getValue(i, PolicerScheduleModel.enabledKey);
            maxLevel = Math.max(maxLevel, thisLevel != null ? thisLevel
                    .intValue() : 0);
            ModuleRange range;
            Set ruleSet;
            // The loop's update clause adds the rule after getOrPut has fetched or created the set
            // for that range.
            for (Iterator iter = ((SortedSet) table
                    .getValue(i, PolicerScheduleModel.groupKey)).iterator(); iter
                    .hasNext(); ruleSet.add(rule))
                ruleSet = (Set) MapSupport.getOrPut(map, range = (ModuleRange) iter.next(), new HashSet());

        }

        return new PortRuleSet(map, port, maxLevel);
    }

    /**
     * For a range that contains the port, each rule not in activeRules becomes its own one-element
     * set. For any other range, its remaining rules form one sorted set, which is skipped if
     * empty. The result is a set, so identical groups from different ranges collapse into one.
     * E.g. with a range containing the port mapped to {A, B}, another range mapped to {A, C} and
     * nothing active, the result is {{A}, {B}, {A, C}}.
     */
    private Set buildRuleSets() {
        Set result = new HashSet();
        Set active = activeRules();
        for (Iterator iter = entries.entrySet().iterator(); iter.hasNext();) {
            Map.Entry enty = (Map.Entry) iter.next();
            Set nwSet = (Set) enty.getValue();
            if (port != null
                    && ((ModuleRange) enty.getKey())
                            .contains(port.intValue())) {
                for (Iterator iter2 = nwSet.iterator(); iter2.hasNext();) {
                    Config config = (Config) iter2.next();
                    if (!active.contains(config)) {
                        result.add(new TreeSet(Arrays
                                .asList(new Config[] { config })));
                    }
                }

            } else {
                // The TreeSet sorts the configs by their natural ordering, so the same rules
                // compare equal whatever order they were inserted in.
                Set tmp = new TreeSet(nwSet);
                tmp.removeAll(active);
                if (!tmp.isEmpty()) {
                    result.add(tmp);
                }
            }
        }

        return result;
    }

    public static Set newSortedSet() {
        return new TreeSet();
    }

    /**
     * Reads the table back into a PortRuleSet for the same port and compares it with this one by
     * the same rules as equals.
     */
    public final boolean applies(Object obj) {
        DataTable table = (DataTable) obj;
        Set thisRules = buildRuleSets();
        PortRuleSet constructed = PortRuleSet.fromTable(table, port);
        if (constructed.level != level) {
            return false;
        } else if (level != 0)
            return true;
        else
            return thisRules.equals(constructed.buildRuleSets());
    }

    public final void apply(Object obj) {
        DataTable table = (DataTable) obj;
        Map map = new HashMap();
        // Turns entries around so that each rule maps to the sorted set of ranges it belongs to;
        // the update clause adds the range after getOrPut has fetched or created that set.
        for (Iterator entryIter = entries.entrySet().iterator(); entryIter
                .hasNext();) {
            Map.Entry entry = (Map.Entry) entryIter.next();
            Config rule;
            Set ruleSet;
            for (Iterator setIter = ((Set) entry.getValue())
                    .iterator(); setIter.hasNext(); ruleSet
                    .add(entry.getKey()))
                ruleSet = (Set) MapSupport.getOrPut(map,
                        rule = (Config) setIter.next(), new TreeSet());

        }

        // Only rows whose rule appears in this policy are changed, and all other rows keep their
        // values.
        for (int i = 0; i < table.getRowCount(); i++) {
            Config acl = (Config) table
                    .getValue(i, PolicerScheduleModel.indexKey);
            if (map.containsKey(acl)) {
                Set keys = (Set) map.get(acl);
                // The level is written only when the policy has no port; with a port set, only the
                // ranges are updated.
                if (port == null)
                    table.setValue(i, PolicerScheduleModel.enabledKey, IntegerValues.of(level));
                // The rule's ranges are passed through ModuleRange.join and stored in groupKey as
                // a sorted set.
                Set keys2 = new TreeSet(ModuleRange
                        .join(new ArrayList(keys)));
                table.getValue(i, PolicerScheduleModel.groupKey);
                table.setValue(i, PolicerScheduleModel.groupKey, keys2);
            }
        }

    }

}
