package portal.ui.widgets;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Stacks components from the top, each under the one before with a gap, as StackConstraints place
 * them.
 */
public class StackLayout extends GridBagLayout {
    private final int gap;

    public StackLayout(int gap) {
        this.gap = gap;
    }

    public void addLayoutComponent(Component component, Object constraints) {
        GridBagConstraints cell = (GridBagConstraints) ((GridBagConstraints) constraints).clone();
        cell.insets = new Insets(0, 0, gap, 0);
        super.addLayoutComponent(component, cell);
    }
}
