/*
 * Base factory whose createUnknownValue labels an unrecognised number and builds it through the
 * subclass's createValue, for example 7 becomes "Unknown(7)" with value 7.
 */
package unnamed;

public abstract class NamedValueFactoryBase
	implements NamedValueSource
{

	public abstract NamedValue createValue(String s, int i);

	public final NamedValue createUnknownValue(int value)
	{
		String label = (new StringBuffer())
				.append("Unknown(").append(value)
				.append(")").toString();
		return createValue(label, value);
	}
}
