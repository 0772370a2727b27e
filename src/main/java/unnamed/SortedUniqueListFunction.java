/*
 * Publishes the publisher's collection as an unmodifiable list in natural order with duplicates
 * removed, by passing it through a TreeSet; for example, [c, a, c, b] becomes [a, b, c]. The
 * elements must be mutually Comparable, and compute ignores its args.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

final class SortedUniqueListFunction implements ValueFunction
{

    SortedUniqueListFunction(ValuePublisher parametersource)
    {

        parameterSource = parametersource;

    }

    public final Object compute(Publisher args[])
    {

        List uniqueelements;

        Collection elements = (Collection) parameterSource.getValue();

        Collection elementcollection = new TreeSet(elements);

        uniqueelements = Collections.unmodifiableList(new ArrayList(
                        elementcollection));

        return uniqueelements;

    }

    private ValuePublisher parameterSource;

}
