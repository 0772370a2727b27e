/*
 * Registers one handler on every source and runs it once at once. The handler runs on the caller's
 * thread, not necessarily the event thread.
 */
package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.ChangeSource;

import unnamed.ChangeHandler;

public final class ValueBinder {

    public final void bindSource(ChangeSource source, JComponent component, ChangeHandler handler) {
        bindSources(new ChangeSource[] { source }, component, handler);
    }

    public final void bindSources(ChangeSource sources[], JComponent component, ChangeHandler handler) {
        for(int i = 0; i < sources.length; i++)
            sources[i].addListener(handler);
        handler.run();
    }
}
