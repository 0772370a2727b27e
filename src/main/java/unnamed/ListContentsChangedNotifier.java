package unnamed;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/** Tells a list data listener that the whole list has changed. */
final class ListContentsChangedNotifier implements ElementAction {
    private final ListModel model;

    ListContentsChangedNotifier(ListModel model) {
        this.model = model;
    }

    public final void accept(Object listener) {
        ((ListDataListener) listener).contentsChanged(new ListDataEvent(model, ListDataEvent.CONTENTS_CHANGED, 0, model.getSize() - 1));
    }
}
