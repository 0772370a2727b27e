/*
 * Lists every component inside a container, depth first: each child comes right before its own
 * descendants, and the container itself is left out. An empty container gives an empty list.
 */
package wmt.common.gui.utilities;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

public final class ComponentTree {
    private ComponentTree() {}

    /** Every component inside the container, at any depth. */
    public static List descendants(Container container) {
        List all = new ArrayList();
        Component children[] = container.getComponents();
        for(int i = 0; i < children.length; i++) {
            all.add(children[i]);
            if(children[i] instanceof Container)
                all.addAll(descendants((Container) children[i]));
        }
        return all;
    }
}
