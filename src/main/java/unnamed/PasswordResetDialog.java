/*
 * Modal dialog around a reset key: the user can hand the context's key to KeyFiles.save, load a
 * key through KeyFiles.load into the text field, and apply the field's key through the model.
 * Applying disables the dialog's controls, registers the dialog as a model listener and submits
 * the key; modelChanged then shows the outcome and either closes the dialog or re-enables the
 * controls. The apply button starts disabled, and a successful load enables it.
 */
package unnamed;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;
import wmt.common.gui.utilities.PortalLookAndFeel;

/**
 * Dialog for saving, loading and applying a reset key.
 * 
 *
 */
final class PasswordResetDialog extends BaseDialog implements ActionListener, ModelChangeListener
{
	private JTextArea messageArea = new JTextArea(Messages.RESET_KEY_DESCRIPTION.format(new String[0]));
	private PortalButton cancelButton = new PortalButton();
	private PortalButton saveButton = new PortalButton();
	private JLabel keyLabel = new JLabel(Messages.RESET_KEY_LABEL.format(new String[0]));
	public PortalTextField keyField;
	private JLabel descriptionLabel = new JLabel(Messages.IMPORT_KEY_LABEL.format(new String[0]));
	private PortalButton loadButton = new PortalButton();
	public PortalButton applyButton = new PortalButton();
	private ResetContext context;
	private ResetKeyModel model;
	/**
	 * Collects the controls that are disabled together while a submission is pending and
	 * re-enabled after it fails; descriptionLabel is not among them.
	 */
	private ComponentGroup componentEnabler = new ComponentGroup();

