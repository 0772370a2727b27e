/*
 * Shows a panel with a validation issue's icon, title and fix button while the bound publisher
 * holds an issue that has problems, and hides the panel otherwise. bind must come first, because
 * run and the button both read the issue publisher.
 */
package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;

/**
 * Tells of the validation issue that a publisher holds while it has problems: its icon, title
 * and details, and a button that fixes it.
 */
public final class HeaderWidget implements ChangeHandler, ActionListener {
    private final JPanel panel = new JPanel(new BorderLayout(6, 0));
    private final JLabel title = new JLabel();
    private final JButton fix = new JButton();
    private Publisher issue;

    public HeaderWidget() {
        panel.add(title);
        panel.add(fix, BorderLayout.EAST);
        fix.addActionListener(this);
        // Stays hidden until bind shows an issue that has problems.
        panel.setVisible(false);
    }

    public final void bind(Publisher issue, JComponent owner) {
        this.issue = issue;
        issue.addListener(this);
        run();
    }

    public final void run() {
        // A publisher without a value hides the panel, and the texts keep whatever they last
        // showed.
        ValidationIssue shown = issue.hasValue() ? (ValidationIssue) issue.getValue() : null;
        panel.setVisible(shown != null && shown.hasProblems());
        // The texts update even for an issue without problems, though the panel stays hidden then.
        if(shown != null) {
            title.setIcon(shown.getIcon());
            title.setText(shown.getTitle());
            title.setToolTipText(shown.getDetails());
            fix.setText(shown.getDescription());
        }
    }

    /**
     * Fixes whichever issue the publisher holds at the moment of the click, which is not
     * necessarily the one last shown.
     */
    public final void actionPerformed(ActionEvent event) {
        ((ValidationIssue) issue.getValue()).fix();
    }

    public final JComponent getComponent() {
        return panel;
    }
}
