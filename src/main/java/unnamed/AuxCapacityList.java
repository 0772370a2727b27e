/*
 * Reads auxiliary capacity rows from a connection table and publishes them as a list of
 * AuxCapacity objects, which callers can read as an array or search by bandwidth, data bits and
 * parity. The constructor requests the four capacity columns and wraps them in a DerivedPublisher
 * driven by a CapacityLoader. It then registers that publisher with the monitored service base.
 * loadCapacities turns a table into the list, and capacities and findCapacity read the publisher's
 * current value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.publishers.TablePublisher;
import wmt.common.framework.ServiceContext;
import wmt.common.framework.ServiceListener;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

public final class AuxCapacityList
    extends MonitoredService
    implements AuxCapacitySource
{

    public AuxCapacityList(ServiceContext context, Connection connection, ServiceListener listener)
    {
        super(context, listener);
        TablePublisher table = connection.getTable(new ObjectDefinition[] {
            ObjectDefinitions.AUX_CAPACITY_ID, ObjectDefinitions.AUX_CAPACITY_VALUE,
            ObjectDefinitions.AUX_CAPACITY_DATA_BITS, ObjectDefinitions.AUX_CAPACITY_PARITY
        });
        CapacityLoader loader = new CapacityLoader(this, table);
        DerivedPublisher rows = new DerivedPublisher(loader, table);
        capacityValues = rows;
        addModels(capacityValues);
    }

    /**
     * Builds capacities in table order. A row for which ParityType.fromCode or the AuxCapacity
     * constructor throws is reported on standard output and skipped, so one bad row does not abort
     * the load.
     */
    static List loadCapacities(Table rows)
    {
        ArrayList connections = new ArrayList();
        for(int i = 0; i < rows.rowCount(); i++)
        {
            // All four cells are cast to NumericValue before the zero-id check, so even the
            // terminating row must hold numeric cells in every column.
            int connectionId = ((NumericValue)rows.get(i, ObjectDefinitions.AUX_CAPACITY_ID)).intValue();
            int capacity = ((NumericValue)rows.get(i, ObjectDefinitions.AUX_CAPACITY_VALUE)).intValue();
            int dataBits = ((NumericValue)rows.get(i, ObjectDefinitions.AUX_CAPACITY_DATA_BITS)).intValue();
            int p = ((NumericValue)rows.get(i, ObjectDefinitions.AUX_CAPACITY_PARITY)).intValue();
            // a zero id ends the list of configured capacities
            if(connectionId == 0)
                break;
            try
            {
                Object p2 = ParityType.fromCode(p);
                // The constructor takes data bits, capacity, parity and id in that order, which is
                // not the column order read above.
                AuxCapacity connection = new AuxCapacity(dataBits, capacity, ((ParityType) (p2)), connectionId);
                connections.add(connection);
            }
            catch(Exception e)
            {
            	System.out.println((new StringBuffer()).append(Messages.CAPACITY_LOAD_FAILED.format(new String[0])).append(" ").append(e.getMessage()).toString());
            }
        }

        return connections;
    }

    /**
     * Returns an empty array, never null, while the publisher has no value yet; otherwise it
     * returns a fresh array built from the published list.
     */
    public final AuxCapacity[] capacities()
    {
        if(capacityValues.isAvailable())
            return (AuxCapacity[])((List)capacityValues.get()).toArray(new AuxCapacity[0]);
        else
            return new AuxCapacity[0];
    }

    /**
     * Does a linear search needing an exact match on data bits, bandwidth and parity, and the
     * first match wins. A null parity is rejected up front. If nothing matches, an
     * IllegalArgumentException is thrown whose message carries the three requested values, so an
     * empty or not yet available list always throws.
     */
    public final AuxCapacity findCapacity(int bandwidth, int dataBits, ParityType p)
    {
        Checks.notNull(p);
        AuxCapacity capacities[] = capacities();
        for(int i = 0; i < capacities.length; i++)
        {
            AuxCapacity c = capacities[i];
            assert c != null;
            if(c.getDataBits() == dataBits && c.getBandwidth() == bandwidth && c.getParity().equals(p))
                return capacities[i];
        }

        String error = (new StringBuffer()).append(Messages.CAPACITY_NOT_ALLOWED.format(new String[0])).append(" ").append(bandwidth).append(", dataBits=").append(dataBits).append(", parityType=").append(p).toString();
        throw new IllegalArgumentException((new StringBuffer()).append("Auxilary capacity with ").append(error).append(" is not allowed").toString());
    }

    private final Publisher capacityValues;
}
