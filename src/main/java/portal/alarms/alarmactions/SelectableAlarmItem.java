package portal.alarms.alarmactions;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherAdapter;
import portal.publishers.ValueFunction;

import unnamed.AlarmCatalog;
import unnamed.AlarmInstance;
import unnamed.AlarmItem;
import unnamed.AlarmTreeItem;
import unnamed.Connection;
import unnamed.ConnectionStates;
import unnamed.SelectableItem;
import unnamed.ValueObjects;

import wmt.common.framework.TooltipItem;

/**
 * Immutable tree item that wraps an AlarmItem and adds a selected flag. Name, tooltip, raised
 * state and alarm instance all come from the wrapped item. Changing the selection creates a new
 * object instead of mutating this one.
 */
public final class SelectableAlarmItem implements AlarmTreeItem, SelectableItem, TooltipItem
{
    private final boolean _selected;
    private final AlarmItem _alarmItem;
    
    public SelectableAlarmItem(final AlarmItem alarmItem, final boolean selected) {
        this._alarmItem = alarmItem;
        this._selected = selected;
    }
    
    /**
     * Returns a new item with the same AlarmItem, so instances already held elsewhere keep their
     * old flag.
     */
    public final SelectableAlarmItem setSelected(final boolean selected) {
        return new SelectableAlarmItem(this._alarmItem, selected);
    }
    
    public final AlarmInstance getAlarmInstance() {
        return this._alarmItem.getAlarmInstance();
    }
    
    public final String getName() {
        return this._alarmItem.getName();
    }
    
    public final String getToolTipText() {
        return this._alarmItem.getToolTipText();
    }
    
    public final boolean isRaised() {
        return this._alarmItem.isRaised();
    }
    
    public final boolean isSelected() {
        return this._selected;
    }
    
    public final String toString() {
        // Formats as the wrapped item followed by a colon and the flag, for example "item:true".
        return new StringBuffer().append(this._alarmItem).append(":").append(this._selected).toString();
    }
    
    /**
     * Equality and hashing both go through ValueObjects, so equals and hashCode stay consistent
     * with each other.
     */
    public final boolean equals(final Object x) {
        return ValueObjects.areEqual(this, x);
    }
    
    public final int hashCode() {
        return ValueObjects.hashOf(this);
    }
    
    /**
     * Builds the tree publisher from the catalog of this connection, the connection's boolean
     * state used as the severity flag, and the given index publisher. AlarmRowSupplier produces
     * each tree value, and the result is wrapped in a PublisherAdapter.
     */
    public static Publisher createTree(final Connection alarmData, final Publisher indexSource) {
        final AlarmCatalog alarmSource = AlarmCatalog.of(alarmData);
        final Publisher severitySource = ConnectionStates.booleanState(alarmData);
        final ValueFunction creator = new AlarmRowSupplier(alarmSource, alarmData, indexSource, severitySource);
        // rebuilt whenever the catalog, the flag or the selected index changes
        final Publisher rawTree = new DerivedPublisher(creator, alarmSource, severitySource, indexSource);
        return new PublisherAdapter(rawTree);
    }
}
