package unnamed;

import java.awt.Window;

/**
 * Holds the windows of the program.
 */
public interface WindowContainer {

    void addWindow(Window window);

    void removeWindow(Window window);
}
