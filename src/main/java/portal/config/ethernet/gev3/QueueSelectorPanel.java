package portal.config.ethernet.gev3;

import java.awt.Dimension;

import javax.swing.JComponent;

import portal.publishers.ColumnKey;
import portal.publishers.FlagProperty;
import portal.publishers.Property;
import portal.publishers.RowSource;
import portal.publishers.RowSourceOverlay;
import portal.publishers.RowValue;
import portal.ui.widgets.ComponentView;

import unnamed.ButtonSizer;
import unnamed.ConstantOption;
import unnamed.LayoutOptions;
import unnamed.Messages;
import unnamed.NumericValue;
import unnamed.RadioSelector;
import unnamed.ValueOption;

/**
 * Radio selector with an off option followed by queues Q7 down to Q0.
 */
public final class QueueSelectorPanel implements ComponentView
{
    private final RadioSelector selector =
            new RadioSelector( null, LayoutOptions.defaults().withFlags( 10));
    
    // constant for enabling rows
    private final static Property offValue =
        new FlagProperty( false);
    
    public QueueSelectorPanel( ColumnKey sourceColumnName)
    {
        // setup constants for rows
        selector.addConstantOption( new ConstantOption( Messages.OFF.format( new String[0]), offValue));
        
        // Fixed preferred size of 100x100.
        selector.getComponent().setPreferredSize( new Dimension(100,100));
        
        // add each radio button for each queue
        for( int index = 7; index >= 0; index--)
        {
            // The end labels get a second line: "Q0\nLow" and "Q7\nHigh".
            String name = "Q"+index;
            if( index == 0) name+="\nLow";
            if( index == 7) name+="\nHigh";
            
            // Selecting a queue writes its number, 0 to 7, to the given column.
            selector.addOption( new ValueOption
                    ( name, 
                      new NumericValue( index), 
                      sourceColumnName
                      ));
        }
        
        // resize the radio buttons - start at content and work out from there
        ButtonSizer.equalize( selector.getButtons());
    }
    public final JComponent getComponent()
    {
        return selector.getComponent();
    }
    /**
     * The off option is not a column of the rows. The overlay gives it a constant from the default
     * row, provided by TagValueConverter.
     */
    public final void setSource( RowSource options)
    {
        
        // create offset/default value source for populating constants
        // (i.e. non-row items)
        RowSourceOverlay constants = 
            new RowSourceOverlay( options);
        // set the off value default
        constants.setConstant(
                offValue,
                new RowValue( RowSource.DEFAULT_ROW, 
                        new TagValueConverter( this)));
        
        // The selector reads through the overlay, not from 'options' directly.
        selector.setSource( constants);
    }
}
