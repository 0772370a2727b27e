package portal.config.ethernet.gev3;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import portal.ui.widgets.ValueEditor;

import unnamed.Connection;
import unnamed.Messages;

import wmt.common.framework.Key;

public class MapTablesTest {
    /**
     * Device key of the tag map that each test seeds on instance 1.
     */
    static final String MAP = "ObjectDefinitions.TAG_MAP";
    final standin.StandInDevice device = new standin.StandInDevice();
    final Connection ethernet = new Connection(device).forKey(new Key(1));

    static {
        // Runs when the class is initialized, before any test reads Application preferences, so
        // the presets go to a separate test root.
        System.setProperty("wmt.preferences", "wmt-test-eth2");
    }

    /**
     * Closes any dialog a test left open and drops the MapTag preference node, so a preset saved
     * in one test does not show up in the next.
     */
    @After
    public void clearPresets() throws Exception {
        for(Window w : Window.getWindows())
            w.dispose();
        wmt.common.app.Application.getPreferences().node("MapTag").removeNode();
    }

    /**
     * Adds every descendant of c that has the given type, depth-first with a parent before its
     * children; c itself is not checked.
     */
    static void collect(Container c, Class type, List found) {
        for(Component k : c.getComponents()) {
            if(type.isInstance(k))
                found.add(k);
            if(k instanceof Container)
                collect((Container) k, type, found);
        }
    }

    /**
     * Waits until every event already queued on the dispatch thread has run.
     */
    static void flush() throws Exception {
        SwingUtilities.invokeAndWait(() -> {});
    }

    /**
     * Seeds the device map, builds the MAP_TAG editor, loads it from the connection, and flushes
     * so that the editor's queued updates are shown before the test reads it.
     */
    TableRowHolder open(String value) throws Exception {
        device.set(MAP, 1, value);
        TableRowHolder holder = MapTypeRule.MAP_TAG.createEditor();
        holder.update(ethernet);
        flush();
        return holder;
    }

    /**
     * The combo's selected item is a preset name, or EDITOR_MODEL when the map matches no preset.
     */
    static Object shown(TableRowHolder holder) {
        return ((JComboBox) holder.getValueComponent()).getSelectedItem();
    }

    /** The tag map shows the device's entries; choosing a queue for a tag writes the map. */
    @Test
    public void choosingAQueueWritesTheMap() throws Exception {
        TableRowHolder holder = open("0,1,2,3,4,5,6,7");
        assertEquals(Messages.DEFAULT_ENTRY_LABEL.text(), shown(holder));
        List buttons = new ArrayList();
        collect(((ValueEditor) holder.panel).getComponent(), JRadioButton.class, buttons);
        // 8 entries with 9 buttons each make 72 buttons, listed entry by entry.
        assertEquals(8 * 9, buttons.size());
        ((JRadioButton) buttons.get(5)).doClick();
        flush();
        assertEquals("3,1,2,3,4,5,6,7", device.get(MAP, 1));
        // The edited map no longer matches the default, so the combo shows the editor model.
        assertEquals(TagMapConfig.EDITOR_MODEL, shown(holder));
    }

    /** An entry outside the queues matches no choice and no preset; the preset sets it back. */
    @Test
    public void outOfRangeEntry() throws Exception {
        TableRowHolder holder = open("0,1,2,3,4,5,6,9");
        List buttons = new ArrayList();
        collect(((ValueEditor) holder.panel).getComponent(), JRadioButton.class, buttons);
        // Buttons 63 to 71 belong to the last entry; its value 9 selects none of them.
        for(int i = 7 * 9; i < 8 * 9; i++)
            assertFalse(((JRadioButton) buttons.get(i)).isSelected());
        assertEquals(TagMapConfig.EDITOR_MODEL, shown(holder));
        ((JComboBox) holder.getValueComponent()).setSelectedItem(Messages.DEFAULT_ENTRY_LABEL.text());
        assertEquals("0,1,2,3,4,5,6,7", device.get(MAP, 1));
    }

    /** The map's table is saved as a named preset, and choosing the preset sets it again. */
    @Test
    public void savedPresetAppliesToTheTable() throws Exception {
        TableRowHolder holder = open("7,7,7,7,0,0,0,0");
        // The name typed here becomes the preset's name; the button at index 1 of the label panel
        // saves it, and the SELECT button in the window that opens confirms it.
        holder.label.textHolder.setText("mine");
        ((AbstractButton) holder.label.getPanel().getComponent(1)).doClick();
        flush();
        List buttons = new ArrayList();
        collect(SwingUtilities.getWindowAncestor(((ValueEditor) holder.panel).getComponent()), AbstractButton.class, buttons);
        for(Object b : buttons)
            if(Messages.SELECT.text().equals(((AbstractButton) b).getText()))
                ((AbstractButton) b).doClick();
        JComboBox presets = (JComboBox) holder.getValueComponent();
        presets.setSelectedItem(Messages.DEFAULT_ENTRY_LABEL.text());
        assertEquals("0,1,2,3,4,5,6,7", device.get(MAP, 1));
        // Going to the default and then back to "mine" proves that the preset, and not the
        // editor's last state, restores the saved map.
        presets.setSelectedItem("mine");
        assertEquals("7,7,7,7,0,0,0,0", device.get(MAP, 1));
    }
}
