/*
 * Formats a composite value as "VC" followed by its first int element, so 3 becomes "VC3"; the
 * constructor argument is unused.
 */
package portal.diagnostics.ethernet;

import portal.publishers.ValueFormatter;

import unnamed.CompositeValue;

final class VcLabelFormatter
    implements ValueFormatter
{

    VcLabelFormatter(EthernetPublishers ethernetpublishers)
    {
    }

    public final Object format(Object obj)
    {
        CompositeValue value = (CompositeValue)obj;
        int i = value.getInt(0);
        return (new StringBuffer()).append("VC").append(i).toString();
    }
}
