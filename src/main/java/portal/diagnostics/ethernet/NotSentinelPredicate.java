/*
 * Accepts any value except the EthernetIcon.UNKNOWN instance, which is compared by reference
 * rather than by equals.
 */
package portal.diagnostics.ethernet;

import portal.publishers.ValuePredicate;

final class NotSentinelPredicate
    implements ValuePredicate
{

    NotSentinelPredicate(EthernetPublishers ethernetpublishers)
    {
    }

    public final boolean test(Object obj)
    {
        return obj != EthernetIcon.UNKNOWN;
    }
}
