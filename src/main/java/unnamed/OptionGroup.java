package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import syviza.definition.Parameters;

/**
 * A group of the channels that a channel list can hold, which are taken or left out together.
 * ALL holds the groups; a panel of them shows one check box per group, ticked where the session's
 * channel list holds any of the group's channels.
 */
public class OptionGroup {
    public static final OptionGroup ALL[] = { new OptionGroup("1", "2"), new OptionGroup("3", "4"), new OptionGroup("5", "6"), new OptionGroup("7", "8") };

    private final List items;
    private final JPanel panel = new JPanel();
    private final List boxes = new ArrayList();

    private OptionGroup(String... items) {
        this.items = Arrays.asList(items);
    }

    public OptionGroup(boolean all) {
        items = new ArrayList();
        for(int i = 0; i < ALL.length; i++) {
            JCheckBox box = new JCheckBox(String.valueOf(ALL[i].items));
            boxes.add(box);
            panel.add(box);
            items.addAll(ALL[i].items);
        }
    }

    public final List getItems() {
        return items;
    }

    public final boolean containsAny(List values) {
        return !Collections.disjoint(items, values);
    }

    public final JComponent getComponent() {
        return panel;
    }

    /** Ticks the groups that the session's channel list, "1,3" and so on, holds any channel of. */
    public final void refresh(Connection connection) {
        Object list = connection.value(Parameters.CHANNEL_LIST).getValue();
        List channels = Strings.split(list == null ? "" : list.toString(), ',');
        for(int i = 0; i < boxes.size(); i++)
            ((JCheckBox) boxes.get(i)).setSelected(ALL[i].containsAny(channels));
    }
}
