/*
 * Switches between two views of a summary panel based on a boolean publisher. It also offers a
 * helper that renders a value as escaped text in a one-line text block.
 */
package unnamed;

public class VisibilityBinder implements UpdateListener {
	private SummaryPanel panel;

	private portal.publishers.ValuePublisher source;

	VisibilityBinder(SummaryPanel summaryPanel, portal.publishers.ValuePublisher current) {
		panel = summaryPanel;
		source = current;
	}

	public final void update() {
		// A missing value counts as false, so the normal view shows; after each update exactly one
		// of the two views is visible.
		boolean flag = source.hasValue() && ((Boolean) source.getValue()).booleanValue();
		panel.normalView.setVisible(!flag);
		panel.flaggedView.setVisible(flag);
	}

	public VisibilityBinder() {
	}
	
	public static String formatValue(Object value) {		
		wmt.common.gui.utilities.TextBlock ptmp = new wmt.common.gui.utilities.TextBlock();
		ptmp.begin();
		
		String[] lines = new String[1];
		wmt.common.gui.utilities.ValueFormatter formatter = wmt.common.gui.utilities.GuiResources.VALUE_FORMATTER;
		lines[0] = wmt.common.gui.utilities.TextBlock.escape(formatter.format(value, false));

		ptmp.append(lines);
		ptmp.end();

		return ptmp.getText();
	}
}
