/*
 * Arranges a container's children in columns: addLayoutComponent files each component under the
 * key built from its ColumnConstraint column and records that constraint, and the TreeMap yields
 * columns in key order, which is their left-to-right order. Each layout pass first sizes every
 * child to its preferred size when the container reaches its preferred size in both directions,
 * and to its minimum size otherwise. Columns are then placed side by side, each as wide as its
 * widest member. Leftover width becomes padding after each column that allFlexible rejects. Within
 * a column, members stack downward, sharing the free height only when some constraint is flexible.
 * Last, each component linked to another takes that component's y.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ColumnLayoutManager implements LayoutManager2
{
  /**
   * Maps each column key to its components in the order they were added.
   */
  private final Map columns = new TreeMap();
  /**
   * placeComponents reads these constraints without a null check, so every component filed in a
   * column needs an entry here.
   */
  private final Map constraints = new HashMap();
    
  private final int hgap;
  private final int vgap;
    
  public ColumnLayoutManager()
  {
    this(0, 0);
  }
    
  public ColumnLayoutManager(final int hgap, final int vgap)
  {
    this.hgap = hgap;
    this.vgap = vgap;
  }
    
  public final void layoutContainer(final Container owner)
  {
    final Dimension size = owner.getSize();
    final Dimension preferredSize = this.preferredLayoutSize(owner);
    // One short dimension drops every child to its minimum size, and computeColumnSize measures
    // with the same flag.
    final boolean fits = size.width >= preferredSize.width && size.height >= preferredSize.height;
        
    final Component[] components;
    for (int j = 0, length = (components = owner.getComponents()).length; j < length; ++j)
    {
      final Component component;
      (component = components[j]).setSize(getSize(fits, component));
    }
        
    final Insets insets = owner.getInsets();
    final int height = size.height - insets.top - insets.bottom;
    final int width = size.width - insets.left - insets.right;
    // x starts at the left inset and grows per column; y is reset to the top inset for each
    // column.
    final Point location = new Point(insets.left, 0);
    int columnsWidth = 0;
    for (final Iterator i = this.columns.entrySet().iterator(); i.hasNext(); )
    {
      final Map.Entry entry;
      columnsWidth += this.computeColumnSize(fits, (List) (entry = (Map.Entry) i.next()).getValue()).width;
    }
    final int extraPadding = distributeWidth(width, columnsWidth);
    for (final Iterator i = this.columns.entrySet().iterator(); i.hasNext(); )
    {
      final Map.Entry entry;
      final Dimension columnSize = this.computeColumnSize(fits, (List) (entry = (Map.Entry) i.next()).getValue());
      final int extraVertical;
      if ((extraVertical = height - columnSize.height) > 0)
      {
        spreadColumn(extraVertical, (List) entry.getValue());
      }
            
      // Each member is stretched to the column width less its own spacing, keeping its height.
      for (final Iterator j = ((List) entry.getValue()).iterator(); j.hasNext(); )
      {
        final Component component;
        (component = (Component) j.next()).setSize(columnSize.width - getSpacing(component), component.getHeight());
      }
            
      // stackHeight adds one vgap per member, so adding one back leaves the free height after the
      // gaps between members: height 100, members 30 and 20 high and vgap 5 give 100 - 60 + 5 =
      // 45.
      float vpadding = height - this.stackHeight((List) entry.getValue()) + this.vgap;
            
      location.y = insets.top;
      this.placeComponents((List) entry.getValue(), location, vpadding);
      // A column that allFlexible accepts is followed by neither padding nor hgap.
      location.x += columnSize.width + ((this.allFlexible((List) entry.getValue())) ? 0 : extraPadding + this.hgap);
    }
        
    // Runs after all columns are placed, so each link target already has its final y; only y
    // changes.
    for (final Iterator i = this.constraints.entrySet().iterator(); i.hasNext(); )
    {
      final Map.Entry entry;
      if (((ColumnConstraint) (entry = (Map.Entry) i.next()).getValue()).linkedTo != null)
      {
        ((Component) entry.getKey()).setLocation(((Component) entry.getKey()).getX(), ((ColumnConstraint) entry.getValue()).linkedTo.getY());
      }
    }
  }
    
  /**
   * Splits the width left after the columns and the hgaps between rejected columns evenly over
   * their gaps, rounding down, never below 0: target 300, columns 200, hgap 10 and three rejected
   * columns give (300 - 200 - 20) / 2 = 40. One or none gives 0.
   */
  private int distributeWidth(final int targetWidth, final int columnsWidth)
  {
    int extraPadding = 0;
    int nonFlexibleColumns = 0;
        
    for (final Iterator i = this.columns.values().iterator(); i.hasNext(); )
    {
      if (!this.allFlexible((List) i.next()))
      {
        ++nonFlexibleColumns;
      }
    }
        
    if (nonFlexibleColumns > 1)
    {
      extraPadding = Math.max(0, (targetWidth - columnsWidth - (this.hgap * (nonFlexibleColumns - 1))) / (nonFlexibleColumns - 1));
    }
        
    return extraPadding;
  }
    
  /**
   * True only for a non-empty list whose every member has a constraint with rank other than -1.
   */
  private boolean allFlexible(final List components)
  {
    for (final Iterator i = components.iterator(); i.hasNext(); )
    {
      final ColumnConstraint constraint;
      if ((constraint = (ColumnConstraint) this.constraints.get(i.next())) == null || constraint.rank == -1)
      {
        return false;
      }
    }
    return !components.isEmpty();
  }
    
  /**
   * Includes a trailing vgap after the last member.
   */
  private float stackHeight(final List components)
  {
    float height = 0.0F;
    for (final Iterator i = components.iterator(); i.hasNext(); )
    {
      height += getLinkedHeight((Component) i.next()) + this.vgap;
    }
    return height;
  }
    
  /**
   * Takes the tallest of the component and every component linked with it in either direction,
   * found by scanning all constraints; the set counts each linked component once.
   */
  private int getLinkedHeight(final Component component)
  {
    int height = component.getHeight();
    final HashSet set = new HashSet();
    for (final Iterator i = this.constraints.entrySet().iterator(); i.hasNext(); )
    {
      final Map.Entry entry;
      if (((ColumnConstraint) (entry = (Map.Entry) i.next()).getValue()).linkedTo != null)
      {
        if (entry.getKey() == component)
        {
          set.add(((ColumnConstraint) entry.getValue()).linkedTo);
        }
        else if (((ColumnConstraint) entry.getValue()).linkedTo == component)
        {
          set.add(entry.getKey());
        }
      }
    }
        
    for (final Iterator i = set.iterator(); i.hasNext(); )
    {
      final Component max;
      height = Math.max((max = (Component) i.next()).getHeight(), height);
    }
        
    return height;
  }
    
  private void placeComponents(final List components, final Point location, final float spacing)
  {
    int flexibleCount = 0;
    for (final Iterator i = components.iterator(); i.hasNext(); )
    {
      final ColumnConstraint constraintsForComponent;
      if ((constraintsForComponent = (ColumnConstraint) this.constraints.get(i.next())).flexible)
      {
        ++flexibleCount;
      }
    }
        
    // Free height per gap, e.g. 45 over three members gives 22.5 after each; with one member a
    // non-zero flexibleCount means it is flexible, so the next branch centres it by moving it down
    // half the free height and this value goes unused.
    final float variable = flexibleCount != 0 ? (spacing / (components.size() - 1)) : 0.0F;
    final int count = components.size();
    for (final Iterator i = components.iterator(); i.hasNext(); )
    {
      final Component component;
      final ColumnConstraint constraintsForComponent = (ColumnConstraint) this.constraints.get(component = (Component) i.next());
      if (flexibleCount == 0)
      {
        component.setLocation(location);
        location.y += this.getLinkedHeight(component) + this.vgap;
      }
      else
      {
        if (count == 1 && constraintsForComponent.flexible)
        {
          location.y = (int) (location.y + spacing / 2.0F);
          component.setLocation(location);
        }
        else
        {
          component.setLocation(location);
          // The int cast truncates each step, dropping fractional shares member by member.
          location.y = (int) (location.y + (variable + this.getLinkedHeight(component) + this.vgap));
        }
      }
    }
  }
    
  private void spreadColumn(final int extraVertical, final List components)
  {
    // The extra vertical space is not distributed; the constraints are only looked up.
    for (final Iterator i = components.iterator(); i.hasNext(); )
    {
      final Component component = (Component) i.next();
      final ColumnConstraint constraint = (ColumnConstraint) this.constraints.get(component);
    }
        
    for (final Iterator i = components.iterator(); i.hasNext(); )
    {
      final Component component = (Component) i.next();
      final ColumnConstraint constraint = (ColumnConstraint) this.constraints.get(component);
    }
  }
    
  public final Dimension minimumLayoutSize(final Container owner)
  {
    return this.computeSize(false, owner.getInsets());
  }
    
  private Dimension computeSize(final boolean preferred, final Insets insets)
  {
    // One hgap per pair of column keys, counting lists left empty by removals; 0 with no columns.
    final Dimension size = new Dimension(Math.max(0, (this.columns.keySet().size() - 1) * this.hgap), 0);
    for (final Iterator i = this.columns.entrySet().iterator(); i.hasNext(); )
    {
      final Dimension columnSize;
      // Height is the tallest column and width the sum of widths, insets last: widths 50, 60 and
      // 70, hgap 10 and insets 5 per side give 20 + 180 + 10 = 210.
      size.height = Math.max(size.height, (columnSize = this.computeColumnSize(preferred, (List) ((Map.Entry) i.next()).getValue())).height);
      size.width += columnSize.width;
    }
    size.width += insets.left + insets.right;
    size.height += insets.top + insets.bottom;
    return size;
  }
    
  private Dimension computeColumnSize(final boolean preferred, final List column)
  {
    // Height adds vgap between each pair of members; width is the widest member plus its own
    // spacing.
    final Dimension size = new Dimension(0, Math.max(0, (column.size() - 1) * this.vgap));
    for (final Iterator i = column.iterator(); i.hasNext(); )
    {
      final Component component = (Component) i.next();
      final Dimension rowSize;
      size.height += (rowSize = getSize(preferred, component)).height;
      size.width = Math.max(size.width, rowSize.width + this.getSpacing(component));
    }
    return size;
  }
    
  private int getSpacing(final Component component)
  {
    ColumnConstraint constraint;
    if ((constraint = (ColumnConstraint) this.constraints.get(component)) == null)
    {
      return 0;
    }
    return constraint.spacing();
  }
    
  private static Dimension getSize(final boolean preferred, final Component component)
  {
    if (preferred)
    {
      return component.getPreferredSize();
    }
    return component.getMinimumSize();
  }
    
  public final Dimension preferredLayoutSize(final Container owner)
  {
    return this.computeSize(true, owner.getInsets());
  }
    
  /**
   * Components added by name get no column or constraint, so layoutContainer resizes them but
   * never positions them.
   */
  public final void addLayoutComponent(final String name, final Component component)
  {
  }
    
  /**
   * constraint must be a ColumnConstraint; adding a component twice lists it twice while its
   * constraint is replaced.
   */
  public final void addLayoutComponent(final Component component, final Object constraint)
  {
    ((List) Maps.orPut(this.columns, BucketKeys.of(((ColumnConstraint) constraint).column), new ArrayList())).add(component);
    this.constraints.put(component, (ColumnConstraint) constraint);
  }
    
  public final void removeLayoutComponent(final Component component)
  {
    final Iterator i = this.columns.entrySet().iterator();
    Map.Entry entry;
    // Stops at the first list that held the component; that list stays in the map even when
    // emptied.
    while (i.hasNext() && !((List) (entry = (Map.Entry) i.next()).getValue()).remove(component))
    {
    }
    this.constraints.remove(component);
  }
    
  public final Dimension maximumLayoutSize(final Container owner)
  {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }
    
  public final float getLayoutAlignmentX(final Container owner)
  {
    return 0.0F;
  }
    
  public final float getLayoutAlignmentY(final Container owner)
  {
    return 0.0F;
  }
    
  /**
   * Nothing is cached: sizes and positions are recomputed on every call.
   */
  public final void invalidateLayout(final Container owner)
  {
  }
}
