package unnamed;

/**
 * An action of a panel, run when what it shows changes.
 */
public interface PanelAction {

    void run();
}
