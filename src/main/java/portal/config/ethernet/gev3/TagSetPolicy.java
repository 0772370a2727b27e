/*
 * Holds a set of tags as a preset that can be saved, compared with a section's current tag set,
 * and written into that section. For each domain, TAG_MAPS holds a sorted map from label to two
 * policies: all tags of that domain, and no tags.
 */
package portal.config.ethernet.gev3;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.prefs.Preferences;

import portal.publishers.ValuePublisher;

import unnamed.Config;
import unnamed.Messages;
import unnamed.Preset;

import wmt.common.framework.Domain;

public final class TagSetPolicy
		implements Preset {
	private final Set tags = new HashSet();
	
	public static final PresetEntry DEFAULT = new PresetEntry(new TagSetPolicy());
	public static final Map TAG_MAPS = new HashMap();

	private static SortedMap buildTagMap(Domain domain) {
		SortedMap tagMap = new TreeMap();
		tagMap.put(Messages.ALL_TAGS_LABEL.text(), new TagSetPolicy(Config.forDomain(domain)));
		tagMap.put(Messages.NO_TAGS_LABEL.text(), new TagSetPolicy());
		return tagMap;
	}

	public TagSetPolicy(Collection tags) {
		this.tags.addAll(tags);
	}
	
	/**
	 * Only this constructor prunes; the public one keeps the given collection as it is.
	 */
	private TagSetPolicy(Config... tags) {
		this.tags.addAll(Arrays.asList(tags));
		pruneOverlapping(this.tags);
	}
	
	// when a generic tag is present, the specific ones are dropped
	private static void pruneOverlapping(Set tags) {
		boolean overlaps = false;
		for (Iterator tagIterator = tags.iterator(); tagIterator.hasNext();) { Config tag = (Config)tagIterator.next();
			if (tag.isGeneric()) {
				overlaps = true;
			}
		}
		if (!overlaps) {
			return;
		}
		for (Iterator iterator = tags.iterator(); iterator.hasNext();) { Config tag = (Config)iterator.next();
			// Example: a set holding one generic and two specific tags ends with just the generic
			// one. Tags that are neither generic nor specific stay.
			if (tag.isSpecific())
				iterator.remove();
		}
	}
	
	public void save(Preferences prefs) {
		prefs.put("data", PortRuleSet.formatRules(this.tags));
	}
	
	public boolean applies(Object section) {
		return ((Set)((ValuePublisher)section).get()).equals(this.tags);
	}
	
	public void apply(Object section) {
		((ValuePublisher)section).set(this.tags);
	}
	
	
	/**
	 * Static initializers run in textual order, so this block must stay below the TAG_MAPS
	 * declaration, or the map would still be null here.
	 */
	static
	{
		TAG_MAPS.put(Domain.PRIMARY, buildTagMap(Domain.PRIMARY));
		TAG_MAPS.put(Domain.SECONDARY, buildTagMap(Domain.SECONDARY));
	}
}
