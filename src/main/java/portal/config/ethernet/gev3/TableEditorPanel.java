package portal.config.ethernet.gev3;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.EditablePublisher;
import portal.publishers.OperationPublisher;
import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.ui.widgets.BindingGroup;
import portal.ui.widgets.MenuButton;
import portal.ui.widgets.Panels;
import portal.ui.widgets.PopupDialog;
import portal.ui.widgets.SearchField;
import portal.ui.widgets.TableSelector;
import portal.ui.widgets.ToolPanel;

import unnamed.BlankEntries;
import unnamed.DeviceId;
import unnamed.DeviceTypes;
import unnamed.EditorExtensions;
import unnamed.HandlerProvider;
import unnamed.ItemFactory;
import unnamed.ListPublishers;
import unnamed.MapUtil;
import unnamed.Messages;
import unnamed.PublisherChoice;
import unnamed.PublisherOps;
import unnamed.RowNamesFunction;
import unnamed.TableHandler;
import unnamed.MessageKey;
import unnamed.TextFilter;

import wmt.common.framework.ItemType;
import wmt.common.gui.utilities.Icons;

/**
 * Editor that pairs a table selector with a popup dialog holding the search field, the select and
 * apply menu buttons and the toolbar. The menu button actions are only set in setupTable, so
 * load or bindCircuit must run before they do anything.
 */
public final class TableEditorPanel
{
    // instance fields
    private final JPanel panel;
    private final SearchField searchField = new SearchField( 20, Messages.FILTER.format( new String[0]));
    private final PopupDialog dialog;
    final TableSelector table;
    private final MenuButton typeSelector = new MenuButton( Icons.SELECT.getIcon(), Messages.SELECT);
    private final MenuButton modeSelector = new MenuButton( Icons.APPLY.getIcon(), Messages.APPLY);
    /**
     * Holds the search text; the search field writes it and the name lists in setupTable filter by
     * it.
     */
    final EditablePublisher textHolder = new EditablePublisher( "");
    /**
     * Three separate binding groups: one for row listeners, one for the dialog button's enabled
     * state, one for wrapper selection.
     */
    private final BindingGroup listeners = new BindingGroup();
    private final BindingGroup handlers = new BindingGroup();
    private final BindingGroup selections = new BindingGroup();
    TableHandler handler;
    final Map handlerMap;
    final ItemFactory factory;
    final HandlerProvider provider;
    OperationPublisher rowPublisher;
    final String tableName;
    private final ToolPanel toolbar;

    public TableEditorPanel( String tableName, MessageKey table, char deviceType, Map availableHandlers,
            ItemFactory factory, HandlerProvider provider, ToolPanel toolbar)
    {
        this.tableName = tableName;
        this.handlerMap = availableHandlers;
        this.factory = factory;
        this.provider = provider;
        this.toolbar = toolbar;
        panel = Panels.createBorderPanel();
        
        // The constructor parameter 'table' is the source; this.table is the selector built over
        // it, so a null source still gives a selector.
        this.table = new TableSelector( table);
        searchField.bind( textHolder);
        
        TableEditorPanel self = this;
        JComponent content = Panels.createBorderPanel();
        JComponent top = Panels.createBorderPanel();
        JComponent dropDownPanel = Panels.createRow( new JComponent[]{ self.typeSelector.getComponent(), 
                                         self.modeSelector.getComponent()});
        content.add( self.toolbar.getComponent(), "Center");
        content.add( top, "North");
        
        // lay out in a content panel
        top.add( self.searchField.getComponent(), "Center");
        top.add( dropDownPanel, "East");
        
        // place the content in a dialog
        dialog = new PopupDialog( "...", content, this.table.getComponent(), false);
        // The dialog is initialized before its button is added to the panel below.
        dialog.initialize();
        
        this.table.setType( deviceType);
        
        this.table.setRenderer( new DefaultListCellRenderer());
        // the header is only shown when there is a table source
        if( table != null)
            panel.add( this.table.getHeader());
        
        panel.add( this.table.getComponent(), "Center");
        panel.add( dialog.getButton(), "East");        
    }
    
