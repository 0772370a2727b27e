package unnamed;

import javax.swing.Icon;

/**
 * Immutable data object for associating an icon with a name.
 * 
 */
public final class LabeledIcon {
	private final Icon icon;
	private final String text;
	
	/**
	 * Constructor. 
	 *
	 */
	public LabeledIcon(final Icon icon, final String text) {
		// Neither value is checked for null. The getters return exactly what was passed in.
		this.icon = icon;
		this.text = text;
	}

	/**
	 * @return icon
	 */
	public final Icon getIcon() {
		return icon;
	}

	/**
	 * @return name
	 */
	public final String getText() {
		return text;
	}
}
