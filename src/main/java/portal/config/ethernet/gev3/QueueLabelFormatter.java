/*
 * Turns a compound row index into a queue label: the letter Q followed by its first part, so a
 * first part of 3 gives Q3.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Formatter;

import unnamed.CompoundIndex;

final class QueueLabelFormatter implements Formatter
{
	QueueLabelFormatter( PriorityPanel panel)
	{
	}

	public Object format( Object arg)
	{
		CompoundIndex key = (CompoundIndex)arg;

		return new StringBuffer().append( "Q").append( key.part( 0)).toString();
	}
}
