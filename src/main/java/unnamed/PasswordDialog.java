/*
 * Lists the device's user accounts from a table publisher in a read-only, single-selection table
 * and mirrors the selected account into the form below it. The buttons hand this dialog to
 * separate action objects, which drive editing through the static helpers here (showError,
 * findFreeRow, clearForm, lockTable, showPrompt and the two validators). selectedRow and editRow
 * are row numbers of userRecords, not of the on-screen table, and -1 means none. While editRow is
 * -1, every selection change refreshes the form. Because the dialog registers itself as a listener
 * on userRecords, changes to the accounts rebuild the table through run.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import portal.publishers.FieldKey;
import portal.publishers.RowRecord;
import portal.publishers.TablePublisher;

import wmt.common.app.AppContext;
import wmt.common.gui.utilities.LayoutConstraints;

import syviza.definition.Keys;

/**
 * The device's user accounts:
 */
final class PasswordDialog extends JDialog implements ListSelectionListener, ChangeHandler {
    static final FieldKey DISPLAY_KEY = Keys.PASSWORD;
    /**
     * Punctuation a password may hold besides letters and digits; isValidPassword checks each
     * character against it.
     */
    private static final String SPECIAL = "!#$%()*+,-./:;=?@[\\]^_`{|}~&";

    final TablePublisher userRecords;
    /**
     * Row in userRecords of the selected account, found through records in valueChanged; -1 when
     * nothing is selected.
     */
    int selectedRow = -1;
    /**
     * Row in userRecords being edited, or -1 outside editing; finishEditing resets it and
     * findFreeRow sets it to the first empty row.
     */
    int editRow = -1;
    boolean verifyCurrentPassword;
    boolean editing;
    final JTextField userNameField = new JTextField(16);
    final JPasswordField passwordField = new JPasswordField(16);
    final JPasswordField confirmPasswordField = new JPasswordField(16);
    final JPasswordField currentPasswordField = new JPasswordField(16);
    final JLabel currentPasswordLabel = new JLabel(Messages.CURRENT_PASSWORD_LABEL.format());
    final LevelSelector levelSelector = new LevelSelector();
    final JPanel formPanel = new JPanel(new GridBagLayout());
    final JButton addButton = new JButton(Messages.ADD_BUTTON.format());
    final JButton editButton = new JButton(Messages.EDIT_BUTTON.format());
    final JButton deleteButton = new JButton(Messages.DELETE_BUTTON.format());
    final JButton saveButton = new JButton(Messages.SAVE_BUTTON.format());
    final JButton cancelButton = new JButton(Messages.CANCEL_BUTTON.format());
    private final JLabel messageLabel = new JLabel(" ");
    /**
     * Columns are name, level and password; run always fills the password column with a mask,
     * never a stored value.
     */
    private final DefaultTableModel users = new DefaultTableModel(new Object[] { Messages.USER_NAME_LABEL.format(), Messages.USER_LEVEL_LABEL.format(), Messages.PASSWORD_LABEL.format() }, 0);
    private final JTable userTable = new JTable(users);
    private final RecordSource source = new RecordSource(this);
    /**
     * RowRecords in table order, so row i of the users model shows records.get(i), because run
     * adds exactly one model row per record.
     */
    private List records;