	/**
	 * Creates a new <code>PasswordResetDialog<code> parented by <code>owner</code> and using <code>context</code>
	 * and <code>model</code>
	 * 
	 * @param owner
	 * @param context
	 * @param model
	 */
	public PasswordResetDialog(final Frame owner, final ResetContext context, final ResetKeyModel model)
	{
		super(owner, Messages.RESET_DIALOG_TITLE.format(new String[0]), true);
		// two panels are created but never used
		new JPanel();
		new JPanel();
		keyField = new PortalTextField();
		setResizable(false);
		this.context = context;
		this.model = model;

		setModal(true);
		// The window's close button thus disposes the dialog as cancel does, without telling the
		// model.
		this.setDefaultCloseOperation(PasswordResetDialog.DISPOSE_ON_CLOSE);
		
		componentEnabler.add(messageArea);
		componentEnabler.add(saveButton);
		componentEnabler.add(loadButton);
		componentEnabler.add(applyButton);
		componentEnabler.add(cancelButton);
		componentEnabler.add(keyLabel);
		componentEnabler.add(keyField);
		
		messageArea.setEditable(false);
		messageArea.setLineWrap(true);
		messageArea.setWrapStyleWord(true);
		messageArea.setBackground(PortalLookAndFeel.getColor("SecondaryThree"));

		saveButton.setText(Messages.SAVE_BUTTON.format(new String[0]));
		loadButton.setText(Messages.LOAD_BUTTON.format(new String[0]));
		applyButton.setText(Messages.RESET_BUTTON.format(new String[0]));
		cancelButton.setText(Messages.CANCEL_BUTTON.format(new String[0]));

		saveButton.setMnemonic('s');
		loadButton.setMnemonic('l');
		applyButton.setMnemonic('r');
		cancelButton.setMnemonic('c');

		saveButton.addActionListener(this);
		loadButton.addActionListener(this);
		applyButton.addActionListener(this);
		cancelButton.addActionListener(this);

		keyField.addKeyListener(new ResetKeyListener(this));

		// Starts disabled; the load branch of actionPerformed enables it once a key has been
		// placed in the field.
		applyButton.setEnabled(false);

		JPanel contentPanel = new JPanel();
		this.getContentPane().add(contentPanel);
		contentPanel.setLayout(new PortalGridBagLayout());
		contentPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));

		// The content panel has one column of four rows: the message at gridy 0, the key panel at
		// 1, the import panel at 2 and the button row at 3.
		contentPanel.add(messageArea, new PortalGridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 18, 2, new Insets(0, 0, 12, 0), 0, 0));

		JPanel keyPanel = new JPanel();
		JPanel importPanel = new JPanel();
		keyPanel.setLayout(new PortalGridBagLayout());
		importPanel.setLayout(new PortalGridBagLayout());

		keyPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(12, 12, 12, 12)));
		importPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(12, 12, 12, 12)));

		keyPanel.add(keyLabel, new PortalGridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 0, 6), 0, 0));
		keyPanel.add(saveButton, new PortalGridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 18, 0, new Insets(0, 0, 0, 0), 0, 0));

		importPanel.add(descriptionLabel, new PortalGridBagConstraints(0, 0, 3, 1, 0.0D, 0.0D, 18, 0, new Insets(0, 0, 6, 0), 0, 0));
		importPanel.add(keyField, new PortalGridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, 17, 2, new Insets(0, 0, 0, 6), 0, 0));
		importPanel.add(new FillerPanel(), new PortalGridBagConstraints(0, 2, 2, 1, 1.0D, 1.0D, 18, 1, new Insets(0, 0, 0, 0), 0, 0));
		importPanel.add(loadButton, new PortalGridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 0, 0));

		contentPanel.add(keyPanel, new PortalGridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 18, 2, new Insets(0, 0, 0, 0), 0, 0));
		contentPanel.add(importPanel, new PortalGridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 18, 2, new Insets(12, 0, 0, 0), 0, 0));

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new PortalGridBagLayout());
		buttonPanel.add(applyButton, new PortalGridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 13, 0, new Insets(0, 0, 0, 6), 0, 0));
		buttonPanel.add(cancelButton, new PortalGridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 13, 0, new Insets(0, 0, 0, 0), 0, 0));
		contentPanel.add(buttonPanel, new PortalGridBagConstraints(0, 3, 3, 1, 0.0D, 0.0D, 13, 0, new Insets(18, 0, 0, 0), 0, 0));

		// Sizes the dialog to the preferred sizes of the laid-out panels; since the dialog is not
		// resizable, this stays its size.
		this.pack();
	}



	public final void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == loadButton)
		{
			final String newValue;
			// A null result from KeyFiles.load leaves the field and the apply button unchanged.
			if ((newValue = KeyFiles.load("reset_key.txt")) != (String)null)
			{
				final PasswordResetDialog that = this;
				that.keyField.setText(newValue);
				applyButton.setEnabled(true);
			}
			return;
		}

		if (ae.getSource() == applyButton)
		{
			final PasswordResetDialog that = this;
			// Controls are disabled and the dialog is registered before submit, so an outcome
			// reported during the submit call still reaches modelChanged.
			componentEnabler.setEnabled(false);
			model.addModelChangeListener(that);
			// the key is submitted with all whitespace removed
			final StringBuffer key = new StringBuffer();
			// The default tokenizer splits on spaces, tabs and line breaks, so "AB12 CD34\n" is
			// submitted as "AB12CD34".
			final StringTokenizer tokenizer = new StringTokenizer(that.keyField.getText());
			while (tokenizer.hasMoreElements())
			{
				key.append(tokenizer.nextToken());
			}
			model.submit(ResetAction.RESET, key.toString());
			return;
		}

		if (ae.getSource() == saveButton)
		{
			final PasswordResetDialog that = this;
			// Leaves the field untouched; the context's current reset key is what gets saved.
			KeyFiles.save(that.context.getResetKey());
			return;
		}

		if (ae.getSource() == cancelButton)
		{
			final PasswordResetDialog that = this;
			that.setVisible(false);
			that.dispose();
			return;
		}

	}

	public final void modelChanged(ModelChangeEvent s)
	{
		// Only states 2, 3 and 4 are handled; any other state leaves the controls disabled and the
		// dialog registered.
		if (model.getState() == 2)
		{
			final PasswordResetDialog that = this;

			JOptionPane.showMessageDialog(PasswordResetDialog.this, Messages.RESET_SUCCESS_MESSAGE.format(new String[0]), Messages.RESET_SUCCESS_TITLE.format(new String[0]), JOptionPane.INFORMATION_MESSAGE);
			that.model.finish();
			that.dispose();
			// Since the controls stay disabled after apply, the dialog is registered at most once
			// at a time; each handled outcome removes it, and a retry registers it again.
			model.removeModelChangeListener(that);
			return;
		}

		if (model.getState() == 3)
		{
			final PasswordResetDialog that = this;

			JOptionPane.showMessageDialog(PasswordResetDialog.this, Messages.RESET_FAILED.format(new String[0]), Messages.RESET_FAILED.format(new String[0]), JOptionPane.WARNING_MESSAGE);
			// The controls, apply included, come back so the user can edit the key and try again.
			that.componentEnabler.setEnabled(true);
			model.removeModelChangeListener(that);
			return;
		}

		if (model.getState() == 4)
		{
			final PasswordResetDialog that = this;

			JOptionPane.showMessageDialog(PasswordResetDialog.this, Messages.RESET_ERROR.format(new String[0]), "Error", JOptionPane.ERROR_MESSAGE);
			that.componentEnabler.setEnabled(true);
			model.removeModelChangeListener(that);
			return;
		}

	}

}
