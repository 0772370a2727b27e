package unnamed;

import wmt.common.framework.HelpContext;

/**
 * Builds a screen for a connection; null when the screen does not fit what the connection is
 * scoped to.
 */
public interface PanelProviderFactory {

    PanelProvider create(Connection connection, HelpContext help);
}
