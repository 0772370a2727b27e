/*
 * Supplies property defaults for the port settings: every property defaults to PortMode.STANDARD
 * with no fallback, and validation only restricts PORT_MODE to STANDARD.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Property;
import portal.publishers.PropertyDefaults;

import syviza.definition.DeviceProperties;
import syviza.definition.PortMode;

final class DefaultValueAdapter implements PropertyDefaults
{
   
    public final Object getDefault( Property property)
    {
        return PortMode.STANDARD;
    }
    public final Object getFallback( Property property)
    {
        return null;
    }

    // only the port mode is restricted to the standard mode
    public final boolean isValid( Property property, Object value)
    {
        boolean okay = true;
        
        // Any other property passes with any value, including null.
        if( DeviceProperties.PORT_MODE.equals( property))
            okay = PortMode.STANDARD.equals( value);

        return okay;
    }

}
