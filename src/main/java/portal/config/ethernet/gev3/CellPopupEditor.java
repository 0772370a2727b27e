package portal.config.ethernet.gev3;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

import portal.publishers.ColumnKey;
import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.EditablePublisher;
import portal.publishers.OperationPublisher;
import portal.publishers.Publisher;
import portal.ui.widgets.BindingGroup;
import portal.ui.widgets.MenuButton;
import portal.ui.widgets.Panels;
import portal.ui.widgets.SearchField;

import unnamed.BlankEntries;
import unnamed.BlankItem;
import unnamed.CellSelection;
import unnamed.ConfigItem;
import unnamed.EmptyCell;
import unnamed.ItemFactory;
import unnamed.ListPublishers;
import unnamed.MapUtil;
import unnamed.Messages;
import unnamed.PropertyBinder;
import unnamed.PublisherChoice;
import unnamed.PublisherOps;
import unnamed.TextFilter;
import unnamed.ValueEditor;

import wmt.common.framework.ItemType;
import wmt.common.gui.utilities.Icons;

/**
 * Popup editor for a JTable cell. The content panel holds the search field, the select and apply
 * buttons and the context's table. The popup itself is built on first show.
 */
final public class CellPopupEditor
{    
    // popup fields
    final JComponent container = new JPanel();
    /**
     * Null until the first showPopup; positionPopup must not run before that.
     */
    JPopupMenu popup;
    
    // value fields
    private final ValueEditor valueEditor;
    
    final Publisher valueType;
    
    private final PropertyBinder binder;

    private final MenuButton typeSelector = new MenuButton(
            Icons.SELECT.getIcon(), Messages.SELECT);
    
    private final MenuButton modeSelector = new MenuButton(
            Icons.APPLY.getIcon(), Messages.APPLY);
    
    private final SearchField searchField = new SearchField( 20, Messages.FILTER.format( new String[0]));
    final EditablePublisher textHolder = new EditablePublisher( "");
    private final BindingGroup pending = new BindingGroup();
    
    /**
     * Snapshot of the context's table name taken at construction. Later changes to the table name
     * are not seen here or in privateTableName.
     */
    String previousFilter;
    

    final ItemFactory itemFactory;
    ConfigItem currentItem;

    // contexts
    final EditorContext tableContext;
    final JComponent content;
    final JTable table;

    /**
     * row, column and selection must be set before showPopup; positionPopup uses row and column to
     * find the cell.
     */
    int column;
    int row;
    CellSelection selection;
    
    public CellPopupEditor( final String frameName, final ColumnKey binder,
                            final ItemFactory factory, final Publisher valueType,
                            final ListCellRenderer renderer, 
                            EditorContext tableContext, final JTable table)
    {
        // With no default given, the default value is a constant blank item.
        this( frameName, binder, factory, valueType, renderer, tableContext, 
              table, new ConstantPublisher( new BlankItem()));
    }
    