    /**
     * Always binds with an empty value. The factory gets the device before setupTable, so the
     * factory type publisher used there sees it.
     */
    public final void load( DeviceId deviceID, Table rows)
    {
        Publisher value = ConstantPublisher.EMPTY;
        
        // setup factory
        factory.setDevice( deviceID);

        // setup table and components
        setupTable( rows, 
                    DeviceTypes.typeOf( deviceID),
                    value);
    }
    public final void bindCircuit( DeviceId deviceID, Table rows)
    {
        load( deviceID, rows, ConstantPublisher.EMPTY);
    }
    /**
     * 'name' goes to setupTable as the value that PublisherOps.withDefault combines with the row
     * names.
     */
    public final void load( DeviceId circuitID, Table rows, Publisher name)
    {
        // set factory
        factory.setDevice( circuitID);
        
        setupTable( rows, 
                    DeviceTypes.circuitOf( circuitID)
                                .getType(),
                    name);
    }
    private void setupTable( final Table rows, Publisher type, Publisher value)
    {
        // These checks only run with assertions enabled; with them off, a null table or type is
        // not caught here.
        assert rows != null : "Table Null";
        assert type != null : "Type Null";
        
        // setup rows
        handlers.bindEnabled(
                PublisherOps.withDefault( value, 
                           new DerivedPublisher( new RowNamesFunction(),
                                  type,
                                  rows)),
                dialog.getButton());

        // setup row selection listener
        rowPublisher = new OperationPublisher( new RowSelectionOperation( this, type, rows));
        
        // table values are always bound through the factory type
        DerivedPublisher factoryBinder = 
            new DerivedPublisher( 
                new HandlerNamesFunction( 
                        this, 
                        type),
                factory.getTypePublisher(),
                type);
        // rowPublisher has to exist before this binding and before the listeners and selectors
        // below, which all read it.
        table.bind( factoryBinder, rowPublisher, ConstantPublisher.EMPTY);
        
        // all the listeners for the property change
        listeners.bind( rowPublisher, panel, new RowSelectionListener( this));
                
        //--------------------------------------------------------------------
        // CONFIGURE INTERNAL NAMES LISTENERS     
        //--------------------------------------------------------------------
        
        ConstantPublisher selectorTypePrivateRows = 
            new ConstantPublisher( tableName);
        
        // listener takes into account when selection is changed and when
        // table contents are changed (i.e. add/remove a row)
        // PUBLISHES LIST OF NAMES FROM TABLE HANDLER
        Publisher internalNames =
            PublisherOps.concat( new Publisher[]{             
               // the table name or the selected row
               PublisherChoice.either( 
                       selectorTypePrivateRows,
                       rowPublisher
                       ),
               
               // turns text into a list 
               ListPublishers.of(
                       PublisherChoice.either( selectorTypePrivateRows,
                             textHolder)),
                            
               // PUBLISHES LIST OF NAMES THROUGH TABLE HANDLER
               // turns into a list of the names matching the text
               ListPublishers.of(
                       TextFilter.filter( textHolder, 
                             factoryBinder
                          )),
                          
                // extra blank name for handling blank rows with custom editors
                BlankEntries.withBlank( textHolder)
            });
        
        
        // configure the selector without combining the
        // 'row' value with the factory. 
        typeSelector.setAction( new HandlerSelectAction( this, type, rows),
                    internalNames);
        //--------------------------------------------------------------------
        // END
        //--------------------------------------------------------------------
        
        
        
        //--------------------------------------------------------------------
        // CONFIGURE INTERNAL MODE LISTENERS     
        //--------------------------------------------------------------------
        
        modeSelector.setAction( new HandlerApplyAction( this, type),
            new DerivedPublisher( 
                 new ApplyEnabledFunction( this, type),
                 rowPublisher,
                 type));
        //--------------------------------------------------------------------
        // END
        //--------------------------------------------------------------------
        
        // lets devices add extra components to the editor
        EditorExtensions.install( panel, rows, 
                type);
    }

    /**
     * The panel with the buttons and the table
     */
    public final JComponent getPanel()
    {
        return panel;
    }
    public final JComponent getComponent()
    {
        return panel;
    }
    /**
     * The selector of the named tables
     */
    public final JComponent getTableComponent()
    {
        return table.getComponent();
    }
    public final JComponent getHeader()
    {
        return table.getHeader();
    }
    /**
     * The number of names the selector lists without scrolling
     */
    public final void setRowCount( int rows)
    {
        table.getComboBox().setMaximumRowCount( rows);
    }
    /**
     * Shows the list of results under the selector
     */
    public final void setResults( Publisher results)
    {
        final javax.swing.JList list = new javax.swing.JList();
        results.addListener( () -> list.setListData( ((java.util.Collection)results.getValue()).toArray()));
        if( results.hasValue())
            list.setListData( ((java.util.Collection)results.getValue()).toArray());
        panel.add( list, "South");
    }
    public final void setRowHeight( int minRowHeight)
    {
        table.setRowHeight( minRowHeight);
    }

    /**
     * Each call binds another listener into 'selections' and adds another wrapper listener to the
     * table.
     */
    public final void setWrapperType(Publisher wrapperType)
    {
        // track when the internal table is selected
        selections.bind( wrapperType,
                     table.getComponent(),
                     new WrapperSelectionListener( this));
        
        table.addWrapperListener( new WrapperTableListener( 
                            this, wrapperType));
    }
    /**
     * The cast assumes the combo box only holds strings. It is null when nothing is selected.
     */
    public final String getSelectedName()
    {
        return (String)table.getComboBox().getSelectedItem();
    }

    // applies the named handler to the rows, preferring the available handlers of the type
    void applyHandler( Table rows, String name, ItemType type)
    {
        // A name equal to the table's own name applies no handler.
        if( !tableName.equals( name))
        {
            // handlerMap maps a type to a SortedMap of handlers keyed by name. A type with no
            // entry gets an empty map, so the lookup fails and the factory creates the handler.
            SortedMap typeHandlers = (SortedMap)MapUtil.getOrDefault( handlerMap, type, new TreeMap());
            if( typeHandlers.containsKey( name))
            {
                ((TableHandler)typeHandlers.get( name)).apply( rows);
                // Returning here keeps the factory from also creating and applying a handler of
                // the same name.
                return;
            }
            ((TableHandler)factory.create( type, name)).apply( rows);
        }
    }
}
