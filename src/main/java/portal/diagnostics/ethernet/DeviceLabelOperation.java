/*
 * Builds a device label from a name, a count publisher and an address publisher. It shows an
 * unavailable message when the address is empty or the count is zero; otherwise it joins the name,
 * the count and the address into one string.
 */
package portal.diagnostics.ethernet;

import portal.publishers.Operation;
import portal.publishers.Publisher;

import unnamed.IpAddress;
import unnamed.Messages;
import unnamed.NumericValue;

final class DeviceLabelOperation
    implements Operation
{

    private final Publisher count;
    private final Publisher address;
    private final String name;

    public final Publisher[] getOperands()
    {
        return (new Publisher[] {
            address, count
        });
    }

    public final Object operate()
    {
        String s;
        // Either condition alone selects the unavailable message, so a nonzero count with an empty
        // address still shows it.
        if(((IpAddress)address.getValue()).equals(IpAddress.EMPTY) || ((NumericValue)count.getValue()).intValue() == 0)
            s = Messages.DEVICE_UNAVAILABLE.format(new String[] {
                name
            });
        else
            s = (new StringBuffer()).append(name).append(" ").append(count.getValue()).append("    IP ").append(address.getValue()).toString();
        // In the other case, name Switch with count 3 gives "Switch 3    IP " followed by the
        // address's text.
        return s;
    }

    public final void inverse(Object obj)
    {
    }

    DeviceLabelOperation(String s, Publisher countSource, Publisher addressSource)
    {
        name = s;
        count = countSource;
        address = addressSource;
    }


}
