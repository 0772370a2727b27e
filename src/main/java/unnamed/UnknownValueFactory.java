/*
 * Makes UnknownEnumValue objects, naming a bare number after itself: 7 becomes "Unknown(7)".
 */
package unnamed;

final class UnknownValueFactory extends EnumValueFactory
{
	public final EnumValue createValue(final String name, final int value)
	{
		return new UnknownEnumValue(name, value);
	}

	public final EnumValue create(final int value)
	{
		return new UnknownEnumValue("Unknown(" + value + ")", value);
	}
}
