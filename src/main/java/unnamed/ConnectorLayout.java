/*
 * Lays out components in one row, placing each one horizontally under the target component named
 * by its ConnectorConstraint, and paints connector lines from each visible component down to its
 * target. Constraints are kept in a map from component to constraint. Only the Object-constraint
 * addLayoutComponent fills that map, and removeLayoutComponent empties it. paintConnectors draws
 * in the coordinate space of the panel passed to it.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

final class ConnectorLayout implements LayoutManager2
{

	private Map constraints;

	ConnectorLayout()
	{
		constraints = new HashMap();
	}

	public void removeLayoutComponent(Component component)
	{
		constraints.remove(component);
	}

	public void layoutContainer(Container container)
	{
		Component acomponent[] = container.getComponents();
		int i = acomponent.length;
		for(int j = 0; j < i; j++)
		{
			Component component = acomponent[j];
			// Each child is expected to have a constraint here; the target's location is turned
			// into this container's coordinates before the offset is added.
			ConnectorConstraint connectorconstraint = (ConnectorConstraint)constraints.get(component);
			Point point = SwingGeometry.locationIn(container, connectorconstraint.target);
			int k = point.x + connectorconstraint.offset;
			boolean flag = false;
			// All constraints are rescanned for each child; e.g. a target at x=100, offset 5,
			// preferred width 20 and some other constraint primary gives k=105 and x=105-30=75.
			for(Iterator iterator = constraints.values().iterator(); iterator.hasNext();)
			{
				ConnectorConstraint connectorconstraint1 = (ConnectorConstraint)iterator.next();
				if(connectorconstraint1.primary)
					flag = true;
			}

			// once any constraint is primary, the others move left by one and a half widths
			int x = k;
			if(flag && !connectorconstraint.primary)
				x -= component.getPreferredSize().width * 3 / 2;
			component.setLocation(x, 0);
			component.setSize(component.getPreferredSize());
		}

	}

	public void addLayoutComponent(String s, Component component)
	{
		// String-keyed adds are refused: with assertions enabled this throws AssertionError, and
		// otherwise it returns without recording anything.
		if(!assertionsDisabled)
			throw new AssertionError();
		else
			return;
	}

	public Dimension minimumLayoutSize(Container container)
	{
		// Width stays 0 and height is the tallest child minimum height, so children of 18 and 24
		// give 0x24.
		Dimension dimension = new Dimension(0, 0);
		Component acomponent[] = container.getComponents();
		int i = acomponent.length;
		for(int j = 0; j < i; j++)
		{
			Component component = acomponent[j];
			Dimension dimension1 = component.getMinimumSize();
			dimension.height = Math.max(dimension.height, dimension1.height);
		}

		return dimension;
	}

	public Dimension preferredLayoutSize(Container container)
	{
		return minimumLayoutSize(container);
	}

	public float getLayoutAlignmentX(Container container)
	{
		return 0.0F;
	}

	public float getLayoutAlignmentY(Container container)
	{
		return 0.0F;
	}

	public void invalidateLayout(Container container)
	{
	}

	public Dimension maximumLayoutSize(Container container)
	{
		return null;
	}

	public void addLayoutComponent(Component component, Object obj)
	{
		// Both arguments are cast, so only JComponent children with ConnectorConstraint
		// constraints are accepted.
		constraints.put((JComponent)component, (ConnectorConstraint)obj);
	}

	public void paintConnectors(JPanel jpanel, Graphics2D g2d)
	{
		g2d.setColor(new Color(0, 0, 64, 128));
		g2d.setStroke(new BasicStroke(2.0F));

		// Points are made absolute and then taken relative to jpanel, so the lines land in its
		// coordinates.
		Point point = SwingGeometry.absoluteLocation(jpanel);

		for(Iterator iterator = constraints.keySet().iterator(); iterator.hasNext();)
		{
			JComponent jcomponent = (JComponent)iterator.next();
			if(jcomponent.isVisible())
			{
				ConnectorConstraint connectorconstraint = (ConnectorConstraint)constraints.get(jcomponent);
				JComponent jcomponent1 = connectorconstraint.target;
				Point point1 = SwingGeometry.absoluteLocation(jcomponent);
				point1 = SwingGeometry.subtract(point1, point);
				Dimension dimension = jcomponent.getSize();
				// A border must be a LineBorder or null; its thickness moves the line start up,
				// e.g. y=10, height 20, thickness 2 starts the line at 29.
				LineBorder lineborder = (LineBorder)jcomponent.getBorder();
				int i = lineborder != null ? lineborder.getThickness() : 0;
				Point point2 = SwingGeometry.absoluteLocation(jcomponent1);
				point2 = SwingGeometry.subtract(point2, point);
				Dimension dimension1 = jcomponent1.getSize();
				int x = point1.x + dimension.width / 2;
				// vertical line from just below the component down to a third of the target's height
				g2d.drawLine(x, point1.y + dimension.height + 1 - i, x, point2.y + dimension1.height / 3);
			}
		}

	}

	private static boolean assertionsDisabled;
	private static Class componentClass;

	static
	{
		// The assertion status is taken from PluginPanel's class, which is cached in
		// componentClass.
		Class localClass = componentClass;
		if(localClass == null)
		{
			localClass = new PluginPanel[0].getClass().getComponentType();
			componentClass = localClass;
		}
		assertionsDisabled = !localClass.desiredAssertionStatus();
	}
}
