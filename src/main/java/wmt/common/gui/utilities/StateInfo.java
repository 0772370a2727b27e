/*
 * Fixed states that a status code stands for, each with its icon: codes 0 to 3 map in order to ok,
 * warning, error and unavailable.
 */
package wmt.common.gui.utilities;

import javax.swing.Icon;

public final class StateInfo {
    public static final StateInfo OK = new StateInfo(0, Icons.OK);
    public static final StateInfo WARNING = new StateInfo(1, Icons.WARNING);
    public static final StateInfo ERROR = new StateInfo(2, Icons.ERROR);
    public static final StateInfo UNAVAILABLE = new StateInfo(3, Icons.UNKNOWN);
    /**
     * Indexed by status code, so its order must match the codes given above.
     */
    private static final StateInfo ALL[] = { OK, WARNING, ERROR, UNAVAILABLE };
    private final int status;
    private final Icons icon;

    private StateInfo(int status, Icons icon) {
        this.status = status;
        this.icon = icon;
    }

    public static StateInfo forStatus(int status) {
        // A code outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return ALL[status];
    }

    public final int getStatus() {
        return status;
    }

    public final Icon getIcon() {
        return icon.get();
    }
}
