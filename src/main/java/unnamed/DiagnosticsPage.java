package unnamed;

/**
 * A diagnostics page: a panel that is connected to the device after it is built.
 */
public interface DiagnosticsPage extends PanelProvider {
    void connect(Connection connection);
}
