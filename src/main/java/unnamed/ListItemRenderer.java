/*
 * Casts each list value to Config and hands its label() text to DefaultListCellRenderer in place
 * of the value, so selection and focus styling stay the default ones; the panel argument is not
 * kept.
 */
package unnamed;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

// renders each port by its label
final class ListItemRenderer extends DefaultListCellRenderer
{
	
	
	ListItemRenderer(PortSelectionPanel param) {
		
	}
	
	public final Component getListCellRendererComponent(JList list,
														Object value,
														int index,
														boolean isSelected,
														boolean cellHasFocus) {
		Config
		port = (Config)value;
		
		return super.getListCellRendererComponent(list, port.label(), index, isSelected, cellHasFocus);
	}

}
