/*
 * Sends the report by email: the body, then the report's value at the moment of the action,
 * addressed through a mailto URI to the desktop mail program. If that fails for any reason, the
 * same text is shown in a dialog titled with the subject.
 */
package unnamed;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.net.URLEncoder;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import portal.publishers.RequestPublisher;

/**
 * Writes an email with the device's report in the user's mail program, or shows it where there is
 * none.
 */
final class EmailAction extends AbstractAction {
    private final RequestPublisher report;
    private final String subject;
    private final String body;

    EmailAction(RequestPublisher report, String subject, String body) {
        this.report = report;
        this.subject = subject;
        this.body = body;
    }

    public final void actionPerformed(ActionEvent e) {
        String text = body + "\n" + report.getPublisher().getValue();
        try {
            // URLEncoder turns spaces into '+', which mailto does not read as a space, so each '+'
            // becomes %20. For example, "Port report" becomes "Port%20report". A literal '+' was
            // already encoded as %2B, so the replacement does not touch it.
            Desktop.getDesktop().mail(new URI("mailto:?subject=" + URLEncoder.encode(subject, "UTF-8").replace("+", "%20") + "&body=" + URLEncoder.encode(text, "UTF-8").replace("+", "%20")));
        }
        catch(Exception x) {
            // Any exception lands here, including a desktop without mail support and a malformed
            // URI.
            JOptionPane.showMessageDialog(null, text, subject, JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
