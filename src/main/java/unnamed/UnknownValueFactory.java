package unnamed;

final class UnknownValueFactory implements EnumValueFactory
{
	public final EnumValue create(final int value)
	{
		// The placeholder's name shows the raw number, for example "Unknown(7)".
		return new UnknownEnumValue("Unknown(" + value + ")", value);
	}
}
