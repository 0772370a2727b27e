/*
 * Value mapper that returns null for every input, including null.
 */
package portal.diagnostics.ethernet;

import unnamed.ValueMapper;

final class NullTransformer
    implements ValueMapper
{

    public final Object map(Object obj)
    {
        return null;
    }
}
