/*
 * Drives a strip of refresh icons. The constructor fills a StripPanel with a header icon and eight
 * item icons from the REFRESH icon set. It also prepares a one-shot 250 ms Swing timer whose
 * listener receives this object. setRunning changes nothing directly; it queues a RunningStateTask
 * on the event dispatch thread. The fields are package-visible, and both helpers receive this
 * object.
 */
package unnamed;

import java.awt.EventQueue;

import javax.swing.JComponent;
import javax.swing.Timer;

import wmt.common.gui.utilities.IconFactory;
import wmt.common.gui.utilities.IconSets;

public final class RefreshTimer
{

    public RefreshTimer()
    {
        setRunning = false;
        display = new StripPanel(80);
        updater = new RefreshState();
        timer = new Timer(250, new RefreshTimerListener(this));
        timer.setRepeats(false);
        // The icon set must supply at least nine factories: index 0 for the header and 1 through 8
        // for the items.
        IconFactory icons[] = IconSets.REFRESH.getFactories();
        display.setHeader(icons[0].create(this));
        for(int i = 0; i < 8; i++)
            display.addItem(icons[i + 1].create(this));

    }

    public final JComponent getComponent()
    {
        return display.getComponent();
    }

    public final void setRunning(boolean running)
    {
        EventQueue.invokeLater(new RunningStateTask(this, running));
    }

    final StripPanel display;
    final RefreshState updater;
    boolean setRunning;
    final Timer timer;
}
