package unnamed;

import javax.swing.JLabel;

/**
 * The label of a form field.
 */
public class FieldLabel extends JLabel {
}
