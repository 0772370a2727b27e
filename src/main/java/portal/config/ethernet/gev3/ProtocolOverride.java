/*
 * Value override for speed: setting speed to auto returns a row that also sets duplex to auto. Any
 * other key or value returns null.
 */
package portal.config.ethernet.gev3;

import portal.publishers.PublisherKey;
import portal.publishers.Row;

import unnamed.PortSpeed;
import unnamed.ValueOverride;

import syviza.definition.Attributes;
import syviza.definition.EthernetPortDuplex;

final class ProtocolOverride implements ValueOverride
{
	public Row overrideFor( PublisherKey key, Object spec)
	{
		if( key.equals( Attributes.SPEED)
			&& PortSpeed.AUTO.equals( spec))
		{
			return new Row( Attributes.DUPLEX, EthernetPortDuplex.AUTO);
		}

		return null;
	}
}
