/*
 * Tick rule that fires every 15 seconds, with no neighbouring rules, empty labels and a fixed grey
 * color.
 */
package unnamed;

import java.awt.Color;
import java.util.Calendar;

public final class IntervalRule
	implements TickRule
{

	public final boolean isTick(Calendar cal)
	{
		// Integer division drops the milliseconds, so 30999 ms counts as second 30 and ticks,
		// while second 0 is excluded.
		long second = cal.getTimeInMillis() / 1000L;
		if (second != 0L && second % 15L == 0L)
		{
			return true;
		} else
		{
			return false;
		}
	}

	public final long getPeriodMillis()
	{
		return 15000L;
	}

	public final TickRule getNext()
	{
		return null;
	}

	public final TickRule getPrevious()
	{
		return null;
	}

	public final String getLabel(Calendar cal)
	{
		return "";
	}

	public final Color getColor()
	{
		return new Color(0xa0a0a0);
	}
}