    public CellPopupEditor( final String frameName, final ColumnKey binder,
                            final ItemFactory factory, final Publisher valueType,
                            final ListCellRenderer renderer, 
                            EditorContext tableContext, final JTable table, 
                            Publisher defaultValue)
    {
        this.itemFactory = factory;
        this.valueType = valueType;
        this.tableContext = tableContext;
        this.table = table;

        CellPopupEditor self = this;
    
        // get all types for list collector
        Publisher allListValues = 
            factory.getValuesPublisher();
        
        // value
        valueEditor =
            new ValueEditor( frameName, binder,
                        new DerivedPublisher( 
                            new SortedValuesCollector( self, tableContext, valueType,  allListValues),
                            allListValues, valueType), 
                        renderer,
                        defaultValue);
        
        valueEditor.setWidth( 200, false);
        valueEditor.setType( this.valueType);
        
        JComponent content = Panels.createBorderPanel();
        JComponent top = Panels.createBorderPanel();
        JComponent dropDownPanel = Panels.createRow( new JComponent[]{
                self.typeSelector.getComponent(), 
                self.modeSelector.getComponent()});
        content.add( self.tableContext.getComponent(), "Center");
        content.add( top, "North");
        
        // lay out in a content panel
        top.add( self.searchField.getComponent(), "Center");
        top.add( dropDownPanel, "East");
        // The field keeps the panel built in the local variable of the same name.
        this.content = content;
        
        // The container only gets its MinSizeLayout when the popup is first created in showPopup.
        container.add( this.content);
        
        previousFilter =
            this.tableContext.getTableName();
        
        // Wraps the Property parameter, which has the same name as this field.
        this.binder =
            new PropertyBinder( binder);
        
        // tracks the search field and sends the contents of the field to
        // all the listeners
        searchField.bind( textHolder);
       
        this.binder.addListener( 
                new ConfigListener( 
                        this));
          
        Publisher dataTable = this.tableContext.getDataTable();
        
        // transforms the selection of the data table
        OperationPublisher pendingCircuitSelection = 
            new OperationPublisher(
                new PortSelectionOperation( 
                        this, dataTable, factory));

        
        // PUBLISHES THE LIST OF ALL VALUES FOR THE TYPE
        DerivedPublisher allTypes =
           new DerivedPublisher( 
                new ChoiceListSupplier( 
                        this, 
                        factory
                        ),
                factory.getTypePublisher(), 
                valueType);
                                
                
        // bind the pending selection to the container
        pending.bind( pendingCircuitSelection,
                container,
                new PortNameUpdater( this, pendingCircuitSelection));

        // Fixed at the table name snapshot, so the first entry of internalNames only changes
        // through the pending selection.
        ConstantPublisher privateTableName = 
            new ConstantPublisher( previousFilter);
            
        
        // listener takes into account when selection is changed and when
        // table contents are changed (i.e. add/remove a row)
        // PUBLISHES LIST OF NAMES FROM TABLE HANDLER
        Publisher internalNames =
            PublisherOps.concat( 
                       new Publisher[]{    
                           // the table name or the selected row
                           PublisherChoice.either( 
                                   privateTableName,
                                   pendingCircuitSelection
                                   ),

                           // turns text into a list 
                           ListPublishers.of(
                                   PublisherChoice.either( privateTableName,
                                         textHolder)),
                                        
                           // PUBLISHES LIST OF NAMES THROUGH TABLE HANDLER
                           // turns into a list of the names matching the text
                           ListPublishers.of(
                                   TextFilter.filter( textHolder, allTypes)),
                      
                           // extra blank name for handling blank rows with custom editors
                           BlankEntries.withBlank( textHolder)
                       }
                     );
        
        
        // configure the selector without combining the
        // 'row' value with the factory. 
        typeSelector.setAction(
            new RowWriteAction( 
                    this, 
                    factory, 
                    dataTable),
         internalNames);
        
        // The apply button's enabled state follows UniqueKeyCheck over the pending selection and
        // the value type.
        modeSelector.setAction(
            new NameWriteAction( this, pendingCircuitSelection, factory),
            new DerivedPublisher( 
                 new UniqueKeyCheck( this, pendingCircuitSelection), 
                 pendingCircuitSelection,
                 this.valueType));
    }
    /**
     * Places the popup so its right edge meets the cell's left edge, below the cell. If it would
     * run past the screen bottom, it goes above the cell or is shortened.
     */
    final void positionPopup()
    {
        // size the popup before positioning it
        popup.pack();
        // The spacing is included, so the rectangle covers the whole cell area.
        Rectangle cellBounds =
            table.getCellRect( row, column, true);
        
        // size of the cell to move the editing panel over
        final Dimension cellSize = 
            new Dimension( cellBounds.width, 
                           cellBounds.height);
        
        // initial location of popup
        Point popupLocation = 
            new Point( cellBounds.x, 
                       cellBounds.y);
                       
        // get location in terms of whole screen
        SwingUtilities.convertPointToScreen(
                popupLocation, table);
        
        // screen bounds
        Dimension screenDimension = 
            Toolkit.getDefaultToolkit()
                    .getScreenSize();
        
        // The container's minimum size is the popup size; it never shrinks below it.
        final Dimension desiredPanelSize =
            container.getMinimumSize();
        
        // new size in terms of minimum popup size - don't make smaller than that
        final Dimension newPopupSize =
            new Dimension(
                    Math.max(
                            desiredPanelSize.width,
                            popup.getWidth()),
                    Math.max(
                            desiredPanelSize.height,
                            popup.getHeight()));
            
        popupLocation.x -= newPopupSize.width;  // shift to the left
        // Example: cell at screen (500, 800), 20 high, popup 300x300 on a 1000 high screen. The
        // location becomes (200, 820). 820+300 > 1000, and 'above' = 820-20-300 = 500, so the
        // popup moves to y=500 and ends at the cell top.
        popupLocation.y += cellSize.height;     // place below cell
        
        // check if popup.y + height > desired screen.height and set to above cell or below
        if( popupLocation.y + newPopupSize.height > screenDimension.height)
        {
            // move up to above cell
            final int above =
                popupLocation.y - cellSize.height - newPopupSize.height;
            // if move above is above the top do a limited expand and choose the best option
            if( above < 0)
            {
                // if above has more space then expand to the top of the screen
                // otherwise expand to the bottom of the screen
                if( popupLocation.y - cellSize.getHeight() > screenDimension.height - popupLocation.y)
                {
                    // up!
                    newPopupSize.height = popupLocation.y - cellSize.height;
                    popupLocation.y = 0;
                }
                else
                    // down!!
                    newPopupSize.height = screenDimension.height - popupLocation.y;
            }
            else
                popupLocation.y = above;
        }
                
        // Location and size are set after pack, so this size replaces the packed one.
        popup.setLocation( popupLocation);                      
        popup.setSize( newPopupSize);          
    }
    
