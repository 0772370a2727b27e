/*
 * Builds a bordered view with a bold title over a subtitle, and a content panel below them.
 * Callers fill getContentPanel and place getView, and ConditionalView ties the content's
 * visibility to the published condition.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;
import portal.ui.widgets.ConditionalView;

/**
 * A titled view whose content shows only while its condition is true.
 */
public final class ConditionalPanel {
    private final BasePanel view = new BasePanel(new BorderLayout(0, 6));
    private final BasePanel content = new BasePanel();

    public ConditionalPanel(Publisher condition, String title, String subtitle) {
        JLabel heading = new JLabel(title);
        heading.setFont(heading.getFont().deriveFont(Font.BOLD));
        BasePanel header = new BasePanel(new BorderLayout());
        header.add(heading, BorderLayout.NORTH);
        header.add(new JLabel(subtitle), BorderLayout.SOUTH);
        // The six-pixel empty margin on every side matches the six-pixel gap that the layout sets
        // between the header and the content.
        view.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        view.add(header, BorderLayout.NORTH);
        view.add(content, BorderLayout.CENTER);
        new ConditionalView().bindVisibility(condition, view, content);
    }

    public final BasePanel getContentPanel() {
        return content;
    }

    public final JComponent getView() {
        return view;
    }
}
