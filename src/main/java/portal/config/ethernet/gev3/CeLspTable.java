/*
 * Column set for the LSP table: a port key plus local peer, remote peer and shutdown mode values.
 */
package portal.config.ethernet.gev3;

import portal.publishers.KeyColumn;
import portal.publishers.TableColumns;
import portal.publishers.ValueColumn;

public interface CeLspTable extends TableColumns
{
  KeyColumn port();

  ValueColumn localPeer();

  ValueColumn remotePeer();

  ValueColumn shutdownMode();
}
