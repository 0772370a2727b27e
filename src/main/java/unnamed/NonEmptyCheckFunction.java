/*
 * Publishes, through BooleanValues, whether the list held by the wrapped publisher is non-empty.
 * compute ignores its args and throws if that value is null or not a List.
 */
package unnamed;

import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

final class NonEmptyCheckFunction implements ValueFunction
{

    NonEmptyCheckFunction(ValuePublisher parametersource)
    {

        parameterSource = parametersource;

    }

    public final Object compute(Publisher args[])
    {

        List elements = (List) parameterSource.getValue();

        return BooleanValues.of(!elements.isEmpty());

    }

    private ValuePublisher parameterSource;

}
