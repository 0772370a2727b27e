/*
 * EventObject carrying one boolean flag. Two events are equal when they share the exact class and
 * the flag, and their sources are equal or both null.
 */
package unnamed;

import java.util.EventObject;

public class BooleanEvent
	extends EventObject
{

	public BooleanEvent(Object source,
			boolean flag)
	{
		super(source);
		this.flag = flag;
	}

	public final boolean isFlag()
	{
		return flag;
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null
				|| getClass() != obj
						.getClass())
		{
			return false;
		}
		BooleanEvent that = (BooleanEvent) obj;
		if (flag != that.flag)
		{
			return false;
		}
		return getSource() == null ? that
				.getSource() == null
				: getSource()
						.equals(that
								.getSource());
	}

	public int hashCode()
	{
		int result = getSource() == null ? 0
				: getSource().hashCode();
		// Mixes the source hash with the flag as 29 * h + 1 or 0, so equal events hash alike.
		result = 29 * result + (flag ? 1 : 0);
		return result;
	}

	/**
	 * Keeps this event's source and ORs the flags, for example false with true gives a new event
	 * flagged true; arg must not be null.
	 */
	public final BooleanEvent combine(
			BooleanEvent arg)
	{
		return new BooleanEvent(getSource(),
				flag | arg.flag);
	}

	private final boolean flag;
}
