/*
 * Lays out a popup editor's content at exactly its minimum size, which it reports as both the
 * minimum and the preferred size. When the container or the popup doesn't fit, layout is postponed
 * to a task on the event queue.
 */
package portal.config.ethernet.gev3;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.LayoutManager;

final class MinSizeLayout
	implements LayoutManager
{
	final CellPopupEditor owner;

	MinSizeLayout(CellPopupEditor editor)
	{
		owner = editor;
	}

	/**
	 * Components aren't tracked; the layout works only with the editor's content and popup fields.
	 */
	public final void addLayoutComponent(String s, Component component)
	{
	}

	public final void layoutContainer(Container container)
	{
		Dimension d;

		d = container.getSize();
		// only lay out directly when the popup already fits the content's minimum size
		if (!d.equals(owner.content.getMinimumSize())
			|| owner.popup.getSize().height < d.height
			|| owner.popup.getSize().width < d.width)
		{
			EventQueue.invokeLater(new DeferredCloseTask(this));
			return;
		}
		// The content takes the container's size, which here equals its minimum size, and then the
		// popup is revalidated.
		owner.content.setSize(d);
		owner.popup.revalidate();
	}

	public final Dimension minimumLayoutSize(Container container)
	{
		return owner.content.getMinimumSize();
	}

	public final Dimension preferredLayoutSize(Container container)
	{
		return owner.content.getMinimumSize();
	}

	public final void removeLayoutComponent(Component component)
	{
	}
}
