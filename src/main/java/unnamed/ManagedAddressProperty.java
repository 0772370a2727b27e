/*
 * Holds one IpAddress setting in a ManagedValue and converts it to and from the AddressRecord kept
 * under a fixed ProtocolKey. setDaBase loads a value read from the device, getDaBase builds a
 * record from the current value for writing, and listeners, read-only state and the written mark
 * are all passed on to the managed value.
 */
package unnamed;

import wmt.common.framework.ErrorInfo;
import wmt.common.framework.ManagedObjectException;
import syviza.definition.ProtocolKey;

public final class ManagedAddressProperty implements ManagedProperty
{
        private final ManagedValue managedValue;
        private final String propertyName;
        private final ProtocolKey key;
        /**
         * The layout handed to every record built by getDaBase.
         */
        private final RecordLayout defaultValue;
        
        public ManagedAddressProperty( String propertyName, ProtocolKey key, RecordLayout record, IpAddress initial )
        {
            super();
            
            this.propertyName = propertyName;
            this.key = key;
            defaultValue = record;
            
            IpAddress[] empty = new IpAddress[0];
            // The component type of an empty IpAddress array is IpAddress.class, so the managed
            // value is typed as IpAddress and starts at initial.
            managedValue = new ManagedValue( this, empty.getClass().getComponentType(), initial );
            
            return;
        }
        
        public final void setDaBase( final DaBase daBase ) throws ManagedObjectException
        {
            // The record must carry this property's key; this is checked only when assertions are
            // enabled.
            assert daBase.getKey().equals( key );
            
            try
            {
                // The cast assumes the record is an AddressRecord, and the IpAddress constructor
                // throws IllegalArgumentException for bytes it rejects.
                managedValue.load
                (
                    new IpAddress
                    (
                        ((AddressRecord)daBase).getAddress()
                    )
                );
            }
            catch( IllegalArgumentException iae )
            {
                // A rejected address invalidates the value before the exception is raised; the
                // error names the property, gives an invalid-address message and shows the value's
                // text as it is at that point.
                managedValue.invalidate();
                
                ErrorInfo information =
                    ErrorInfo.of
                    (
                        propertyName,
                        Messages.INVALID_ADDRESS.format(new String[]{}),
                        getValue().toString()
                    );
                    
                throw new ManagedObjectException( "Decode error", information );
            }
            
            return;
        }
        
        public final DaBase getDaBase( final Session daSession )
        {
            // Builds a new record on each call from the session, key and default layout, then
            // overwrites its address with the current value's bytes.
            AddressRecord address =
                new AddressRecord
                (
                    daSession,
                    key,
                    defaultValue
                );
                    
            address.setAddress( getValue().getBytes() );

            return( address );
        }
        
        public final String getName()
        { return( propertyName ); }
        
        public final void addManagedObjectChangeListener( final ManagedObjectChangeListener listener )
        {
            managedValue.addListener( listener );
            
            return;
        }
        
        public final void removeManagedObjectChangeListener( final ManagedObjectChangeListener listener )
        {
            managedValue.removeListener( listener );
            
            return;
        }
        
        public final IpAddress getValue()
        { return( (IpAddress)managedValue.get() ); }
        
        public final void setValue( final IpAddress IPaddress )
        {
            managedValue.set( IPaddress );
            
            return;
        }
        
        public final void setReadOnly( final boolean ro )
        {
            managedValue.setReadOnly( ro );
            
            return;
        }
        
        public final boolean isReadOnly()
        {
            return( managedValue.isReadOnly() );
        }
    
        public final String stringValue()
        {
            return( getValue().toString() );
        }
        
        public final Object getObject()
        {
            return( getValue() );
        }
        
        public final void setObject( final Object value )
        {
            // Anything that is not an IpAddress fails the cast with a ClassCastException.
            setValue( (IpAddress)value );
        }
    
        public final void wrote()
        {
            managedValue.markWritten();
            
            return;
        }
}
