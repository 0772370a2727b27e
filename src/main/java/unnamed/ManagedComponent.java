/*
 * Base for components the program manages; it keeps the AWT component handed to its constructor
 * and returns it to callers.
 */
package unnamed;

import java.awt.Component;

import portal.help.HelpManager;

/**
 * A component that the program shows and manages.
 */
public abstract class ManagedComponent {
    private final Component component;

    protected ManagedComponent(String id, GuiService guiService, Component component, ComponentConfiguration configuration, ViewController viewController,
        TextProcessor textProcessors[], HelpManager helpManager) {
        this.component = component;
    }

    public final Component getComponent() {
        return component;
    }
}
