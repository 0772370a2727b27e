package portal.alarms.alarmactions;

import unnamed.EditVeto;
import unnamed.EditableModel;

/**
 * Returns false for every model, target and new state, and keeps nothing from the panel it is
 * built with.
 */
final class RejectAllFilter implements EditVeto
{
    RejectAllFilter(final AlarmActionsPanel p) {
    }
    
    public final boolean rejectAll(final EditableModel tree, final Object acted, final Object newState) {
        return false;
    }
}
