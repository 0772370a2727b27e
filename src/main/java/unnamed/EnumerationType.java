/*
 * Defines two enumeration entries with values 1 and 2 and localized names, and looks entries up by
 * value.
 */
package unnamed;

public final class EnumerationType extends IntEnumeration
{
	public static final EnumerationType firstEntry;
	public static final EnumerationType secondEntry;
	private static Class enumClass;

	private EnumerationType(String name, int value)
	{
		super(name, value);
	}

	public static EnumerationType fromValue(int value)
	{
		// The class object is cached lazily in enumClass and handed to IntEnumeration's lookup,
		// and the result is cast to this type.
		Class enumclass = enumClass;
		if (enumclass == null)
		{
			Class clasz = (new EnumerationType[0]).getClass()
					.getComponentType();
			enumclass = enumClass = clasz;
		}
		return (EnumerationType) getEnumerationEntry(enumclass, value);
	}

	static
	{
		firstEntry = new EnumerationType(
				Messages.FIRST_ENTRY_NAME.format(new String[0]), 1);
		secondEntry = new EnumerationType(
				Messages.SECOND_ENTRY_NAME.format(new String[0]), 2);
	}
}
