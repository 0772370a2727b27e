/*
 * Checks a comma-separated list of single values and ranges and remembers the outcome. parseRanges
 * returns null when every item is valid, and otherwise the INVALID_RANGE message for the first bad
 * item. setValue keeps that result in value and reports true only when it is null.
 */
package portal.config.ethernet.gev3;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.config.circuits.CircuitResolver;
import portal.config.circuits.ModuleRange;

import unnamed.Validator;
import unnamed.Messages;
import unnamed.Characters;
import unnamed.Strings;

/**
 * RangeListValidator validates a comma-separated list of values and ranges
 * (such as 1-5,7) that must lie between 0 and 4095.
 */
public final class RangeListValidator implements Validator
{
    /**
     * The digits 0 to 9 plus the hyphen and the comma.
     */
    public static final Character[] CHARS =
    {
        Characters.of('0'), Characters.of('1'), Characters.of('2'),
        Characters.of('3'), Characters.of('4'), Characters.of('5'),
        Characters.of('6'), Characters.of('7'), Characters.of('8'),
        Characters.of('9'), Characters.of('-'), Characters.of(',')
    };
    
    private String value;
    
    /**
     * Items are checked in order, and the first failing item ends the check. The ranges set only
     * serves to tell whether any item was seen at all.
     */
    private static String parseRanges(String value)
    {
        SortedSet<ModuleRange> ranges = new TreeSet<ModuleRange>();
        
        for (Iterator i = CircuitResolver.iteratorOf(Strings.split(value, ',')); i.hasNext();)
        {
            String range = (String) i.next();
            
            try
            {
                ModuleRange r;
                
                // For example, 7-3 fails because min 7 exceeds max 3, and 10-5000 fails because
                // 5000 is above 4095.
                if ((r = ModuleRange.parseIntegerRange(range)).getMin()
                    > r.getMax() || r.getMin() < 0 || r.getMax() > 4095)
                    return Messages.INVALID_RANGE.get(range);
                
                // We need to disallow ranges like 2- or -123 etc.
                if (range.trim().endsWith("-")
                    || range.trim().startsWith("-"))
                    return Messages.INVALID_RANGE.get(range);
                
                ranges.add(r);
            }
            catch (IllegalArgumentException e)
            {
                // If the string is illegally formatted, report the bad
                // range we found.
                return Messages.INVALID_RANGE.get(range);
            }
        }
        
        // An input that splits into no items reports the whole value as invalid.
        if (ranges.isEmpty())
            return Messages.INVALID_RANGE.get(value);
        
        return null;
    }
    
    public final String getValue()
    {
        return Strings.join(value);
    }
    
    public final boolean setValue(String value)
    {
        // The field holds the error message or null, not the input text.
        this.value = parseRanges(value);
        
        if (this.value == null)
            return true;
        
        return false;
    }
}
