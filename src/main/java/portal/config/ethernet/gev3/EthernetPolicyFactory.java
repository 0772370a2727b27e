/*
 * Policy factory for port rule sets bound to one port index. It builds a rule set from the
 * product's default configurations, reads a saved set from preferences, or derives one from a row
 * table.
 */
package portal.config.ethernet.gev3;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import portal.config.circuits.ModuleRange;
import portal.publishers.RowTable;

import unnamed.Config;
import unnamed.Policy;
import unnamed.PolicyFactory;

import wmt.common.framework.Product;

final class EthernetPolicyFactory implements PolicyFactory
{
	private final Integer portIndex;

	public EthernetPolicyFactory( Integer portIndex)
	{
		this.portIndex = portIndex;
	}

	/**
	 * Each preference key is parsed as an integer range and its value as a rule list. A malformed
	 * number becomes an IllegalArgumentException, which ends the whole read.
	 */
	private PortRuleSet readPolicy( Preferences prefs)
	{
		Map rules = new HashMap();

		try
		{
			for( String key : prefs.keys())
			{
				try
				{
					rules.put(
						ModuleRange.parseIntegerRange( key),
						PortRuleSet.parseRules( prefs.get( key, "")));
				}
				catch( NumberFormatException e)
				{
					throw new IllegalArgumentException( e);
				}
			}
		}
		catch( BackingStoreException e)
		{
			// unreadable preferences leave the rules read so far
		}

		return new PortRuleSet( rules, portIndex, 0);
	}

	public Policy createPolicy( Object spec)
	{
		return PortRuleSet.fromTable( (RowTable)spec, portIndex);
	}

	public Object defaultPolicy( Product context)
	{
		Map cardRules = new HashMap();

		// The default has a single entry under ModuleRange(0). It holds the product's default
		// configurations as a set, so duplicates are kept once.
		cardRules.put(
			new ModuleRange( 0),
			new HashSet( Arrays.asList( Config.defaultsFor( context))));

		return new PortRuleSet( cardRules, portIndex, 0);
	}

	public Object loadPolicy( Preferences prefs)
	{
		return readPolicy( prefs);
	}
}
