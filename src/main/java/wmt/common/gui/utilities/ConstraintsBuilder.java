package wmt.common.gui.utilities;

/**
 * Builds the constraints of one grid cell, as GridConstraints does.
 */
public class ConstraintsBuilder extends GridConstraints {

    public ConstraintsBuilder(int x, int y, byte flags) {
        super(x, y, flags);
    }
}
