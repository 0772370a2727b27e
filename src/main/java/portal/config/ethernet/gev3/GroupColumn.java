package portal.config.ethernet.gev3;

import java.util.List;

import portal.publishers.Table;

import unnamed.Column;

/**
 * Shows the label of a queue's DWRR group where the group's queues are not all together.
 */
final class GroupColumn extends Column
{
    GroupColumn(PortChannelPanel owner)
    {
        super("", ChannelRowModel.grouping);
    }

    protected Object getValue(Table rows, int row)
    {
        List labels = (List) super.getValue(rows, row);
        return labels == null || labels.isEmpty() ? "" : labels.get(0);
    }

    protected boolean isEditable()
    {
        return false;
    }
}
