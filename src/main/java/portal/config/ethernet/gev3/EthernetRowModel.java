/*
 * Joins ethernet circuits from the primary source with per-port ARP and VLAN settings from the
 * secondary source into table rows, and splits edited rows back into both sources. Circuits with
 * an invalid port path produce no row, so row i pairs with row i of the secondary source and with
 * the i-th valid circuit. writeRows keeps that pairing by looking up each valid circuit's position
 * with validCircuitPositions, which walks the circuits the same way readRows does.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.config.circuits.CircuitResolver;
import portal.publishers.DataSource;
import portal.publishers.Property;
import portal.publishers.Record;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.RowModel;
import portal.publishers.RowSource;
import portal.publishers.Sources;

import unnamed.BooleanValue;
import unnamed.EthernetColumns;
import unnamed.PortNames;
import unnamed.PortPath;

import syviza.definition.DeviceProperties;
import syviza.definition.EthernetPortUse;

public final class EthernetRowModel implements RowModel
{   
    final private RowSource primarySource;
    final private RowSource secondarySource;
    
    public EthernetRowModel( RowSource primary, RowSource secondary)
    {
        this.primarySource = primary;
        this.secondarySource = secondary;
    }
    

    /**
     * Names the twelve columns that readRows fills for every row.
     */
    public final Property[] getKeys()
    {
        return new Property[]
          { EthernetColumns.PORT_PATH,
            EthernetColumns.PORT_NAME,
            EthernetColumns.DESCRIPTION,
            EthernetColumns.ENABLED,
            EthernetColumns.ARP_REPLY,
            EthernetColumns.VLAN_ID,
            EthernetColumns.VLAN_PRIORITY,
            EthernetColumns.MAC_ADDRESS,
            EthernetColumns.ARP_ACTIVE,
            EthernetColumns.SELECTABLE,
            EthernetColumns.EDITABLE,
            EthernetColumns.PORT_USE
            };
    }

    public final DataSource[] getSources()
    {
        return new DataSource[]{ primarySource, 
                         secondarySource};
    }

    public final List readRows()
    {        
        final List list = new ArrayList<>();
        
        // Counts rows emitted, not circuits read, so it indexes the secondary source by the rank
        // of each valid port.
        int index = 0;
        for( Iterator i =
                CircuitResolver.iteratorOf(
                        Sources.rowsOf( 
                              primarySource));
                i.hasNext();)
        {
            Record circuit = (Record)i.next();
            RowBuilder entry = new RowBuilder();
            
            PortPath portPath =
                (PortPath)circuit.get( 
                        EthernetPublishers.portKey);
            
            // Invalid paths are skipped before index moves, which keeps the secondary rows aligned
            // with valid ports only.
            if( !portPath.isValid())
                continue;
            
            // continue now that we know it's not a 'none' port path
            
            if( index >= secondarySource.getRowCount())
                continue;

            // setup the base values 
            entry.put( EthernetColumns.PORT_PATH, portPath);
            entry.put( EthernetColumns.PORT_NAME, PortNames.nameOf( portPath));
            entry.put( EthernetColumns.MAC_ADDRESS, circuit.get( DeviceProperties.MAC_ADDRESS));
            entry.put( EthernetColumns.DESCRIPTION, circuit.get( DeviceProperties.DESCRIPTION));
            
            // Enabled means any port use other than DISABLED, compared by reference.
            boolean enabled = circuit.get( DeviceProperties.PORT_USE) != EthernetPortUse.DISABLED;
            
            // The secondary ARP_REPLY value must be a non-null Boolean, or the cast or unboxing
            // throws.
            boolean arpReply = 
                ((Boolean)secondarySource.getValue( index, DeviceProperties.ARP_REPLY)).booleanValue();
            
                        
            entry.put( EthernetColumns.ENABLED, BooleanValue.of(enabled));
            entry.put( EthernetColumns.ARP_REPLY, BooleanValue.of(arpReply));
            entry.put( EthernetColumns.VLAN_ID, secondarySource.getValue( index, DeviceProperties.VLAN_ID));
            entry.put( EthernetColumns.VLAN_PRIORITY, secondarySource.getValue( index, DeviceProperties.VLAN_PRIORITY));
            
            // ARP counts as active only on an enabled port: a stored reply of true on a disabled
            // port shows false here.
            entry.put( EthernetColumns.ARP_ACTIVE, BooleanValue.of(arpReply && enabled));
            // Every row is marked selectable and editable regardless of the circuit.
            entry.put( EthernetColumns.SELECTABLE, BooleanValue.of(true));
            entry.put( EthernetColumns.EDITABLE, BooleanValue.of(true));
            entry.put( EthernetColumns.PORT_USE, circuit.get( DeviceProperties.PORT_USE));
            
            list.add( new Row( entry));
            index++;
        }
            
        return list;
    }

    /**
     * Writes row i to index i of the secondary source and to the circuit it was read from in the
     * primary source. ENABLED and ARP_REPLY must be Booleans in every row. Always returns null.
     */
    public final List writeRows( List models)
    {
        int index = 0;
        final List<Integer> positions = validCircuitPositions();
        
        for( Iterator i = models.iterator(); 
             i.hasNext();)
        {
            final Row entry = (Row)i.next();

            // The stored reply is ANDed with ENABLED, so disabling a port also writes false for
            // its ARP reply.
            final boolean arpReply = 
                       ( ((Boolean)entry.get( EthernetColumns.ARP_REPLY)).booleanValue()) &&
                       ((Boolean)entry.get(EthernetColumns.ENABLED)).booleanValue();
           
            // write the per-port settings
            secondarySource.setValue( index, DeviceProperties.ARP_REPLY, 
                                  BooleanValue.of(arpReply)); // arp request reply
            secondarySource.setValue( index, DeviceProperties.VLAN_ID, 
                                  entry.get(EthernetColumns.VLAN_ID));
            secondarySource.setValue( index, DeviceProperties.VLAN_PRIORITY, 
                                  entry.get(EthernetColumns.VLAN_PRIORITY));
            // Maps the row index to the circuit's position among all circuits: with port paths
            // valid, invalid, valid, positions are [0, 2] and row 1 writes circuit 2. Rows beyond
            // the valid positions fall back to their own index.
            final int circuitIndex = index < positions.size() ? positions.get( index).intValue() : index;
            // Only PORT_USE and MAC_ADDRESS go back to the circuit; ENABLED, DESCRIPTION and the
            // name and path columns are not written.
            primarySource.setValue( circuitIndex, DeviceProperties.PORT_USE, 
                                  entry.get(EthernetColumns.PORT_USE));
            primarySource.setValue( circuitIndex, DeviceProperties.MAC_ADDRESS, 
                                  entry.get(EthernetColumns.MAC_ADDRESS));
           
            index++;
        }
        
        return null;
    }
    
    private List<Integer> validCircuitPositions()
    {
        final List<Integer> positions = new ArrayList<>();
        int position = 0;
        // position advances for every circuit, valid or not, so the recorded values are positions
        // in the full iteration.
        for( Iterator i = CircuitResolver.iteratorOf( Sources.rowsOf( primarySource)); i.hasNext(); position++)
        {
            PortPath portPath = (PortPath)((Record)i.next()).get( EthernetPublishers.portKey);
            if( portPath.isValid())
                positions.add( Integer.valueOf( position));
        }
        return positions;
    }

    public final Integer getRowLimit()
    {
        return null;
    }



}
