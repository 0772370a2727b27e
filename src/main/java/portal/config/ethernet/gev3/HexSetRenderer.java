package portal.config.ethernet.gev3;

import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import unnamed.IntValues;
import unnamed.Messages;

final class HexSetRenderer
	extends DefaultListCellRenderer
{
	private static final Map hexNames;

	static
	{
		hexNames = new HashMap();
		// Only these values get a label. All others render as bare hex.
		hexNames.put(IntValues.of(33024), Messages.TAGGED_LABEL.format(new String[0]));
		hexNames.put(IntValues.of(34984), Messages.SERVICE_TAG_LABEL.format(new String[0]));
	}

	HexSetRenderer()
	{
	}

	public final Component getListCellRendererComponent(JList list, Object o, int index, boolean isSelected, boolean cellHasFocus)
	{
		Iterator iterator1;
		SortedSet set;
		StringBuffer buffer;
		int i;
		String s1;

		set = (SortedSet) o;
		buffer = new StringBuffer();
		// An empty set shows the none-selected text instead of a blank cell.
		if (set.isEmpty())
		{
			s1 = Messages.NONE_SELECTED.format(new String[0]);
		}
		else
		{
			iterator1 = set.iterator();
			while (iterator1.hasNext())
			{
				i = ((Integer) iterator1.next()).intValue();
				if (buffer.length() > 0)
				{
					buffer.append(",");
				}
				s1 = (String) hexNames.get(IntValues.of(i));
				// Items are joined with commas in set order, so {5, 255} renders "0x5,0xff".
				// Labelled values show as "label (0x…)".
				buffer.append(s1 == null
					? new StringBuffer().append("0x").append(Integer.toHexString(i)).toString()
					: new StringBuffer().append(s1).append(" (0x").append(Integer.toHexString(i)).append(")").toString());
			}
			s1 = buffer.toString();
		}
		return super.getListCellRendererComponent(list, s1, index, isSelected, cellHasFocus);
	}
}
