/*
 * Presents an Octets value as a table of nibbles and writes edited nibbles back as one new Octets
 * value. Each byte k becomes two rows, index 2k holding its low nibble and 2k+1 its high nibble,
 * and writeRows assumes that same order when it packs rows back into bytes.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DataSource;
import portal.publishers.Property;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.RowModel;
import portal.publishers.StandardProperties;

import unnamed.IndexValue;
import unnamed.NumericValue;
import unnamed.Octets;

public final class NibbleRowModel implements RowModel
{
    private final Property sourceColumn;
    private final Publisher sourceValue;
    
    public NibbleRowModel( Publisher sourceValue, Property sourceColumn)
    {
        this.sourceValue = sourceValue;
        this.sourceColumn = sourceColumn;
        
    }

    public final Property[] getKeys()
    {
        return new Property[]{ sourceColumn};
    }

    public final DataSource[] getSources()
    {
        return new DataSource[]{ sourceValue};
    }

    public final List readRows()
    {
        final List values = new ArrayList<>();
        
        // split each byte into its low and high nibble
        
        int index = 0;
        for( byte byteValue:
            ((Octets)sourceValue.get())
                .getBytes())
        {
            // For byte 0x5A, row 2k gets 10 and row 2k+1 gets 5.
            values.add( makePair( index << 1,     0x0F & byteValue));
            // Masking after the shift drops the sign extension: byte 0xA5 shifts to -6, and 0x0F &
            // -6 gives 0xA, the high nibble.
            values.add( makePair( (index << 1)+1, 0x0F & (byteValue >> 4)));
            index++;
        }
        
        return values;
    }
    
    private Row makePair( int offset, int offsetValue)
    {
        final RowBuilder entry = new RowBuilder();
        
        entry.put( 
                StandardProperties.INDEX, 
                new IndexValue( offset));
        entry.put( 
                sourceColumn, 
                new NumericValue( offsetValue));    

        return new Row( entry);
    }

    public final List writeRows( List values)
    {
        // An odd trailing row is dropped by the division, and its nibble is never written.
        byte[] newValue = 
            new byte[values.size()/2];
        
        // transform values back to nibble string
        // and write
        for( int index = 0; index < newValue.length; index++ )
        {
            
            // Shift binds tighter than &, so the odd row's value is shifted then masked: rows
            // holding 10 and 5 give 0x0A | 0x50 = 0x5A, and any bits above four in either value
            // are lost.
            newValue[index] =  
                (byte)((0x0F & ((NumericValue)(((Row)values.get( (index<<1)))).get( sourceColumn)).byteValue())|
                     (0xF0 & (((NumericValue)(((Row)values.get( (index<<1)| 1))).get( sourceColumn)).byteValue()) << 4));
        }
        
        sourceValue.set( 
                new Octets( newValue));
        
        return null;
    }

    public final Integer getRowLimit()
    {
        return null;
    }

}