    public final ValueEditor getEditor()
    {
        return valueEditor;
    }
    public final PropertyBinder getBinder()
    {
        return binder;
    }

    /**
     * Builds the popup and installs MinSizeLayout on the first call only. Later calls reuse them.
     */
    void showPopup()
    {
        // create the popup on first use
        if( popup == null)
        {
            popup = new JPopupMenu();
            popup.add( container);
            container.setLayout( new MinSizeLayout( this));
        }
        // Reads the table's editing column, not the 'column' field, so the table must be editing.
        Object value = table.getValueAt( row, table.getEditingColumn());
        // An empty cell is compared by identity with EmptyCell.VALUE and edits the context's
        // default item instead. Any other value must be a ConfigItem.
        tableContext.edit( value == EmptyCell.VALUE ? (ConfigItem)tableContext.getDefaultItem() : (ConfigItem)value,
                           selection);
        // Positioned after the item is loaded, so pack measures the loaded content.
        positionPopup();
        popup.setInvoker( table);
        popup.setVisible( true);
        
        // focus the default component of the popup
        Window window = SwingUtilities.getWindowAncestor( popup);
        Component defaultComponent = window.getFocusTraversalPolicy()
                .getDefaultComponent( container);
        if( defaultComponent != null)
            defaultComponent.requestFocus();
    }

    // selects the named item, preferring the existing items of the type
    void selectItem( String name, ItemType type)
    {
        // The table name snapshot selects nothing.
        if( !previousFilter.equals( name))
        {
            // A type with no entry gets an empty map, so the lookup fails and the factory creates
            // the item.
            SortedMap items = (SortedMap)MapUtil.getOrDefault( tableContext.groupsByType(), type, new TreeMap());
            if( items.containsKey( name))
            {
                ConfigItem item = (ConfigItem)items.get( name);
                tableContext.setItem( item);
                return;
            }
            ConfigItem item = itemFactory.create( type, name);
            tableContext.setItem( item);
        }
    }

    /**
     * False before the first showPopup, when no popup exists yet.
     */
    boolean isPopupVisible()
    {
        return popup != null && popup.isVisible();
    }

}
