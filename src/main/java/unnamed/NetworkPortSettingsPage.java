/*
 * Page that reads a network port's name, description, five addresses and five aliases as text
 * records and copies them into a PortSettings. On write it sends the name, the description and
 * only the enabled aliases; addresses are not written. A value that the settings reject is stored
 * again after truncation.
 */
package unnamed;

import wmt.common.framework.ManagedElement;
import wmt.common.framework.ManagementContext;
import syviza.definition.ProtocolKeys;

public final class NetworkPortSettingsPage extends RecordPage
{
    private PortSettings settings = null;
    
    public NetworkPortSettingsPage( String name, ManagedElement managed, ManagementContext management, PortSettings nip )
    {
        super( name, managed, management );
        
        // The settings are required; null is refused at construction.
        if( nip == null )
        {
            throw new NullPointerException();
        }
        
        this.settings = nip;
        
        return;
    }
    
    protected final void addReadRecords( OperationBatch batch )
    {
        // The order of these twelve records fixes the index of each value in applyValues: 0 name,
        // 1 description, 2 to 6 addresses, 7 to 11 aliases.
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_PORT_NAME, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_PORT_DESCRIPTION, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ADDRESS_1, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ADDRESS_2, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ADDRESS_3, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ADDRESS_4, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ADDRESS_5, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ALIAS_1, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ALIAS_2, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ALIAS_3, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ALIAS_4, 0 ) );
        batch.add( new TextRecord( readRequest(), ProtocolKeys.IP_ALIAS_5, 0 ) );
    }

    protected final void addWriteRecords( OperationBatch batch )
    {
        TextRecord tr;
        

        tr = new TextRecord( writeRequest(), ProtocolKeys.IP_PORT_NAME, 0 );

        tr.setText( this.settings.getName() );
        batch.add( tr );
        
        
        tr = new TextRecord( writeRequest(), ProtocolKeys.IP_PORT_DESCRIPTION, 0 );
        
        tr.setText( this.settings.getDescription() );
        batch.add( tr );

        // Each alias is written only while enabled; alias index 0 maps to IP_ALIAS_1, up to index
        // 4 and IP_ALIAS_5.
        if(this.settings.isAliasEnabled( 0 ) )
        {
            tr = new TextRecord( writeRequest(), ProtocolKeys.IP_ALIAS_1, 0 );

            tr.setText( this.settings.getAlias( 0 ) );
            batch.add( tr );
        }

        if(this.settings.isAliasEnabled( 1 ) )
        {
            tr = new TextRecord( writeRequest(), ProtocolKeys.IP_ALIAS_2, 0 );

            tr.setText( this.settings.getAlias( 1 ) );
            batch.add( tr );
        }

        if(this.settings.isAliasEnabled( 2 ) )
        {
            tr = new TextRecord( writeRequest(), ProtocolKeys.IP_ALIAS_3, 0 );

            tr.setText( this.settings.getAlias( 2 ) );
            batch.add( tr );
        }

        if(this.settings.isAliasEnabled( 3 ) )
        {
            tr = new TextRecord( writeRequest(), ProtocolKeys.IP_ALIAS_4, 0 );

            tr.setText( this.settings.getAlias( 3 ) );
            batch.add( tr );
        }

        if(this.settings.isAliasEnabled( 4 ) )
        {
            tr = new TextRecord( writeRequest(), ProtocolKeys.IP_ALIAS_5, 0 );

            tr.setText( this.settings.getAlias( 4 ) );
            batch.add( tr );
        }

    }

    protected final void applyValues(Object[] values)
    {
        String v;
        
        
        v = ((TextRecord)values[0]).toString(); 
        
        try
        {
            // A name the settings reject is set again with the result of truncate, given the
            // port-name label and a limit of 64.
            settings.setName( v );
        }
        
        catch( InvalidValueException e )
        {
            settings.setName( truncate( Messages.PORT_NAME.format(new String[]{}), v, 64 ) );
        }

        v = ((TextRecord)values[1]).toString();
        
        try
        {
            settings.setDescription( v );
        }
        
        catch( InvalidValueException e )
        {
            // The description uses a limit of 40 instead of 64.
            settings.setDescription( truncate( Messages.PORT_DESCRIPTION.format(new String[]{}), v, 40 ) );
        }
        
        // The updating flag is set around the ten address and alias updates and cleared before
        // finish.
        settings.setUpdating( true );
        
        this.setOptionalValue( 0, ((TextRecord)values[2]).toString() );
        this.setOptionalValue( 1, ((TextRecord)values[3]).toString() );
        this.setOptionalValue( 2, ((TextRecord)values[4]).toString() );
        this.setOptionalValue( 3, ((TextRecord)values[5]).toString() );
        this.setOptionalValue( 4, ((TextRecord)values[6]).toString() );
        
        this.setIndexedValue( 0, ((TextRecord)values[7]).toString() );
        this.setIndexedValue( 1, ((TextRecord)values[8]).toString() );
        this.setIndexedValue( 2, ((TextRecord)values[9]).toString() );
        this.setIndexedValue( 3, ((TextRecord)values[10]).toString() );
        this.setIndexedValue( 4, ((TextRecord)values[11]).toString() );
        
        settings.setUpdating( false );
        
        finish();
    }
    
    /**
     * A disabled alias keeps its old value, and the value read for it is discarded.
     */
    private void setIndexedValue( int i, final String v )
    {
        if(this.settings.isAliasEnabled( i ) )
        {
            try
            {

                this.settings.setAlias( i, v );
            }
            catch( InvalidValueException e )
            {
                // The label passed to truncate is the alias text, a space and the 1-based number,
                // e.g. index 2 gives number 3.
                this.settings.setAlias( i, truncate( Messages.ALIAS.format(new String[]{}) + " " + (i + 1), v, 64 ) );
            }
        }
    }
    
    /**
     * An empty string clears the address by setting null; any other text is stored, after
     * truncation to 64 if it is rejected.
     */
    private void setOptionalValue( int i, final String v )
    {
        if( ! v.equals( "" ) )
        {
            try
            {
                this.settings.setAddress( i, v );
            }
            catch( InvalidValueException e )
            {
                this.settings.setAddress( i, truncate( Messages.ADDRESS.format(new String[]{}) + (i + 1), v, 64 ) );
            }
        }
        else
        {
            this.settings.setAddress( i, null );
        }
    }
}
