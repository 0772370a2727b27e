/*
 * Calculation that ignores its inputs and returns, as a boolean value, whether the owning editor's
 * interface is enabled.
 */
package unnamed;

final class InterfaceStateProvider implements portal.publishers.Calculation
{

    InterfaceStateProvider(InterfaceEditor editor)
    {
        owner = editor;
    }

    @Override
    public final Object evaluate(portal.publishers.ValuePublisher ackPlaceholder[])
    {
        return BooleanValues.valueOf(owner.getInterface().isEnabled());
    }

    private InterfaceEditor owner;
}
