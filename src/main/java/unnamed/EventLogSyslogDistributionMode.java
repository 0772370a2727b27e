/*
 * Enumerated type with a single constant, UDP with value 1, whose EnumType is built with a
 * DistributionModeValueFactory in the static initializer before that constant is constructed.
 */
package unnamed;

public final class EventLogSyslogDistributionMode extends EnumValue
{
	public static final EnumType TYPE;
	private static Class componentClass;

	static
	{
		if (componentClass == null) componentClass = (new EventLogSyslogDistributionMode[0]).getClass().getComponentType();
		TYPE = new EnumType("EventLogSyslogDistributionMode", componentClass, new DistributionModeValueFactory());
		// constant instance; the reference is not kept here
		new EventLogSyslogDistributionMode("UDP", 1, "UDP");
	}

	protected EventLogSyslogDistributionMode(String s, int i, String value)
	{
		super(s, i);
	}

}
