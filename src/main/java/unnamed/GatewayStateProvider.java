/*
 * Calculation that ignores its inputs and returns, as a boolean value, whether the owning
 * interface editor has a gateway set.
 */
package unnamed;

final class GatewayStateProvider implements portal.publishers.Calculation
{

    GatewayStateProvider(InterfaceEditor editor)
    {
        owner = editor;
    }

    @Override
    public final Object evaluate(portal.publishers.ValuePublisher ackPlaceholder[])
    {
        return BooleanValues.valueOf(owner.isGatewaySet());
    }

    private InterfaceEditor owner;
}
