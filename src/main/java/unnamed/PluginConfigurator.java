package unnamed;

/**
 * A view that configures a module's plugin.
 */
public interface PluginConfigurator {
    void setContent(java.awt.Component component, boolean scroll);

    void setSelection(CircuitSelection selection);
}
