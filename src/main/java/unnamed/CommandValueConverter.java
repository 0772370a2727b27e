/*
 * Converts between numeric command values and Booleans, in one of two forms chosen at
 * construction.
 */
package unnamed;

import portal.core.protocol.commander.CommandValues;
import portal.publishers.ValueConverter;

public final class CommandValueConverter implements ValueConverter
{
    private boolean alternate;

    public CommandValueConverter()
    {
        this(false);
    }

    public CommandValueConverter(boolean useAlternativeForm)
    {
        alternate = useAlternativeForm;
    }

    /**
     * The number's int value is tested with isBitSet in the alternate form and with isEnabled
     * otherwise.
     */
    public Object convertValue(Object value)
    {
        if (alternate)
            return BooleanBox.of(CommandValues.isBitSet(((Number) value).intValue()));
        else
            return BooleanBox.of(CommandValues.isEnabled(((Number) value).intValue()));
    }

    /**
     * The default form encodes true as 1 and false as 2, while the alternate form uses 1 and 0.
     */
    public Object convertBack(Object value)
    {
        if (alternate)
            return new NumericValue(((Boolean) value).booleanValue() ? 1 : 0);
        else
            return new NumericValue(((Boolean) value).booleanValue() ? 1 : 2);
    }
}
