/*
 * Offers a disabled check box for each selectable configuration of a platform, in the platform's
 * configuration order, and reports which ones are checked. Clicks reach outside code only after
 * setActionListener has run. That method registers this group on every box and keeps the caller's
 * listener. actionPerformed then sets each event's source to this group before passing it on.
 */
package portal.diagnostics.ethernet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import portal.ui.widgets.ComponentProvider;

import unnamed.BasePanel;
import unnamed.Config;

import wmt.common.framework.Platform;

public final class SelectableOptionGroup
    implements ActionListener, ComponentProvider
{

    private final FilterCheckBox options[];
    private BasePanel panel;
    private ActionListener listener;

    private static FilterCheckBox[] createOptions(Platform platform)
    {
        List list = new ArrayList();
        Config configs[] = Config.forPlatform(platform);
        int i = configs.length;
        for(int j = 0; j < i; j++)
        {
            Config config = configs[j];
            if(config.isSelectable())
                list.add(new FilterCheckBox(config.getLabel(), config));
        }

        return (FilterCheckBox[])list.toArray(new FilterCheckBox[0]);
    }

    public SelectableOptionGroup(Platform platform)
    {
        panel = new BasePanel();
        options = createOptions(platform);
        initializeOptions();
    }

    private void initializeOptions()
    {
        for(int i = 0; i < options.length; i++)
        {
            options[i].setEnabled(false);
            // Runs once per option, so the panel is disabled only when at least one option exists.
            panel.setEnabled(false);
            panel.add(options[i]);
        }

    }

    public final Config[] getSelected()
    {
        ArrayList arraylist = new ArrayList();
        for(int i = 0; i < options.length; i++)
            if(options[i].isSelected())
                arraylist.add(options[i].getDescriptor());

        // Descriptors come back in check box order; with none checked the array is empty.
        return (Config[])arraylist.toArray(new Config[0]);
    }

    public final JComponent getComponent()
    {
        return panel;
    }

    public final void requestPanelFocus()
    {
        panel.grabFocus();
    }

    public final void setActionListener(ActionListener actionlistener)
    {
        for(int i = 0; i < options.length; i++)
        {
            // Each call adds this group again, so calling it twice delivers every click twice.
            // Every box gets PORT_MEMBERS' display name as its command.
            options[i].addActionListener(this);
            options[i].setActionCommand(FilterType.PORT_MEMBERS.getDisplayName());
        }

        listener = actionlistener;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        // Listeners see the group, not the individual check box, as the event source.
        actionevent.setSource(this);
        listener.actionPerformed(actionevent);
    }

    public final void setPanelVisible(boolean flag)
    {
        panel.setVisible(flag);
    }
}
