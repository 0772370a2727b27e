/*
 * Holds a MAC address as an upper-case hex string split by dashes, built from a long or from text.
 * Text first has its dash, space and colon separators removed. It must then be at most 12 hex
 * digits, which are regrouped in pairs. Any other input leaves the string null, and
 * isValidMacAddress then reports false.
 */
package portal.diagnostics.ethernet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import unnamed.EqualsHelper;
import unnamed.ValueType;

public final class MacAddress
    implements ValueType
{

    private String _hexString;
    /**
     * Twelve hex digits plus five dashes; format relies on the same limit of 17.
     */
    public static final int MAX_HEX_STRING_SIZE = 17;
    public static final Collection _validSeperators;

    public MacAddress(long l)
    {
        this(toString(l));
    }

    private static String toString(long l)
    {
        // Left-pads to 12 digits, so 0x1a becomes "00000000001a". A negative long gives 16 digits,
        // which the string constructor then rejects.
        StringBuffer stringbuffer = new StringBuffer("000000000000");
        String s = Long.toHexString(l);
        int i = 12 - s.length();
        // setLength keeps only as many leading zeros as the padding needs.
        stringbuffer.setLength(Math.max(0, i));
        stringbuffer.append(s);
        return stringbuffer.toString();
    }

    public MacAddress(String s)
    {
        if(s != null)
        {
            for(Iterator iterator = _validSeperators.iterator(); iterator.hasNext();)
            {
                Character character = (Character)iterator.next();
                s = s.replaceAll(character.toString(), "");
            }

            // Longer input, and null input, leave _hexString at its default of null.
            if(s.length() <= 12)
            {
                try
                {
                    // The digits are parsed only as a check; an empty string also fails here.
                    Long.parseLong(s, 16);
                    _hexString = format(s);
                    return;
                }
                catch(NumberFormatException numberformatexception)
                {
                    _hexString = null;
                }
                return;
            }
        }
    }

    private String format(String s)
    {
        StringBuffer stringbuffer = new StringBuffer();
        for(int i = 0; i < s.length(); i++)
        {
            stringbuffer.append(Character.toUpperCase(s.charAt(i)));
            // A dash follows every second digit until the text is 17 characters long. So
            // "001a2b3c4d5e" becomes "00-1A-2B-3C-4D-5E" and "abc" becomes "AB-C".
            if(i % 2 == 1 && stringbuffer.length() < 17)
                stringbuffer.append("-");
        }

        return stringbuffer.toString();
    }

    public final String toHexString()
    {
        return _hexString;
    }

    public final boolean isValidMacAddress()
    {
        return _hexString != null;
    }

    public final boolean equals(Object obj)
    {
        return EqualsHelper.isEqual(this, obj);
    }

    public final int hashCode()
    {
        return EqualsHelper.hash(this);
    }

    static 
    {
        ArrayList arraylist = new ArrayList();
        arraylist.add(new Character('-'));
        arraylist.add(new Character(' '));
        arraylist.add(new Character(':'));
        _validSeperators = Collections.unmodifiableList(arraylist);
    }
}
