package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import portal.publishers.Row;
import portal.publishers.TablePublisher;

import unnamed.NumericValue;

/**
 * Puts the rows of a queue table in the order of their queue numbers.
 */
final class ChannelSorter implements Comparator
{
    static final ChannelSorter DEFAULT = new ChannelSorter();

    public final int compare(Object a, Object b)
    {
        return ((NumericValue) ((Row) a).get(PortChannelPanel.FALSE_FLAG)).compareTo(((Row) b).get(PortChannelPanel.FALSE_FLAG));
    }

    /**
     * Writes back only the rows that move.
     */
    final void sort(TablePublisher table)
    {
        List rows = new ArrayList(table.getRows());
        Collections.sort(rows, this);
        for(int i = 0; i < rows.size(); i++)
            if(!rows.get(i).equals(table.getRow(i)))
                ((Row) rows.get(i)).setRow(table, i);
    }
}
