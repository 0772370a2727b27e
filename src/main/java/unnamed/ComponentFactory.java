/*
 * Creates named connection entries from the given name and count, passing an empty string as the
 * third argument.
 */
package unnamed;

class ComponentFactory extends EntryFactoryBase
{

    ComponentFactory()
    {
    }

    @Override
    public final ConnectionEntry createEntry(String s, int iConnCount)
    {
        return new NamedConnectionEntry(s, iConnCount, "");
    }
}
