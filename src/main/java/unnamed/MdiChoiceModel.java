package unnamed;

import java.util.ArrayList;

/**
 * The choices of the MDI column:
 */
final class MdiChoiceModel extends ArrayList {

    MdiChoiceModel(RoutingTabsPanel panel) {
        add(Boolean.FALSE);
        add(Boolean.TRUE);
    }
}
