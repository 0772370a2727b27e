/*
 * Concrete factory that creates each named value as a DefaultNamedValue with the given name and
 * number.
 */
package unnamed;

final class NamedValueFactory extends NamedValueFactoryBase
{
    public final NamedValue createValue(String name, int value)
    {
        return new DefaultNamedValue(name, value);
    }
}
