/*
 * Lays out a vertical stack of label lines, each with its own y position. Neighbours are spread to
 * at least one font line-height apart, and the ends are pulled back inside the given height. All
 * lines are then given the widest line's width and painted top- or bottom-aligned. paint first
 * pushes each crowded pair apart about their middle, then moves the last line up and the first
 * line down. shiftUp and shiftDown move one line and let that move ripple to neighbours only while
 * they stay closer than the minimum spacing.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** package-private */ final class StackLayout {
    private List items;
    private final boolean alignTop;
    
    public StackLayout(boolean alignTop) {
        this.items = new ArrayList();
        this.alignTop = alignTop;
    }
    
    public final void add(LabelLine item) {
        items.add(item);
    }
    
    public final void paint(Graphics2D g, Dimension size) {
        FontMetrics fm = g.getFontMetrics();
        int minLineSpace = fm.getHeight();
        int top = fm.getAscent();
        int bottom = size.height-fm.getDescent();
        
        if (items.size() != 0) {
            // excessSpace is how much closer than one line height a pair sits. For example, with
            // height 14 and ys 10 and 20 it is 4, so the upper line moves up 2 and the lower moves
            // down 2; a value of 5 splits into 2 up and 3 down. Pairs that are far enough apart
            // give zero or a negative value, which moves nothing.
            for (int i=1; i<items.size(); i++) {
                LabelLine firstItem = itemAt(i-1);
                LabelLine secondItem = itemAt(i);
                
                int excessSpace = minLineSpace-(secondItem.getY()-firstItem.getY());
                
                shiftUp(minLineSpace, i-1, excessSpace/2);
                shiftDown(minLineSpace, i, (excessSpace+1)/2);
            }
            
            LabelLine first = itemAt(0);
            LabelLine last = itemAt(items.size()-1);
            
            int deficitSpace;
            
            // If the last line sits below the bottom (the height minus the font descent), it and
            // any crowded lines above it move up by the overflow. The first line is then pushed
            // down to the ascent in the same way; this runs last, so the top edge takes
            // precedence.
            deficitSpace = last.getY()-bottom;
            shiftUp(minLineSpace, items.size()-1, deficitSpace);
            
            deficitSpace = top-first.getY();
            shiftDown(minLineSpace, 0, deficitSpace);
        }
        
        // Two passes: first find the widest line using the graphics context, then give every line
        // that width so the stack paints as a column of equal width.
        int largestWidth = 0;
        for (Iterator paneIter = items.iterator(); paneIter.hasNext();) {
            LabelLine pane = (LabelLine) paneIter.next();
            largestWidth = Math.max(largestWidth, pane.getWidth(g));
        }
        for (Iterator paneIter = items.iterator(); paneIter.hasNext();) {
            LabelLine pane = (LabelLine) paneIter.next();
            pane.setWidth(largestWidth);
        }
        
        for (Iterator paneIter = items.iterator(); paneIter.hasNext();) {
            LabelLine pane = (LabelLine) paneIter.next();
            if (alignTop) {
                pane.paintTopAligned(g);
            }
            else {
                pane.paintBottomAligned(g);
            }
        }
    }
    
    /**
     * Moves the start line up by excessSpace, then walks upward. Each earlier line moves up by the
     * smaller of the amount carried so far and how far it lies inside the minimum spacing, and the
     * walk stops at the first line that already has room. Negative amounts do nothing.
     */
    private void shiftUp(int minLineSpace, int startIndex, int excessSpace) {
        if (excessSpace < 0) return;
        
        itemAt(startIndex).moveBy(-excessSpace);
        for (int i=startIndex-1; i>=0; i--) {
            LabelLine lineAbove = itemAt(i+1);
            LabelLine curLine = itemAt(i);
            
            int vertDelta = lineAbove.getY()-curLine.getY();
            int modifyDelta = minLineSpace-vertDelta;
            if (modifyDelta <= 0) {
                break;
            }
            
            excessSpace = Math.min(modifyDelta, excessSpace);
            curLine.moveBy(-excessSpace);
        }
    }
    
    /**
     * Mirror of shiftUp: moves the start line down and lets the move ripple to crowded lines below
     * it, carrying the smallest amount so far.
     */
    private void shiftDown(int minLineSpace, int startIndex, int excessSpace) {
        if (excessSpace < 0) return;
        
        itemAt(startIndex).moveBy(excessSpace);
        for (int i=startIndex+1; i<items.size(); i++) {
            LabelLine lineAbove = itemAt(i-1);
            LabelLine curLine = itemAt(i);
            
            int vertDelta = curLine.getY()-lineAbove.getY();
            int modifyDelta = minLineSpace-vertDelta;
            if (modifyDelta <= 0) {
                break;
            }
            
            excessSpace = Math.min(modifyDelta, excessSpace);
            curLine.moveBy(excessSpace);
        }
    }
    
    private LabelLine itemAt(int index) {
        return (LabelLine) items.get(index);
    }

    public final void addAll(List allItems) {
        this.items.addAll(allItems);
    }
}
