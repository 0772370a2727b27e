/*
 * Shows each list value as 0x followed by its lowercase hexadecimal digits, then lets the default
 * list renderer draw that text with the usual selection and focus handling.
 */
package portal.config.ethernet.gev3;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * A renderer for integers that renders them in hexadecimal format.
 */
public final class HexIntegerRenderer extends DefaultListCellRenderer
{
    public final Component getListCellRendererComponent(JList list, Object value,
                                                        int index, boolean isSelected,
                                                        boolean cellHasFocus)
    {
        StringBuffer text = new StringBuffer();
        
        text.append("0x");
        
        // The value must be a Number. It is cut to an int, so 255 shows as 0xff and -1 as
        // 0xffffffff, with no zero padding.
        int intValue = ((Number) value).intValue();
        
        text.append(Integer.toHexString(intValue));
        
        return super.getListCellRendererComponent(list, text.toString(),
                                                  index, isSelected,
                                                  cellHasFocus);
    }
}
