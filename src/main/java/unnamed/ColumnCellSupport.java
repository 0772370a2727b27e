/*
 * Describes a table column bound to a property, drawn by a ColumnCellRenderer that is built once
 * per column, with no editor supplied. Both public constructors format their message into the
 * column name.
 */
package unnamed;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import portal.publishers.PropertyKey;

public final class ColumnCellSupport extends ColumnSpec 
{
    private final TableCellRenderer renderer;
    
    public ColumnCellSupport( Message nameCode, PropertyKey property ){
        
        // Without a tt argument, the value 4 is passed on to the renderer.
        this( nameCode.format( new String[]{} ), property, 4 );
        
    }
    
    public ColumnCellSupport( Message nameCode, PropertyKey property, int tt ){
        
        this( nameCode.format( new String[]{} ), property, tt );
        
    }
    
    /**
     * The renderer gets this column and tt, so each column owns its own renderer instance.
     */
    private ColumnCellSupport( final String name, final PropertyKey property, final int tt ){
        
        super( name, property, false );
        renderer = new ColumnCellRenderer( this, tt );
        
    }
    
    public final TableCellRenderer getRenderer(){
        
        return renderer;
        
    }
    
    public final TableCellEditor getEditor(){
        
        return null;
        
    }
    
}
