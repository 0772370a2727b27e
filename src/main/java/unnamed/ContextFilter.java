package unnamed;

final class ContextFilter {
    private final PluginConfigPanel panel;

    ContextFilter(PluginConfigPanel panel) {
        this.panel = panel;
    }

    final boolean accepts(ConnectionContext context) {
        return panel.moduleCombo.getSelectedModule() != null;
    }
}
