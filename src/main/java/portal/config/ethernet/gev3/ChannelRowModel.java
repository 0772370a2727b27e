/*
 * Turns the queue table into display rows with an extra grouping column. readRows first counts,
 * for each of the two DWRR group modes, the separate runs of consecutive rows using that mode. It
 * then sorts the source and builds one TableRow per source row, labelling the rows whose mode had
 * more than one run, and returns the list reversed. writeRows reverses an edited list back so that
 * element i binds to source row i, so both methods rely on the same source row count and order.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import portal.publishers.ColumnKey;
import portal.publishers.DataSource;
import portal.publishers.Row;
import portal.publishers.RowModel;
import portal.publishers.SimpleColumnKey;
import portal.publishers.TableProxy;
import portal.publishers.TablePublisher;
import portal.publishers.TableRow;

import unnamed.Messages;
import unnamed.StyledText;

import wmt.common.framework.TextStyle;

import syviza.definition.Attributes;
import syviza.definition.QueueMode;

/** Puts queues into rows, labelling the queues of each DWRR group
 * whose queues appear in more than one run of rows
 */
public final class ChannelRowModel implements RowModel {
    private ChannelRowModel(TablePublisher channels) {
        this.source = channels;
    }
    public ColumnKey[] getKeys() {
        return new ColumnKey[] { 
            Attributes.QUEUE_MODE,
            Attributes.QUEUE_WEIGHT,
            (ColumnKey) PortChannelPanel.FALSE_FLAG,grouping};
    }

    public DataSource[] getSources() {
        return new DataSource[] { source };
    }

    public List readRows() {
        Set multiChannelModels = new HashSet();
        // Runs are counted before the sort below, in the source's current order. For example,
        // modes G0,G0,X,G0 give two runs of G0, so every G0 row gets a label.
        for (final QueueMode model : new QueueMode[] {
                QueueMode.DWRR_GROUP_0,
                QueueMode.DWRR_GROUP_1
        })
            if (countOccurrences(model) > 1)
                multiChannelModels.add(model);
        
        ChannelSorter.DEFAULT.sort(source);
        List buildList = new ArrayList();
        for (int i = 0; i < source.getRowCount(); i++) {
            List groupValue = new ArrayList();
            
            // Unlabelled rows still get an empty list, so the grouping column is never null. A
            // label reads prefix, mode name, suffix, in emphasis.
            if (multiChannelModels.contains(source.getValue(i, Attributes.QUEUE_MODE)))
                groupValue.add(new StyledText(
                        new StringBuffer().append(Messages.CHANNEL_GROUP_PREFIX.format(new String[0])).append(((QueueMode) source
                                .getValue(i, Attributes.QUEUE_MODE)).getName()).append(Messages.CHANNEL_GROUP_SUFFIX.format(new String[0])).toString(), TextStyle.EMPHASIS));
            buildList.add(new TableRow(source, i).set(grouping, groupValue));
        }
        Collections.reverse(buildList);
        return buildList;
    }
    /** Counts the separate runs of consecutive rows having the given mode */
    private int countOccurrences(QueueMode model) {
        int count = 0;
        QueueMode lastChannel = null;
        for (int i = 0; i < source.getRowCount(); i++) {
            QueueMode currentModel = (QueueMode) source.getValue(i, Attributes.QUEUE_MODE);
            // A run starts wherever the mode changes to the given one. lastChannel starts null, so
            // a match on row 0 counts, and an empty table gives 0.
            if (lastChannel != currentModel && model == currentModel)
                count++;
            lastChannel = currentModel;
        }
        return count;
    }

    /**
     * Undoes the reversal from readRows and ties each edited row back to source index i. edited
     * needs at least as many rows as the source.
     */
    public List writeRows(List edited) {
        // The list is copied so the caller's list is not reversed in place. Edited rows past the
        // source row count are left unbound.
        List reversed = new ArrayList(edited);
        Collections.reverse(reversed);
        for (int i = 0; i < source.getRowCount(); i++)
            ((Row) reversed.get(i)).setRow(source, i);
        return null;
    }

    public Integer getRowLimit() {
        return null;
    }

    public static final ColumnKey grouping = new SimpleColumnKey(false); 

    private final TablePublisher source;
    
    /** Wraps a queue table in this row model */
    public static TablePublisher wrapModel(TablePublisher cores) {
        return new TableProxy(new ChannelRowModel(cores));
    }
}
