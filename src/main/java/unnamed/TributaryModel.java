/*
 * Composite model of a card's tributary settings, built from records and properties fetched
 * through a Connection. It holds a per-tributary table (name, enabled flag, kind), the tributary
 * type that sets how many rows are valid, the mapping mode, and five line settings stored as codes
 * or text. Every indexed accessor checks the index against the current type's count, and setters
 * notify listeners only when the value actually changes. synchronizeWith copies all of these
 * settings into another model inside one transaction.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portal.publishers.CommonKeys;
import portal.publishers.IntRange;
import portal.publishers.LocalPropertyKey;
import portal.publishers.Model;
import portal.publishers.Property;
import portal.publishers.PropertyFactory;
import portal.publishers.PropertyKey;
import portal.publishers.PropertyTable;
import portal.publishers.RecordSet;
import portal.publishers.Row;
import portal.publishers.TableRow;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ModelContext;
import wmt.common.framework.ModelId;
import wmt.common.framework.SynchronizationException;
import wmt.common.framework.Synchronizable;
import wmt.common.framework.TributaryType;
import syviza.definition.MappingMode;
import syviza.definition.ObjectDefinition;
import syviza.definition.ProtocolKey;
import syviza.definition.ProtocolKeys;

public final class TributaryModel extends CompositeModel
    implements
        TributarySettings,
        CapacitySource, 
        Synchronizable
{
    /**
     * Property built by buildMappingSet over its own usage column; it holds the TributaryType read
     * by tributaryType().
     */
    private final Property tributaryValue;
    /**
     * Table over the mapping records, with enabled and kind columns; rows are reached through
     * TableRow views from propertyAt.
     */
    private PropertyTable mappingValues;
    
    private final Property mappingModeValue;

    /**
     * The card's line settings, each a device object of the card; the threshold is kept as text.
     */
    private final Property media, container, clock, nms, threshold;

    private final static ObjectDefinition MEDIA_TYPE = define( "MEDIA_TYPE" ), CONTAINER_TYPE = define( "CONTAINER_TYPE" ),
        CLOCK_MODE = define( "CLOCK_MODE" ), NMS_TRANSPORT = define( "NMS_TRANSPORT" ), SIGNAL_DEGRADE = define( "SIGNAL_DEGRADE" );

    /**
     * The signal-degrade choices offered; entry 1, 1E-6, is the default.
     */
    private final static BigDecimal[] thresholds = { new BigDecimal( "1E-5" ), new BigDecimal( "1E-6" ),
        new BigDecimal( "1E-7" ), new BigDecimal( "1E-8" ), new BigDecimal( "1E-9" ) };
    
    /**
     * setTributaryType accepts only these two types.
     */
    private final static TributaryType[] tributaryTypes
        = new TributaryType[]
          {
            TributaryType.STANDARD,
            TributaryType.ALTERNATE
          };
    
    private final static ProtocolKey nameKey = ProtocolKeys.TRIBUTARY_NAME;
    /**
     * Both this model's table and buildMappingSet fetch records for this key set; nameKey is read
     * and written directly as a row key.
     */
    private static ProtocolKey[]
        mappingKeys = new ProtocolKey[]{
            nameKey,
            ProtocolKeys.TRIBUTARY_MAPPING,
            ProtocolKeys.TRIBUTARY_ENABLED,
            ProtocolKeys.TRIBUTARY_TYPE
        };
    
    /**
     * Local keys for columns added to the tables, not device protocol keys.
     */
    private final static PropertyKey
        usageKey = new LocalPropertyKey( true ),
        enabledKey = new LocalPropertyKey( true ),
        typeKey = new LocalPropertyKey( true );

    public TributaryModel
    ( 
            final ModelContext context,
            final Connection connection,
            final ModelId name
    ){
        
        super( context, name );
        
        RecordSet subModels = connection.records( mappingKeys );
        
        mappingValues = new PropertyTable( subModels );
        
        // The enabled column maps TRIBUTARY_ENABLED within the range 1 to 2; enabledAt reads its
        // values as Boolean.
        mappingValues.addColumn( 
                enabledKey,
                new MappedColumn(
                    subModels,
                    ProtocolKeys.TRIBUTARY_ENABLED,
                    Messages.ENABLED_COLUMN.format(new String[]{}),
                    new IntRange( 1, 2 )
                    )
                );
        
        mappingValues.addColumn( 
                typeKey, 
                ProtocolKeys.TRIBUTARY_TYPE, 
                TributaryKind.STANDARD, 
                TributaryKind.FALLBACK );
        
        mappingModeValue = connection.property( ProtocolKeys.MAPPING_MODE );
        
        // buildMappingSet fetches its own RecordSet for the same keys, separate from subModels
        // above.
        tributaryValue = this.buildMappingSet( connection );
        
        this.addModels( new Model[]{ mappingValues } );
        this.addModels( new Model[]{ tributaryValue, mappingModeValue } );
        media = connection.property( MEDIA_TYPE );
        container = connection.property( CONTAINER_TYPE );
        clock = connection.property( CLOCK_MODE );
        nms = connection.property( NMS_TRANSPORT );
        threshold = connection.property( SIGNAL_DEGRADE );
        this.addModels( new Model[]{ media, container, clock, nms, threshold } );
        
    }
    
    public final int tributaryCount(){
        
        return( this.tributaryType().getCount() );
        
    }
    
    public final int dacTributaryCount(){

        assert false : "merge Dac and DacSMX models into one... please.";
        
        return( this.tributaryType().getCount() );
        
    }
    
    public final TributaryType[] validTributaryTypes(){
        
        return( tributaryTypes );
        
    }
    
    /**
     * An unset type reads as STANDARD, so counts and index checks work before any value is loaded.
     */
    public final TributaryType tributaryType(){
        
        if(tributaryValue.isSet())
        {
            return (TributaryType) tributaryValue.get();
        }
        else
        {
            return TributaryType.STANDARD;
        }
        
    }
    
    public final TributaryType currentTributaryType(){
        
        return( tributaryType() );
        
    }

    public final void setTributaryType( final TributaryType type ){
        
        Objects.checkNotNull( type );
        
        if( ! Arrays.asList(tributaryTypes).contains( type ) ){ 
            
            throw new IllegalArgumentException("Tributary Type: " + type + " is not a valid value");
            
        }
        
        // The comparison is by reference, and only an actual change fires a "CapacityChange"
        // notification.
        if( tributaryValue.get() != type ){
            
            tributaryValue.set( type );
            notifyModelChangeListeners( "CapacityChange", null );
            
        }
        
    }
    
    /**
     * The capacity is the first int of the layout stored in that row.
     */
    public final int capacityAt( final int index ){ 
        
        checkIndex( index );
        
        RecordLayout swS = 
            (RecordLayout)(this.propertyAt(index).get( CommonKeys.LAYOUT ));
        
        return( swS.intAt( 0 ) );
        
    }
    
    public final String nameAt( final int index ){
        
        checkIndex( index );
        
        return((String)this.propertyAt( index ).get( nameKey ) );
        
    }

    public final TributaryLayout layout(){
        
        return null;
        
    }
    
    public final void setUsageAt( final int index, final String newUsage ){
        
        {
            Objects.checkNotNull( newUsage );
        }
        
        checkIndex( index );
        
        Row property = this.propertyAt( index );
        
        // The name is set, and "UsageChange" fired, only if the new text differs from the stored
        // name.
        if( ! ((String) property.get( nameKey ) ).equals( newUsage ) )
        {
            property.set( nameKey, newUsage );
            
            notifyModelChangeListeners( "UsageChange", null );
        }
        
    }
    
    public final boolean enabledAt( final int index ){
        
        checkIndex( index );
        
        return ((Boolean)this.propertyAt( index ).get( enabledKey ) ).booleanValue();
        
    }
    
    public final void setEnabledAt( final int index, final boolean newEnabled ){
        
        checkIndex( index );
        
        Row property = this.propertyAt( index );
        
        if(
            ((Boolean) property.get( enabledKey ) ).booleanValue() != newEnabled
        )
        {
            property.set( enabledKey, Booleans.valueOf( newEnabled ) );
            
            notifyModelChangeListeners( "UsageChange", null );
        }
    }
    
    public final TributaryKind typeAt( final int index ){
        
        checkIndex( index );
        
        return( (TributaryKind)this.propertyAt( index ).get( typeKey ) );
        
    }
    
    public final void setTypeAt( final int index, final TributaryKind newType ){
        
        {
            Objects.checkNotNull( newType );
        }
        
        checkIndex( index );
        
        Row property = this.propertyAt( index );
        
        // The kind is compared by reference; only a different object is stored and notified.
        if( property.get( typeKey ) != newType )
        {
            property.set( typeKey, newType );
            
            notifyModelChangeListeners( "UsageChange", null );
        }
        
    }
    
    /**
     * Valid indexes run from 0 to count minus 1, e.g. a count of 4 accepts 0 to 3 and throws for 4
     * or -1.
     */
    private void checkIndex( int index ){
        
        if(
            (index >= 0)
            &&
            (index < this.tributaryType().getCount() )
        )
        {
            return;
        }
        
        throw new IndexOutOfBoundsException();
    }
    
    /**
     * Returns a new row view on each call; nothing is cached.
     */
    private Row propertyAt( int index )
    {
        return( new TableRow( mappingValues, index ) );
    }
    
    /**
     * Copies this model's mapping mode, tributary type and each row's enabled flag, name and kind
     * into other, returning one message per field changed. Anything other than a TributaryModel
     * returns null, after failing the assertion when assertions are enabled.
     */
    public final String[] synchronizeWith( final Synchronizable other ){
        if( ! ( other instanceof TributaryModel ) )
        {
            assert false : "Cannot synchronize with " + other;
            
            return( null );
        }
        
        TributaryModel cardModel = (TributaryModel)other;

        List messages = new ArrayList();

        // Coalesce so that copying the settings fires a single change notification.
        cardModel.setCoalesceModelChanges( true );
        
        // The transaction ends in the inner finally, so it is closed even if turning coalescing
        // off throws.
        ModelTransaction.begin();
        
        try{
            MappingMode ourMode = this.reportFailure();
            
            if( ! ourMode.equals( cardModel.reportFailure() ) ){
                
                cardModel.mappingModeValue.set(ourMode);
                
                messages.add( "Mapping Mode changed" );
                
            }
            
            // A failure to copy the type is rethrown as a SynchronizationException naming the
            // tributary type.
            if( this.tributaryType() != cardModel.tributaryType() ){

                try{
                    
                    cardModel.setTributaryType
                    (
                        this.tributaryType()
                    );
    
                    messages.add
                    (
                        Messages.TRIBUTARY_TYPE_CHANGED.format(new String[]{})
                    );
                }
                catch( Exception e )
                {
                    throw new SynchronizationException( "tributary type" );
                }
            }

            // The row count comes from this model's type, which has already been copied to the
            // other model.
            for( int i = 0; i < this.tributaryType().getCount(); i ++ )
            {
                messages.addAll( this.compareProperty( cardModel, i, enabledKey, Messages.ENABLED_FIELD.format(new String[]{}) ) );
                messages.addAll( this.compareProperty( cardModel, i, nameKey, "name" ) );
                messages.addAll( this.compareProperty( cardModel, i, typeKey, Messages.TYPE_FIELD.format(new String[]{}) ) );
            }
        }
        finally
        {
            try
            {
                cardModel.setCoalesceModelChanges( false );
            }
            finally
            {
                ModelTransaction.end();
            }
        }

        return( (String[])messages.toArray( new String[ messages.size() ] ) );
    }
    
    /**
     * Copies one cell into tm when the values differ by equals, returning one message or none. For
     * example, index 2 and "name" give the tributary label, " 3 name"; any failure to set the
     * value becomes a SynchronizationException.
     */
    private List compareProperty( TributaryModel tm, int index, PropertyKey key, String fieldName )
    {
        Object property = mappingValues.getValue( index, key );
        
        List messages = new ArrayList();
        
        if( ! property.equals( tm.mappingValues.getValue( index, key ) ) )
        {
            try
            {
                tm.mappingValues.setValue( index, key, property );
                
                messages.add(
                    Messages.TRIBUTARY.format(new String[]{})
                    + " " + (index + 1) + " " + fieldName
                );
                
            }
            catch( Exception e )
            {
                throw new SynchronizationException(
                    "" + fieldName + " for Bus Tributary " + (index + 1)
                );
            }
        }
        
        return( messages );
    }

    /**
     * Builds a separate table over freshly fetched mapping records with only a usage column, and
     * returns a property that views that column.
     */
    public static Property buildMappingSet
    (
        final Connection connection
    )
    {
        final RecordSet subModels = connection.records( mappingKeys );

        PropertyTable mappingValues = new PropertyTable( subModels );

        mappingValues.addColumn( usageKey, new UsageColumn(subModels) );

        return( PropertyFactory.forColumn( mappingValues, usageKey ) );

    }

    /**
     * Returns the stored mapping mode, or DEFAULT while none is set.
     */
    public final MappingMode reportFailure()
    {
        if (mappingModeValue.isSet())
        {
            return (MappingMode)mappingModeValue.get();
        } else {
            return MappingMode.DEFAULT;
        }
    }

    private static ObjectDefinition define( String name )
    {
        // The definition name is qualified with the class name, e.g. "TributaryModel.MEDIA_TYPE",
        // and the bare name is also passed as the last argument.
        return new ObjectDefinition( "TributaryModel." + name, true, (byte) 2, 4, null, true, name );
    }

    /**
     * The value whose code the property holds; the first value while it holds none.
     */
    private static NamedValue valueOf( Property property, NamedValue[] values )
    {
        // Matches the property's int value against each code. A non-Number value, or a number with
        // no matching code, falls through to the first entry; e.g. a stored 3 with codes 1 and 3
        // returns the second entry.
        for( int i = 0; i < values.length; i++ )
        {
            if( property.get() instanceof Number && ((Number) property.get()).intValue() == values[i].getCode() )
                return values[i];
        }
        return values[0];
    }

    public final MediaType getMediaType(){ return (MediaType) valueOf( media, MediaType.ALL ); }

    /**
     * Each setter stores the boxed code, which valueOf reads back.
     */
    public final void setMediaType( MediaType type ){ media.set( IntBoxing.box( type.getCode() ) ); }

    public final ContainerType getContainerType(){ return (ContainerType) valueOf( container, ContainerType.ALL ); }

    public final void setContainerType( ContainerType type ){ container.set( IntBoxing.box( type.getCode() ) ); }

    public final ClockMode getClockMode(){ return (ClockMode) valueOf( clock, ClockMode.ALL ); }

    public final void setClockMode( ClockMode mode ){ clock.set( IntBoxing.box( mode.getCode() ) ); }

    public final NmsTransport getNmsTransport(){ return (NmsTransport) valueOf( nms, NmsTransport.ALL ); }

    public final void setNmsTransport( NmsTransport transport ){ nms.set( IntBoxing.box( transport.getCode() ) ); }

    public final BigDecimal[] getSignalDegradeThresholds(){ return thresholds; }

    public final BigDecimal getDefaultSignalDegradeThreshold(){ return thresholds[1]; }

    public final BigDecimal getSignalDegradeThreshold()
    {
        // The threshold is stored as text and parsed back, so a stored "1E-7" returns 1E-7; while
        // unset, 1E-6 is returned.
        return threshold.isSet() ? new BigDecimal( threshold.get().toString() ) : getDefaultSignalDegradeThreshold();
    }

    /**
     * BigDecimal's text form parses back to an equal value, so the getter round-trips what is set
     * here.
     */
    public final void setSignalDegradeThreshold( BigDecimal value ){ threshold.set( value.toString() ); }

    public final CircuitType getCircuitType(){ return CircuitType.TRIBUTARY; }

}
