package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** The area that holds a panel's content. */
final class ContentArea extends JPanel {

    ContentArea() {
        super(new BorderLayout());
    }
}
