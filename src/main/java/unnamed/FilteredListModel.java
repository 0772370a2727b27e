/*
 * Serves as both list model and selection model for a list that shows only the elements of a
 * source collection matching a filter. filter rebuilds the visible items from the source, restores
 * the selection and notifies the registered listeners, while the selection methods keep the lead
 * index inside the current items.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.swing.event.ListDataListener;

final class FilteredListModel extends javax.swing.DefaultListSelectionModel implements javax.swing.ListModel
{
	private final IndexedSetMap listeners = new IndexedSetMap();
	// fields
	final java.util.List items = new java.util.ArrayList();
	private final Collection source;


	public FilteredListModel(Collection source)
	{
		this.source = source;
	}

	public final int getSize()
	{
		return items.size();
	}

	public final Object getElementAt(int index)
	{
		return items.get(index);
	}

	public final void addListDataListener(ListDataListener l)
	{
		listeners.add(0, l);
	}

	public final void removeListDataListener(ListDataListener l)
	{
		listeners.remove(l);
	}

	public final void filter(String filter)
	{
		filter = (filter == (String)null ? "" : filter.toLowerCase());
		final Object selected = getSelectedElement();
		items.clear();
		// every space separated word has to appear, in the given order, in the element's text
		StringBuffer sb = new StringBuffer(".*");
		final StringTokenizer tok = new StringTokenizer(filter, " ", false);
		while (tok.hasMoreTokens())
		{
			final String token = tok.nextToken();
			sb.append(Pattern.quote(token)).append(".*");
		}
		// Stays 0 when the earlier selection is no longer among the matches, so the first match is
		// selected instead.
		int newIndex = 0;
		for (final Iterator i = source.iterator(); i.hasNext();)
		{
			final Object predicate = i.next();
			final String s = predicate.toString();
			if (s != (String)null && s.toLowerCase().matches(sb.toString()))
			{
				items.add(predicate);
				if (predicate.equals(selected)) newIndex = items.size() - 1;
			}
		}
		selectIndexSafe(newIndex);
		clampSelection();
		listeners.forEach(new ListContentsChangedNotifier(this));
	}

	private void selectIndexSafe(int index)
	{
		if (index >= 0 && index < getSize()) setSelectionInterval(index, index);
	}

	public final Object getSelectedElement()
	{
		final int selectedIndex = getLeadSelectionIndex();
		try {
			// A lead index of -1 or past the end makes ArrayList.get throw, and null is returned.
			return items.get(selectedIndex);
		} catch (IndexOutOfBoundsException e) {
			return (Object)null;
		}
	}

	public final void selectElement(final Object element)
	{
		int i = 0;
		for (final Iterator iter = items.iterator(); iter.hasNext(); i++)
		{
			final Object e = iter.next();
			if (element.equals(e))
			{
				selectIndexSafe(i);
				break;
			}
		}
		clampSelection();
	}

	private void clampSelection()
	{
		final int selectedIndex = getLeadSelectionIndex();
		if (getSize() > 0)
		{
			if (selectedIndex > getSize() - 1) selectIndexSafe(getSize() - 1);
			else if (selectedIndex < 0) selectIndexSafe(0);
		}
		else selectIndexSafe(-1);
	}

	public final void moveSelection(int offset)
	{
		// A target outside the items is ignored, so moving up from index 0 leaves the selection
		// where it is.
		selectIndexSafe(getLeadSelectionIndex() + offset);
	}

}
