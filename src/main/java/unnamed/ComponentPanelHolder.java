/*
 * Wraps an IndexedPanel and records, for each added component, a Placement of 0 or 1 depending on
 * which add overload was used. resolveIndex maps placement 0 to index 0 and any other value to -1.
 * For a standard Container these indexes mean insert at the front and append at the end. clear and
 * remove keep the placement map in step with the panel.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

public final class ComponentPanelHolder
{

	public ComponentPanelHolder()
	{
		layout = new IndexedPanel();
		constraints = new HashMap();
	}

	public final void clear()
	{
		layout.removeAll();
		constraints.clear();
	}

	/**
	 * The insertion index comes from resolveIndex(0), which is 0, and no layout constraint is
	 * given.
	 */
	public final void add(
			int capacity,
			Component component)
	{
		constraints.put(component, Placement.of(0));
		capacity = resolveIndex(0);
		layout.add(component, null, capacity);
	}

	private int resolveIndex(int placement)
	{
		byte result = -1;
		Component components[] = layout.getComponents();
		switch (placement)
		{
		case 0: // '\0'
			result = 0;
			break;

		default:
			result = -1;
			break;
		}
		return result;
	}

	/**
	 * The insertion index comes from resolveIndex(1), which is -1, and the given constraint goes
	 * to the layout manager.
	 */
	public final void add(
			int capacity,
			Component component,
			Object constraint)
	{
		constraints.put(component, Placement.of(1));
		capacity = resolveIndex(1);
		layout.add(component, constraint, capacity);
	}

	public final JPanel getPanel()
	{
		return layout;
	}

	public final void setLayout(LayoutManager layoutManager)
	{
		layout.setLayout(layoutManager);
	}

	public final void remove(Component component)
	{
		layout.remove(component);
		constraints.remove(component);
	}

	public final Dimension getSize()
	{
		return layout.getSize();
	}

	public final void repaint()
	{
		layout.repaint();
	}

	private final IndexedPanel layout;
	private Map constraints;
}
