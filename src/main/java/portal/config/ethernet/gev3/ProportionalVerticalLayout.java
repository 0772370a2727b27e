package portal.config.ethernet.gev3;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * ProportionalVerticalLayout stacks the components vertically at the full
 * width of the parent; each component gets a share of the parent's height
 * proportional to its Integer weight constraint.
 */
public final class ProportionalVerticalLayout implements LayoutManager2
{
    private final Map componentWeights = new HashMap();
    private final int gap;

    /**
     * Construct a ProportionalVerticalLayout. The gap is always one pixel.
     */
    public ProportionalVerticalLayout(int hgap)
    {
        this.gap = 1;
    }

    /** 
     * Perform the layout of the container.
     */
    public final void layoutContainer(Container parent)
    {
        int totalWeight = 0;
        
        for (Component component : parent.getComponents())
            totalWeight += ((Integer) componentWeights.get(component)).intValue();
        
        int weightSoFar = 0;
        // Adding one gap lets the last slot, after losing its gap, end at the bottom edge. For
        // height 99 and weights 1 and 2, the slots are 0 to 33 and 33 to 100, giving heights 32
        // and 66.
        int height = parent.getHeight() + gap;
        
        for (Component component : parent.getComponents())
        {
            int start = weightSoFar * height / totalWeight;
            
            weightSoFar += ((Integer) componentWeights.get(component)).intValue();
            
            int end = weightSoFar * height / totalWeight;
            
            component.setBounds(0, start, parent.getWidth(), end - start - gap);
        }
    }

    /**
     * Get the minimum layout size.
     */
    public final Dimension minimumLayoutSize(Container parent)
    {
        // Uses the components' preferred sizes plus one gap between each pair.
        Dimension dimension = new Dimension(0, gap * (parent.getComponentCount() - 1));
        
        for (Component component : parent.getComponents())
        {
            Dimension options = component.getPreferredSize();
            
            dimension.width = Math.max(dimension.width, options.width);
            dimension.height += options.height;
        }
        
        return dimension;
    }
    
    /**
     * Get the preferred layout size.
     */
    public final Dimension preferredLayoutSize(Container parent)
    {
        return minimumLayoutSize(parent);
    }

    /**
     * Add a component to the layout.
     */
    public final void addLayoutComponent(Component comp, Object constraints)
    {
        // The constraint must be an Integer weight; any other type fails the cast.
        componentWeights.put(comp, ((Integer) constraints));
    }
    
    /**
     * Add a layout component to the container.
     */
    public final void addLayoutComponent(String name, Component comp)
    {
        // Components must be added with a weight, so adding by name is rejected.
        throw new UnsupportedOperationException();
    }

    /**
     * Remove a layout component from this layout.
     */
    public final void removeLayoutComponent(Component comp)
    {
        componentWeights.remove(comp);
    }

    /**
     * Get the maximum layout size.
     */
    public final Dimension maximumLayoutSize(Container target)
    {
        return null;
    }

    /**
     * Get the layout alignment X
     */
    public final float getLayoutAlignmentX(Container target)
    {
        return 0;
    }

    /**
     * Get the layout alignment Y
     */
    public final float getLayoutAlignmentY(Container target)
    {
        return 0;
    }

    /**
     * Nothing is cached, so there is nothing to invalidate.
     */
    public final void invalidateLayout(Container target)
    {
    }
}
