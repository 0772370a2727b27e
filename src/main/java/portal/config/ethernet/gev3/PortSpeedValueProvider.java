/*
 * Value bounds for one policy attribute. For that key the default is zero and the alternate is
 * one; any other key gets null for both. Keys are matched by reference.
 */
package portal.config.ethernet.gev3;

import portal.publishers.PublisherKey;
import portal.publishers.ValueBounds;

import unnamed.NumericValue;

import syviza.definition.AttributeKey;

final class PortSpeedValueProvider implements ValueBounds
{
	private final AttributeKey policyKey;

	public PortSpeedValueProvider( TagSettingsPanel tagSettingsPanel, AttributeKey policyKey)
	{
		this.policyKey = policyKey;
	}

	public Object getDefaultValue( PublisherKey source)
	{
		return (policyKey == source)
			? NumericValue.ZERO
			: null;
	}

	public Object getAlternateValue( PublisherKey source)
	{
		return (policyKey == source)
			? NumericValue.ONE
			: null;
	}

	/**
	 * Any other key always counts as default. For the policy key, only a non-null value equal to
	 * ZERO does.
	 */
	public boolean isDefaultValue( PublisherKey source, Object update)
	{
		return (policyKey != source)
			|| (update != null && update.equals( NumericValue.ZERO));
	}
}
