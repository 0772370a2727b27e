/*
 * Renders a sorted set of integers in a list cell as comma-joined hex values, and gives two known
 * values a localized label before their hex form; an empty set shows a none-selected message.
 */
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
	/**
	 * Localized labels keyed by integer, looked up for each element as it is rendered.
	 */
	private static final Map hexNames;

	static
	{
		hexNames = new HashMap();
		hexNames.put(IntValues.of(33024), Messages.TAGGED_LABEL.format(new String[0]));
		hexNames.put(IntValues.of(34984), Messages.SERVICE_TAG_LABEL.format(new String[0]));
	}

	HexSetRenderer()
	{
	}

	public final Component getListCellRendererComponent(JList list, Object o, int index, boolean isSelected, boolean cellHasFocus)
	{
		Iterator iterator;
		SortedSet set;
		StringBuffer buffer;
		int i;
		String text;

		set = (SortedSet) o;
		buffer = new StringBuffer();
		if (set.isEmpty())
		{
			text = Messages.NONE_SELECTED.format(new String[0]);
		}
		else
		{
			iterator = set.iterator();
			while (iterator.hasNext())
			{
				i = ((Integer) iterator.next()).intValue();
				if (buffer.length() > 0)
				{
					buffer.append(",");
				}
				text = (String) hexNames.get(IntValues.of(i));
				// Unlabelled values print as lower-case hex without padding, e.g. the set {10,
				// 255} gives "0xa,0xff"; labelled ones print as "label (0x...)".
				buffer.append(text == null
					? new StringBuffer().append("0x").append(Integer.toHexString(i)).toString()
					: new StringBuffer().append(text).append(" (0x").append(Integer.toHexString(i)).append(")").toString());
			}
			text = buffer.toString();
		}
		// The built text goes to the default renderer, so its selection and focus styling still
		// apply.
		return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
	}
}
