/*
 * Keeps a table of address ranges, each a start address, an end address, a status and a gateway,
 * in step with a device through batches of records. Reading fills both the shared source table and
 * a committed list that records what the device holds. Writing compares the source with that
 * committed list in refreshRanges: it first deletes committed ranges that the source no longer
 * has, then writes each new or changed source range, one record per step, and finally rebuilds the
 * committed list from the source. The write steps run in order, driven by addWriteRecords and then
 * by repeated calls to addNextWriteRecords.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import wmt.common.framework.ManagedElement;
import wmt.common.framework.ManagementContext;
import syviza.definition.ProtocolKeys;

public final class AddressRangeTableModel extends RecordPage
{
    /**
     * The one layout shared by all four read records of a pass; it is replaced whenever a read or
     * refresh batch is built.
     */
    private RecordLayout current;
    /**
     * Index of the current write step, counting the delete steps and then the pending-range steps.
     */
    private int rangeCount;
    /**
     * Number of pending ranges, captured when a write starts.
     */
    private int listCount;
    /**
     * Number of removed ranges, captured when a write starts; it is also where the pending-range
     * steps begin.
     */
    private int totalCount;
    /**
     * The ranges last read from or written to the device; refreshRanges compares the source
     * against this list.
     */
    private final List committedRanges = new ArrayList();
    /**
     * Source ranges not in committedRanges whose status is not LEGACY; refreshRanges rebuilds this
     * list.
     */
    private final ArrayList pendingRanges = new ArrayList();
    /**
     * Committed ranges that no longer appear among the source's non-LEGACY ranges; refreshRanges
     * rebuilds this list.
     */
    private final List removedRanges = new ArrayList();
    private AddressRangeTable source = null;
    /**
     * Makes sure the legacy-status warning in applyValues is shown at most once for the life of
     * this model.
     */
    private boolean warnedInvalid = false;
    
    public AddressRangeTableModel( String name, ManagedElement managed, ManagementContext management, AddressRangeTable source)
    {
        super( name, managed, management );
        
        Objects.checkNotNull( source );
        
        this.source = source;
    }
    
    /**
     * The first read starts from empty: both the committed list and the source are cleared, so
     * every row that is read back is added fresh. The layout uses zero-filled address fields, and
     * mode 0 and index 33 are set before the records are added.
     */
    protected final void addInitialReadRecords( OperationBatch batch )
    {
        committedRanges.clear();
        source.clear();
        
        this.setMode( 0 );
        this.setIndexes( new int[]{ 33 } );
        
        current = new RecordLayout(
            new ByteField( new byte[]{ 0,0,0,0 } ),
            new ByteField( new byte[]{ 0,0,0,0 } ),
            new IntField( 0 ),
            new ByteField( new byte[]{ 0,0,0,0 } )
        );
        
        addFields( batch );
    }

    /**
     * Rows whose status code fails both the standard and the legacy parse are dropped silently,
     * with no warning and no entry in either list; every other row goes to applyValues.
     */
    protected final void acceptValues( Object[] objects )
    {
        CodeRecord octets = (CodeRecord) objects[2];
        if (!isParseable(octets)) {
            return;
        }
        applyValues( objects );
    }

    private static boolean isParseable(CodeRecord octets) {
        try {
            Field.parse( octets.getCode() );
        }
        catch( IllegalArgumentException iae )
        {
            try {
                Field.parseLegacy(octets.getCode());
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        
        return true;
    
    }
    
    /**
     * Later reads use mode 2, no indexes and unfilled fields, unlike the initial read.
     */
    protected final void addReadRecords( OperationBatch batch )
    {
        this.setMode( 2 );
        this.setIndexes( new int[]{} );
        
        current = new RecordLayout(
            new ByteField(),
            new ByteField(),
            new IntField(),
            new ByteField()
        );
        
        addFields( batch );
    }

    /**
     * Leaves the mode and indexes as the previous read set them, and only rebuilds the layout and
     * the records.
     */
    protected final void addRefreshRecords( OperationBatch batch )
    {
        current = new RecordLayout(
            new ByteField(),
            new ByteField(),
            new IntField(),
            new ByteField()
        );
        
        addFields( batch );
    }
    
    /**
     * The order of these records fixes the order of values that applyValues receives: start, end,
     * status, gateway.
     */
    private void addFields( OperationBatch batch )
    {
        batch.add(
                    new AddressRecord( readRequest(), ProtocolKeys.RANGE_START, current )
                );
                
        batch.add(
            new AddressRecord( readRequest(), ProtocolKeys.RANGE_END, current )
        );
        
        batch.add(
            new CodeRecord( readRequest(), ProtocolKeys.RANGE_STATUS, current )
        );
        
        batch.add( 
            new AddressRecord( readRequest(), ProtocolKeys.RANGE_GATEWAY, current )
        );
    }
    
    /**
     * Takes the step counts once, at the start of the write. For example, 2 removed and 3 pending
     * give steps 0 and 1 as deletes, steps 2 to 4 as writes of pending entries 0 to 2, and step 5
     * as the end of the write.
     */
    protected final void addWriteRecords( OperationBatch batch )
    {
        this.rangeCount = 0;
        this.refreshRanges();
        
        this.listCount = this.pendingCountOf();
        this.totalCount = this.rangeCountOf();
        
        this.addRecord( batch );
    }

    protected final void addNextWriteRecords( OperationBatch batch )
    {
        this.rangeCount ++;
        
        this.addRecord( batch );
    }
    
    /**
     * Each call adds at most one record to the batch, and the final step adds none and calls
     * finish instead.
     */
    private void addRecord( OperationBatch batch )
    {
        // Removed ranges first, then the pending ones, then finish.
        if( this.rangeCount < totalCount )
        {
            int it = this.rangeCount;
            
            // The lists are rebuilt on every step, so the source may have changed since the counts
            // were taken; an index that is now past the end of its list throws.
            this.refreshRanges();
            
            if( it >= this.rangeCountOf() )
            {
                throw new IllegalArgumentException();
            }
            
            AddressRange range = (AddressRange)this.removedRanges.get( it );
            
            RecordLayout r = new RecordLayout
            (
                new ByteField( range.getStart().getBytes() ),
                new ByteField( range.getEnd().getBytes() ),
                new IntField( 0 ),
                new ByteField( range.getGateway().getBytes() )
            );
                    
            // The delete is sent as a RANGE_DELETE record with code 6, carrying the range's start,
            // end and gateway bytes.
            CodeRecord record = new CodeRecord( writeRequest(), ProtocolKeys.RANGE_DELETE, r );

            record.setCode( 6 );

            batch.add( record );
            
        }
        
        else if( this.rangeCount < ( totalCount + listCount ) )
        {
            // Turns the overall step into an index into the pending list, e.g. step 3 with 2
            // removed ranges gives pending index 1.
            int it = this.rangeCount - this.totalCount;
            this.refreshRanges();
            
            if( it >= this.pendingCountOf() )
            {
                throw new IllegalArgumentException();
            }
            
            AddressRange range = (AddressRange)this.pendingRanges.get( it );
            
            RecordLayout r = new RecordLayout
            (
                new ByteField( range.getStart().getBytes() ),
                new ByteField( range.getEnd().getBytes() ),
                new IntField( 0 ),
                new ByteField( range.getGateway().getBytes() )
            );
                    
            CodeRecord record = new CodeRecord( writeRequest(), ProtocolKeys.RANGE_STATUS, r );

            assert range.getStatus() != Field.LEGACY;
            
            // The range's own status encoding is written under RANGE_STATUS; the assertion rules
            // out LEGACY, which has no encoding to send here.
            record.setCode( range.getStatus().getEncoding() );

            batch.add( record );
            
        }
        
        else
        {
            // Once every record has been written, the committed list becomes a copy of the whole
            // source, including its LEGACY entries, so the next write compares against what was
            // just sent.
            this.clearRanges();
            this.finish();
        }
    }
    
    private void clearRanges()
    {
        this.committedRanges.clear();
        
        for( int i = 0; i < this.source.size(); i ++ )
            {
                this.committedRanges.add( sourceRangeAt( i ) );
            }
        
            
    }
    
    private AddressRange sourceRangeAt( int i )
    {
        return
            this.source.get( i );
    }
    
    protected final void applyValues( Object[] objects )
    {
        IpAddress startAddress;
        Field status;
        IpAddress gatewayAddress;
        
        AddressRecord addressField1 = (AddressRecord)objects[0];
        
        try
        {
            startAddress = IpAddress.parse( addressField1.getAddress() );
        }
        catch( Exception e )
        {
            startAddress = IpAddress.parse( "0.0.0.0" );

            warnInvalid
            (
                Messages.ROW.format(new String[]{}) + " " + 0 + Messages.START_ADDRESS_FIELD.format(new String[]{}),
                Messages.INVALID_VALUE.format(new String[]{}) + addressField1.toString() + ")",
                startAddress.toString()
            );
        }
        
        AddressRecord addressField2 = (AddressRecord)objects[1];

        IpAddress endAddress;
        
        try
        {
            endAddress = new IpAddress( addressField2.getAddress() );
        }
        catch( Exception e )
        {
            endAddress = new IpAddress( "255.255.255.255" );

            warnInvalid
            (
                Messages.ROW.format(new String[]{}) + " " + 0 + Messages.END_ADDRESS_FIELD.format(new String[]{}),
                Messages.INVALID_VALUE.format(new String[]{}) + addressField2.toString() + ")",
                endAddress.toString()
            );
        }
        
        CodeRecord statusField = (CodeRecord)objects[2];
        
        Field prePatchApplied = null;
        
        try
        {
            status = Field.parse( statusField.getCode() );
        }
        catch( IllegalArgumentException iae )
        {
            // A status that only the legacy parser accepts is used in the source, but LEGACY is
            // recorded in the committed list. If the legacy parse also fails, the marker is
            // cleared so that the DEFAULT status is committed as it is.
            prePatchApplied = Field.LEGACY;
            
            status = parseAlternate( statusField );
            if( status != null )
            {
                if( !warnedInvalid )
                {
                    warn( Messages.LEGACY_STATUS_WARNING.format(new String[]{} ) );
                    warnedInvalid = true;
                }
            } else {
                status = Field.DEFAULT;
                prePatchApplied = null;
                warnInvalid
                (
                    Messages.ROW.format(new String[]{}) + " " + 0 + Messages.STATUS_FIELD.format(new String[]{}),
                    Messages.INVALID_VALUE.format(new String[]{}) + statusField + ")",
                    status.toString()
                );
            }
            
        }
        
        AddressRecord gatewayField = (AddressRecord)objects[3];

        try
        {
            gatewayAddress = IpAddress.parse( gatewayField.getAddress() );
        }
        catch( Exception e )
        {   
            gatewayAddress = IpAddress.parse( "0.0.0.0" );
            
            warnInvalid
            (
                Messages.ROW.format(new String[]{}) + " " + 0 + Messages.GATEWAY_FIELD.format(new String[]{}),
                Messages.INVALID_VALUE.format(new String[]{}) + gatewayField.toString() + ")",
                gatewayAddress.toString()
            );
        }
        
        AddressRange range = new AddressRange( startAddress, endAddress, status, gatewayAddress ); 
        // The committed copy gets LEGACY where the status needed the legacy parser, so it differs
        // from the source entry, which has the parsed status. refreshRanges compares these lists
        // with removeAll.
        if (prePatchApplied != null) {
            AddressRange prePatch = new AddressRange( startAddress, endAddress, prePatchApplied, gatewayAddress ); 
            this.committedRanges.add( prePatch );
        } else {
            this.committedRanges.add( range );
        }
        
        // A false return from the source's add only raises a warning; the committed list already
        // holds the row.
        if( ! this.source.add(startAddress, endAddress, status, gatewayAddress) ){
            warn(
               Messages.ROW.format(new String[]{}) + " " + 0
               + Messages.ADD_FAILED.format(new String[]{}) + status + Messages.ADD_FAILED_SUFFIX.format(new String[]{})   
            );
        }
        

        
    }

    /**
     * Returns null instead of throwing, so that applyValues can tell a legacy-readable status from
     * one that cannot be read at all.
     */
    private static Field parseAlternate(CodeRecord octets) {
        try {
            return( Field.parseLegacy( octets.getCode() ) );
        } catch( Exception e ) {
            return null;
        }
    }
    
    protected final void release()
    {
        return;
    }
    
    /**
     * Rebuilds the lists first, so the count reflects the source as it is now.
     */
    private int rangeCountOf()
    {
        this.refreshRanges();
        
        return( this.removedRanges.size() );
    }
    
    private int pendingCountOf()
    {
        this.refreshRanges();
        
        return( this.pendingRanges.size() );
    }
    
    /**
     *  On return both pendingRanges and removedRanges are up to date.
     */
    
    private synchronized void refreshRanges()
    {
        List pending = new ArrayList();
        int limit = source.size();
        
        for( int i = 0; i < limit; i ++ )
        {
            AddressRange peek = sourceRangeAt( i );
            
            if( peek.getStatus() != Field.LEGACY )
            {
                pending.add( peek );
            }
        }
        
        pendingRanges.clear();
        
        this.pendingRanges.addAll( pending );    
        this.pendingRanges.removeAll( this.committedRanges );
        
        this.removedRanges.clear();
        
        this.removedRanges.addAll( this.committedRanges );
        this.removedRanges.removeAll( pending );
        
        return;
    }
}
