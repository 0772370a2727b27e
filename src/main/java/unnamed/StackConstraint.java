package unnamed;

import java.awt.GridBagConstraints;

/**
 * The place of a component in a stack: next below the others, as wide as the stack, taking the
 * given share of the height.
 */
public class StackConstraint extends GridBagConstraints {

    public StackConstraint(int weight) {
        gridx = 0;
        gridy = RELATIVE;
        weightx = 1.0;
        weighty = weight;
        fill = BOTH;
    }
}
