package portal.ui.widgets;

/**
 * A header of a section: its title, and a value that it follows.
 */
public class TitledHeader extends ValueLabel {

    public TitledHeader(String title, String value) {
        super(title, value);
    }
}
