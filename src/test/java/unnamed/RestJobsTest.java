/*
 * Covers a components table, a model binding's listener lifecycle, reading variable-length
 * integers, snapshot diffs, parameter and sensor form metadata, and a connection options panel.
 * Each test gets a fresh Connection around a StandInDevice without opening a Session. settle
 * flushes the Swing event queue so updates posted by model listeners have reached tables before
 * the assertions read them.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import portal.config.circuits.ConnectionOptions;
import standin.StandInDevice;
import wmt.common.sensormodels.SensorModels;

public class RestJobsTest {
    private StandInDevice device;
    private Connection connection;

    @Before
    public void open() {
        connection = new Connection(device = new StandInDevice());
    }

    static void settle() throws Exception {
        // invokeAndWait runs its empty task only after all earlier queued events, so returning
        // means they have run.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void componentsTablePublishedThroughModelBinding() throws Exception {
        JTable table = MonitorTest.table(UtilityScreens.components(connection).getPanel());
        settle();
        assertEquals("Stand-in device", table.getValueAt(0, 0));
        // Only the first column is editable, checked here on row 1.
        assertTrue(table.isCellEditable(1, 0));
        assertFalse(table.isCellEditable(1, 1));
        table.setValueAt("Edge module", 1, 0);
        // Row 1 edits DESCRIPTION on instance 1, and the table shows the new value once the queue
        // has settled.
        assertEquals("Edge module", device.get("ObjectDefinitions.DESCRIPTION", 1));
        settle();
        assertEquals("Edge module", table.getValueAt(1, 0));
        // A null edit must leave the device value unchanged.
        table.setValueAt(null, 1, 0);
        assertEquals("Edge module", device.get("ObjectDefinitions.DESCRIPTION", 1));
    }

    @Test
    public void bindingFollowsItsModelOnlyWhileListened() {
        // The factory asks the data for a table of the requested columns; the config selects
        // HOST_NAME in local scope on the default key.
        ModelBinding binding = new ModelBinding((key, data, columns) -> data.getTable((syviza.definition.ObjectDefinition[]) columns),
            new wmt.common.framework.DeviceService(connection), new ModelConfig(new ModelKey("HOSTS", ModelScopes.LOCAL),
            new syviza.definition.ObjectDefinition[] { syviza.definition.ObjectDefinitions.HOST_NAME }, connection.defaultKey()));
        final int told[] = { 0 };
        ChangeHandler handler = () -> told[0]++;
        binding.addListener(handler);
        // Adding a listener notifies it at once, a device change notifies it again, and after
        // removal device changes no longer reach it.
        assertEquals(1, told[0]);
        device.set("ObjectDefinitions.HOST_NAME", 70, "mgmt-c");
        assertEquals(2, told[0]);
        binding.removeListener(handler);
        device.set("ObjectDefinitions.HOST_NAME", 70, "mgmt-d");
        assertEquals(2, told[0]);
    }

    @Test
    public void varIntsAreReadSevenBitsAByte() throws Exception {
        VarIntReader reader = new VarIntReader();
        // 0x81 has its high bit set, so more bytes follow, and carries 1 in its low seven bits;
        // 0x01 ends the value; the two seven-bit groups give 128 + 1 = 129, and the trailing 0x05
        // is no part of it.
        reader.readFrom(new DataInputStream(new ByteArrayInputStream(new byte[] { (byte) 0x81, 0x01, 0x05 })));
        assertEquals(129, reader.value);
        try {
            // A byte that promises more with nothing after it must end in EOFException.
            reader.readFrom(new DataInputStream(new ByteArrayInputStream(new byte[] { (byte) 0x81 })));
            fail();
        } catch(EOFException e) {
        }
    }

    /**
     * Entries compare equal by value alone, whatever their field; the description is built from
     * the field so report lines can be matched.
     */
    static Entry entry(final Field field, final String value) {
        return new Entry() {
            public Field getField() { return field; }
            public String getValue() { return value; }
            public String getDescription() { return "of " + field; }
            public boolean equals(Object o) { return ((Entry) o).getValue().equals(value); }
        };
    }

    @Test
    public void snapshotDiffReportsAddedAndChangedFields() {
        Snapshot before = new Snapshot(), now = new Snapshot();
        // ENABLED goes from 1 to 2, DISABLED is new and LEGACY exists only in before.
        before.add(entry(Field.ENABLED, "1"));
        before.add(entry(Field.LEGACY, "0"));
        now.add(entry(Field.ENABLED, "2"));
        now.add(entry(Field.DISABLED, "2"));
        String report = now.diff(before);
        // The report opens with the changed header and the added fields; a changed line shows the
        // old value with its description and ends in <br>; removed fields are not reported.
        assertTrue(report, report.startsWith("DIFF_CHANGED_HEADERFIELD_ADDED DISABLED"));
        assertTrue(report, report.contains("FIELD_CHANGED ENABLED 1 of ENABLED<br>"));
        assertFalse(report, report.contains("LEGACY"));
        // A diff against null yields the header and body for a new snapshot.
        assertTrue(now.diff(null).startsWith("DIFF_NEW_HEADERDIFF_NEW_BODY"));
        Snapshot removedOnly = new Snapshot();
        removedOnly.add(entry(Field.ENABLED, "1"));
        // A snapshot that only lost fields, or one compared with itself, yields null.
        assertNull(removedOnly.diff(before));
        assertNull(before.diff(before));
    }

    @Test
    public void parameterKindsAndSensorFormFields() {
        assertEquals(64, ParameterKind.MRRU.getMinValue());
        assertEquals(1525, ParameterKind.MRRU.getMaxValue());
        assertEquals("INGRESS_VID_LABEL", ParameterKind.INGRESS_VID.getLabel());
        SensorConfigProvider form = new SensorConfigProvider();
        // Slot B carries the two fine models and a step of 0.008; slot M holds at least eight
        // models, slot V links back to the provider and slot U is empty.
        SensorFieldDescriptor fine = (SensorFieldDescriptor) form.getSlotB();
        assertArrayEquals(new Object[] { SensorModels.FINE_FIRST, SensorModels.FINE_SECOND }, (Object[]) fine.models);
        assertEquals(0.008, fine.step, 0);
        assertEquals(SensorModels.STANDARD_EIGHTH, ((Object[]) ((SensorFieldDescriptor) form.getSlotM()).models)[7]);
        assertSame(form, ((LinkedFieldDescriptor) form.getSlotV()).linked);
        assertNull(form.getSlotU());
    }

    @Test
    public void connectionOptionsOfTheModuleChosen() throws Exception {
        ConnectionPanel panel = new ConnectionPanel(connection);
        // The first module, Trunk A, is selected and also titles the details border.
        assertEquals("Trunk A", panel.modules.getSelectedItem().toString());
        assertEquals("[ethernet, tdm] 8", panel.statusText.getText());
        assertEquals("Trunk A", ((javax.swing.border.TitledBorder) panel.detailsPanel.getBorder()).getTitle());
        // Toggling the view mode switches the status text to its per-type detailed form.
        panel.viewMode.doClick();
        assertEquals("ethernet 8/8x64000, tdm 8/8x64000", panel.statusText.getText());
        // The capacity change on instance 40 shows only after ReloadAction runs.
        device.set("ObjectDefinitions.MODULE_CAPACITY", 40, Integer.valueOf(4));
        new ReloadAction(panel).run();
        assertEquals("ethernet 4/4x64000, tdm 4/4x64000", panel.statusText.getText());
        panel.modules.setSelectedIndex(2);
        assertTrue(panel.statusText.getText().startsWith("aux 4/4x9600"));
        // Empty ConnectionOptions are shown as a question mark.
        panel.optionsValue.setValue(new ConnectionOptions());
        assertEquals("?", panel.statusText.getText());
    }
}
