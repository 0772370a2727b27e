package unnamed;

import wmt.common.framework.Unit;

/** Where circuits are routed from: what carries their channels. */
public interface Location {

    Unit getUnit();
}
