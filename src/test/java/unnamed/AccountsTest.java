package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import standin.StandInDevice;
import syviza.definition.Keys;
import syviza.definition.ObjectDefinition;

public class AccountsTest {
    private StandInDevice device;
    private PasswordDialog dialog;

    @Before
    public void open() {
        Session.open(device = new StandInDevice());
        dialog = new PasswordDialog(null, new Connection(device).getTable(new ObjectDefinition[] { Keys.USER_NAME, Keys.PASSWORD, Keys.USER_LEVEL }));
    }

    @Test
    public void anAddedUserReachesTheDeviceOnceThePasswordsMatch() {
        dialog.addButton.doClick();
        assertEquals(2, dialog.editRow);
        dialog.userNameField.setText("guest");
        dialog.passwordField.setText("guest1!");
        dialog.confirmPasswordField.setText("guest1?");
        dialog.saveButton.doClick();
        assertEquals("", device.get("Keys.USER_NAME", 3));
        dialog.confirmPasswordField.setText("guest1!");
        dialog.saveButton.doClick();
        assertEquals("guest", device.get("Keys.USER_NAME", 3));
        assertEquals("guest1!", device.get("Keys.PASSWORD", 3));
        assertEquals(-1, dialog.editRow);
    }

    @Test
    public void editingAnotherUsersPasswordAndTheRules() {
        dialog.selectedRow = 1;
        dialog.userNameField.setText("operator");
        dialog.editButton.doClick();
        assertFalse(dialog.verifyCurrentPassword);
        dialog.passwordField.setText("short");
        dialog.confirmPasswordField.setText("short");
        dialog.saveButton.doClick();
        assertEquals("oper01", device.get("Keys.PASSWORD", 2));
        dialog.passwordField.setText("longer#1");
        dialog.confirmPasswordField.setText("longer#1");
        dialog.saveButton.doClick();
        assertEquals("longer#1", device.get("Keys.PASSWORD", 2));
        dialog.selectedRow = -1;
        dialog.deleteButton.doClick();
        dialog.selectedRow = 1;
        dialog.deleteButton.doClick();
        assertEquals("", device.get("Keys.USER_NAME", 2));
        assertFalse(PasswordDialog.isValidPassword(dialog, "with space".toCharArray()));
        assertFalse(PasswordDialog.isValidUserName(dialog, ""));
        assertFalse(PasswordDialog.isValidUserName(dialog, "bad name"));
    }

    @Test
    public void resetKeyFilesAndSubmission() throws Exception {
        File dir = Files.createTempDirectory("keys").toFile();
        System.setProperty("wmt.keys.dir", dir.getPath());
        assertTrue(KeyFiles.save(new ResetContext().getResetKey()));
        assertEquals("3F9A 17C2 88D0 04BE", KeyFiles.load(KeyFiles.FILE));
        Files.write(new File(dir, KeyFiles.FILE).toPath(), "3F9A-17C2\u0000".getBytes());
        assertNull(KeyFiles.load(KeyFiles.FILE));
        assertNull(KeyFiles.load("missing.txt"));
        ResetKeyModel model = new ResetKeyModel();
        model.submit(ResetAction.RESET, "3F9AXX");
        assertEquals(3, model.getState());
        model.submit(ResetAction.RESET, "3F9A17C2");
        assertEquals(2, model.getState());
        assertEquals("3F9A17C2", device.get("ResetKeyModel.RESET_CODE", 0));
    }
}
