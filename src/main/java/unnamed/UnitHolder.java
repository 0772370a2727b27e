package unnamed;

import wmt.common.framework.Unit;

/**
 * Holds the unit chosen.
 */
public interface UnitHolder {

    Unit getUnit();
}
