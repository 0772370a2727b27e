/*
 * Renders a CircuitPort as a single Swing component for either a list or a table cell. It reuses
 * one set of labels and panels that the constructor builds once. Table rendering forwards to the
 * list path with a throwaway JList, so both kinds of cell share one code path. Each call first
 * asks the DefaultListCellRenderer superclass for its selection colours, font and border, then
 * copies them onto its own components. A null or context-less port collapses to one message label;
 * any other port fills the icon, name and detail labels inside outerPanel. Because the components
 * are shared between cells, every call must reset each label it shows.
 */
package portal.config.circuits;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import unnamed.Messages;
import unnamed.StringUtil;

import wmt.common.framework.CircuitType;
import wmt.common.framework.Labels;
import wmt.common.framework.ContextId;

/**
 * Renders circuit ports in lists and tables.
 * 
 */
public final class CircuitCellRenderer extends DefaultListCellRenderer implements TableCellRenderer
{
    /**
     * Holds the icon on the west and infoPanel in the centre, and takes the border copied from the
     * default renderer on each call.
     */
    private JPanel panel = new JPanel(new BorderLayout(6, 6));
	/**
	 * Wraps panel and is the component returned for a port that has a context.
	 */
	private JPanel outerPanel = new JPanel(new BorderLayout());
	private JLabel iconLabel = new JLabel();
	private JLabel nameLabel = new JLabel();
	private JLabel detailLabel = new JLabel();
	private JLabel dashLabel = new JLabel("-");
	private JPanel infoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
    /**
     * Returned on its own in place of outerPanel for empty or unconnected cells.
     */
    private JLabel messageLabel;
    
    public CircuitCellRenderer() {
        super();

        messageLabel = new JLabel();
        
        
        panel.add(iconLabel, BorderLayout.WEST);
		
		// FlowLayout ignores the BorderLayout constraints, so the labels appear in insertion
		// order: name, dash, detail.
		infoPanel.add(nameLabel, BorderLayout.WEST);
		infoPanel.add(dashLabel);
		infoPanel.add(detailLabel, BorderLayout.EAST);

		panel.add(infoPanel, BorderLayout.CENTER);
		
		// The green background lasts only until applyColors replaces it with the list colours on
		// every rendering of a port with a context.
		panel.setBackground(Color.green);
		panel.setOpaque(true);
		
		outerPanel.add(panel);
		
		detailLabel.setHorizontalAlignment(JLabel.LEFT);
    }
    
    
    // For table renderer.
    public Component getTableCellRendererComponent(JTable table, Object value, 
	        boolean isSelected, boolean hasFocus, int row, int col)
	{
	    // The new JList only supplies default list colours and font; selection comes from
	    // isSelected, and table, row and col are not used.
	    return getListCellRendererComponent(new JList(), value, 0, isSelected, hasFocus);
	}
	   
    
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
        
    	   // A non-null value that is not a CircuitPort fails here with a ClassCastException.
    	   CircuitPort node = (CircuitPort) value;
    	   
    	   JComponent ble;

           // The placeholder text is never displayed; the call is made only so the default
           // renderer computes the selected or unselected colours, the font and the focus border,
           // which are then copied.
           ble = (JComponent)super.getListCellRendererComponent(list, "ss", index, isSelected, cellHasFocus);
           
           
           // A null value, or a port whose connectable has ContextId.NONE, is shown as a message;
           // the null checks below rely on this short-circuit.
           if(node==null || node.getConnectable().getContextId()==ContextId.NONE)
           {
               // The NONE_NO_MORE_PORTS sentinel gives the not-connectable text and NONE_MULTICAST
               // gives the multicast text; any other case reads as not connected.
               if(node!=null && node.isNotConnectable())
               {
                   messageLabel.setText(Messages.NOT_CONNECTABLE.format());
               }
               else if(node!=null && node.isMulticast())
               {
            	   messageLabel.setText(Messages.MULTICAST.format());
               }
               else
               {
                   messageLabel.setText(Messages.NOT_CONNECTED.format());
               }            
               applyColors(ble, messageLabel);
               return messageLabel;
           }
           
           // Set the icon and text.
           iconLabel.setIcon(node.getModuleType().getIcon());
           
           // Clearing the detail text and hiding the dash stops a previous row's text from showing
           // through the shared labels.
           if(node.isPassThrough())
           {
               nameLabel.setText(Messages.PASS_THROUGH.format());
               detailLabel.setText("");
               dashLabel.setVisible(false);
               
           }
           else
           {
        	   dashLabel.setVisible(true);
        	   
        	   String name;
        	   // A custom name without text, as judged by StringUtil.hasText, falls back to
        	   // Labels.UNNAMED.
        	   nameLabel.setText((StringUtil.hasText(name = node.getCustomName()))?name:Labels.UNNAMED);
        	   // For id "3" and sub-port name "Port A", the detail reads "3 - Port A"; a gateway
        	   // or bridge on a SHARED circuit also gets the shared suffix.
        	   StringBuffer detailText = new StringBuffer();
        	   
        	   detailText.append(node.getId());
        	   
        	   if(!"".equals(node.getName()))
        	   {
        		   detailText.append(" - ");
        		   detailText.append(node.getName());
        	   }
        	   
        	   if((node.getModuleType().isGateway() ||
        			   node.getModuleType().isBridge()) && 
        			   node.getConnectable().getCircuitType()==CircuitType.SHARED)
        	   {
        		   detailText.append(Messages.SHARED_SUFFIX.format());
        	   }
        	   detailLabel.setText(
        			   detailText.toString());
           }
           
           JComponent[] rendererComponents = new JComponent[] {
               panel, nameLabel, iconLabel, detailLabel,dashLabel,  infoPanel
           };
           
           applyColors(ble, rendererComponents);
           // Copying the border keeps the focus outline the default renderer would have drawn.
           panel.setBorder(ble.getBorder()); // copy border
           
           // The name is a bold variant of the list font, while the detail uses the plain list
           // font.
           nameLabel.setFont(ble.getFont().deriveFont(Font.BOLD));
           detailLabel.setFont(ble.getFont());
           
           return outerPanel;            
       }


	/**
	 * Makes every given component opaque and gives it the default renderer's colours, so the
	 * selection highlight covers the whole cell.
	 */
	private static void applyColors(Component ble,
									JComponent... rendererComponents) {
		for(JComponent comp : rendererComponents)
           {
                comp.setOpaque(true);
                comp.setBackground(ble.getBackground());
                comp.setForeground(ble.getForeground());
           }
	}
    
    

}
