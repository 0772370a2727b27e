package unnamed;

/** A panel that a plug-in adds. */
interface PluginPanel {
}
