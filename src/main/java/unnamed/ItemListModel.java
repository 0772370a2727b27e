/*
 * Holds a list of items and a list of update listeners. setItems replaces the whole list, storing
 * the given list itself, and fires one UpdateEvent, while getItem and getSize read the current
 * list directly. The offset is always 0 and the count equals the size, so the whole list forms a
 * single window. A new model starts with an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListModel 
{
    private final UpdateListenerList
    listeners = new UpdateListenerList();
    private List
    items;
    
    public ItemListModel() {
        this.items = new ArrayList();
    }
    
    // replaces the items and notifies the listeners
    public final void setItems(List items) {
        this.items = items;
        this.listeners.fire(new UpdateEvent());
    }
    
    public final Object getItem(int index) {
        return this.items.get(index);
    }
    
    public final int getSize() {
        return this.items.size();
    }
    
    public final int getOffset() {
        return 0;
    }

    public final int getCount() {
        return this.getSize();
    }

    // adds a listener at the front of the listener list
    public final void addListenerFirst(
            UpdateListener listener) {
        this.listeners.add(0,listener);
    }
    
    public final void addListener(
            UpdateListener listener) {
        this.listeners.addListener(listener);
    }

    public final boolean hasListeners() {
        return this.listeners.size()!=0;
    }
    
}
