/*
 * Renders a CircuitPort as a panel of an icon, a name, a dash and a detail label, for both lists
 * and tables. The table path calls the list path with a new JList. Ports on a virtual context show
 * only the module type's short name. Any other port shows its id and the module description. The
 * superclass call supplies only colours, and those are copied onto every component, including the
 * returned outerPanel.
 */
package portal.config.circuits;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders circuit ports in lists and tables.
 * 
 */
public final class CircuitListRenderer extends DefaultListCellRenderer implements TableCellRenderer
{
    private JPanel panel = new JPanel(new BorderLayout(6, 6));
	private JPanel outerPanel = new JPanel(new BorderLayout());
	private JLabel iconLabel = new JLabel();
	private JLabel nameLabel = new JLabel();
	private JLabel detailLabel = new JLabel();
	private JLabel dashLabel = new JLabel("-");
	private JPanel infoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
		
    
    public CircuitListRenderer() {
        super();

        panel.add(iconLabel, BorderLayout.WEST);
		
		infoPanel.add(nameLabel, BorderLayout.WEST);
		infoPanel.add(dashLabel);
		infoPanel.add(detailLabel, BorderLayout.EAST);

		panel.add(infoPanel, BorderLayout.CENTER);
		
		// This white background is replaced by the list colours on every call.
		panel.setBackground(Color.white);
		panel.setOpaque(true);
		
		outerPanel.add(panel);
		
		detailLabel.setHorizontalAlignment(JLabel.LEFT);
    }
    
    
    // For table renderer.
    public Component getTableCellRendererComponent(JTable table, Object value, 
	        boolean isSelected, boolean hasFocus, int row, int col)
	{
	    // Table, row and column are ignored; only value, selection and focus are passed on.
	    return getListCellRendererComponent(new JList(), value, 0, isSelected, hasFocus);
	}
	   
    
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
        
    	   CircuitPort node = (CircuitPort) value;
    	   
    	   JComponent ble;

           // The placeholder string is never shown; the returned component is read only for its
           // selection-dependent background and foreground.
           ble = (JComponent)super.getListCellRendererComponent(list, "ss", index, isSelected, cellHasFocus);
           
           // Set the icon and text.
           iconLabel.setIcon(node.getModuleType().getIcon());
           
           // Unlike the cell renderer, a null value is not handled here and fails at the first
           // dereference.
           dashLabel.setVisible(!node.getConnectable().getContextId().isVirtual());
           
           // For a virtual context the detail is cleared, so the shared label holds no text from
           // an earlier row.
           if(node.getConnectable().getContextId().isVirtual())
           {
               nameLabel.setText(node.getModuleType().getShortName());
               detailLabel.setText("");
           }
           else
           {
               nameLabel.setText(node.getId());
	           detailLabel.setText(node.getModuleType().getDescription());
           }
           
           // outerPanel is included so the wrapper that is actually returned also paints the
           // selection background.
           JComponent[] rendererComponents = new JComponent[] {
               nameLabel, dashLabel, outerPanel, panel, detailLabel, infoPanel
           };
           
           
           for(int counter = 0;
               counter < rendererComponents.length;
               counter++)
           {
                JComponent comp = rendererComponents[counter];
                comp.setOpaque(true);
                comp.setBackground(ble.getBackground());
                comp.setForeground(ble.getForeground());
           }
           
           return outerPanel;            
       }
    
    

}
