/*
 * Calculation that ignores its inputs and returns, as a boolean value, whether the owning editor's
 * interface is of the loopback kind.
 */
package unnamed;

final class NodeKindChecker implements portal.publishers.Calculation
{

    NodeKindChecker(InterfaceEditor editor)
    {
        owner = editor;
    }

    @Override
    public final Object evaluate(portal.publishers.ValuePublisher ackPlaceholder[])
    {
        return BooleanValues.valueOf(owner.getInterface().getKind() == InterfaceKind.loopback);
    }

    private InterfaceEditor owner;
}