    /**
     * The dialog listens before run fills the table, and pack comes after run so the size fits the
     * rows; finishEditing then leaves the form read-only and showing the current selection (none
     * at first, so empty).
     */
    PasswordDialog(Window owner, TablePublisher userRecords) {
        super(owner, Messages.PASSWORD_DIALOG_TITLE.format());
        this.userRecords = userRecords;
        // A null default editor stops cells from being edited in place; changes go only through
        // the form.
        userTable.setDefaultEditor(Object.class, null);
        userTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        userTable.getSelectionModel().addListSelectionListener(this);
        // Label key and component in pairs; the null pair leaves grid row 1 empty, so i / 2 puts
        // the name on row 0, password on row 2, confirmation on row 3 and level on row 4. The
        // current-password field is not part of this form.
        Object form[] = { Messages.USER_NAME_LABEL, userNameField, null, null, Messages.PASSWORD_LABEL, passwordField, Messages.CONFIRM_PASSWORD_LABEL, confirmPasswordField, Messages.USER_LEVEL_LABEL, levelSelector };
        for(int i = 0; i < form.length; i += 2) {
            if(form[i] != null) {
                formPanel.add(new JLabel(((MessageKey) form[i]).format()), LayoutConstraints.create(0, i / 2, 1, 1, 0.0, 0.0, 18, 0, new Insets(0, 6, 6, 6)));
                formPanel.add((Component) form[i + 1], LayoutConstraints.create(1, i / 2, 1, 1, 0.0, 0.0, 18, 0, new Insets(0, 0, 6, 6)));
            }
        }
        passwordField.addFocusListener(new FocusGainListener(this));
        confirmPasswordField.addFocusListener(new FocusRetryListener(this));
        addButton.addActionListener(new CloseEditAction(this));
        editButton.addActionListener(new BeginEditAction(this));
        deleteButton.addActionListener(new ClearFieldsAction(this));
        saveButton.addActionListener(new PasswordSubmitAction(this));
        cancelButton.addActionListener(new ResetFormAction(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(addButton);
        buttons.add(editButton);
        buttons.add(deleteButton);
        buttons.add(saveButton);
        buttons.add(cancelButton);
        JPanel south = new JPanel(new BorderLayout());
        south.add(formPanel, BorderLayout.NORTH);
        south.add(buttons, BorderLayout.CENTER);
        south.add(messageLabel, BorderLayout.SOUTH);
        getContentPane().add(new JScrollPane(userTable), BorderLayout.CENTER);
        getContentPane().add(south, BorderLayout.SOUTH);
        userRecords.addListener(this);
        run();
        pack();
        finishEditing();
    }

    /**
     * Called at construction and on each change of userRecords: it re-reads the records, empties
     * the model and adds one row per record in list order, with the user's name and level.
     */
    public final void run() {
        records = source.getRecords();
        users.setRowCount(0);
        for(int i = 0; i < records.size(); i++) {
            RowRecord record = (RowRecord) records.get(i);
            users.addRow(new Object[] { record.get(Keys.USER_NAME), record.get(Keys.USER_LEVEL), "******" });
        }
    }

    /**
     * Maps the selected table row to its userRecords row through records; with no sorter, the view
     * row equals the model row. During an edit the form is left alone so typed input is not
     * overwritten.
     */
    public final void valueChanged(ListSelectionEvent e) {
        int row = userTable.getSelectedRow();
        selectedRow = row < 0 ? -1 : ((RowRecord) records.get(row)).row;
        if(editRow == -1)
            showSelected();
    }

    /**
     * With no selection, the name is empty and the level index is 0; a level that is not a Number
     * also falls back to index 0. The password fields get the mask text, never a stored password.
     */
    private void showSelected() {
        userNameField.setText(selectedRow == -1 ? "" : String.valueOf(userRecords.getValueAt(selectedRow, Keys.USER_NAME)));
        Object level = selectedRow == -1 ? null : userRecords.getValueAt(selectedRow, Keys.USER_LEVEL);
        levelSelector.setSelectedIndex(level instanceof Number ? ((Number) level).intValue() : 0);
        passwordField.setText("******");
        confirmPasswordField.setText("******");
    }

    /**
     * Whether the level may be changed; this depends only on the application's admin rights, not
     * on the account.
     */
    final boolean isLevelEditable() {
        return AppContext.getInstance().hasAdminRights();
    }

    /**
     * Leaves edit mode: clears editRow, makes the form read-only, hides Save and Cancel,
     * re-enables the other buttons and the table, then shows the selection again. The revalidate
     * and repaint follow because hiding the buttons changes the layout.
     */
    final void finishEditing() {
        editRow = -1;
        passwordField.setEnabled(false);
        confirmPasswordField.setEnabled(false);
        userNameField.setEditable(false);
        levelSelector.setEditable(false);
        saveButton.setVisible(false);
        cancelButton.setVisible(false);
        addButton.setEnabled(true);
        editButton.setEnabled(true);
        deleteButton.setEnabled(true);
        userTable.setEnabled(true);
        formPanel.revalidate();
        formPanel.repaint();
        showSelected();
    }

    /**
     * An empty message becomes a single space, like the label's initial text, so the label keeps
     * the height of one line. The given fields turn red, and nothing in this class turns them
     * back.
     */
    static void showError(PasswordDialog dialog, String message, Component fields[]) {
        dialog.messageLabel.setText(message.length() == 0 ? " " : message);
        dialog.messageLabel.setForeground(Color.red);
        for(int i = 0; i < fields.length; i++)
            fields[i].setForeground(Color.red);
    }

    /**
     * Walks from the last row down to 0, and each empty or null name overwrites editRow, so it
     * ends on the lowest empty row. For example, if rows 5 and 2 are empty, editRow becomes 5,
     * then 2. With no empty row it stays -1.
     */
    static void findFreeRow(PasswordDialog dialog) {
        dialog.editRow = -1;
        for(int row = dialog.userRecords.getRowCount() - 1; row >= 0; row--) {
            Object name = dialog.userRecords.getValueAt(row, Keys.USER_NAME);
            if(name == null || name.equals(""))
                dialog.editRow = row;
        }
    }

    /**
     * Prepares the form for a new account: empty, editable name, level index 0, editable only with
     * admin rights, and enabled, empty password fields.
     */
    static void clearForm(PasswordDialog dialog) {
        dialog.userNameField.setText("");
        dialog.userNameField.setEditable(true);
        dialog.levelSelector.setSelectedIndex(0);
        dialog.levelSelector.setEditable(dialog.isLevelEditable());
        dialog.passwordField.setEnabled(true);
        dialog.confirmPasswordField.setEnabled(true);
        dialog.passwordField.setText("");
        dialog.confirmPasswordField.setText("");
    }

    /**
     * Disabling the table keeps the selection from changing while an edit is under way.
     */
    static void lockTable(PasswordDialog dialog) {
        dialog.userTable.setEnabled(false);
        dialog.formPanel.revalidate();
    }

    /**
     * A null foreground lets the label take its parent's color again, undoing the red set by
     * showError.
     */
    static void showPrompt(PasswordDialog dialog, String prompt) {
        dialog.messageLabel.setText(prompt);
        dialog.messageLabel.setForeground(null);
    }

    /**
     * One to sixteen ASCII letters, digits or underscores; "user_1" passes, while "user 1" and an
     * empty name fail.
     */
    static boolean isValidUserName(PasswordDialog dialog, String name) {
        return name.matches("[A-Za-z0-9_]{1,16}");
    }

    /**
     * Each character must be a letter or digit in the Unicode sense of Character.isLetterOrDigit,
     * or one of SPECIAL; only then is the length checked against 6 to 32. For example, "abc12!"
     * passes with six characters, and "abc 12" fails on the space.
     */
    static boolean isValidPassword(PasswordDialog dialog, char password[]) {
        for(int i = 0; i < password.length; i++) {
            if(!Character.isLetterOrDigit(password[i]) && SPECIAL.indexOf(password[i]) < 0)
                return false;
        }
        return password.length >= 6 && password.length <= 32;
    }
}
