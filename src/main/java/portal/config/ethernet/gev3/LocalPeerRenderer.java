package portal.config.ethernet.gev3;

import unnamed.MemberRenderer;

/**
 * Shows the local peers of an LSP row, a set of ports, as their short names.
 */
final class LocalPeerRenderer extends MemberRenderer {

    LocalPeerRenderer(GeV3ChannelPanel panel, CeLspTable table) {
    }
}
