package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

import unnamed.UpdateCallback;

/**
 * Rebuilds a panel now and whenever a publisher it reads changes; it is active while every one
 * of them has a value.
 */
public final class RefreshBinder extends PublisherWatcher {

    public final void bind(Publisher publishers[], JComponent panel, UpdateCallback rebuilder) {
        watchAll(publishers, panel, rebuilder);
    }

    public final boolean isActive() {
        return allReady();
    }

    /** Gives the component the hint as its tooltip when the publisher holds true. */
    public static void attachHint(Publisher publisher, JComponent component, String hint) {
        if(Boolean.TRUE.equals(publisher.getValue()))
            component.setToolTipText(hint);
    }
}
