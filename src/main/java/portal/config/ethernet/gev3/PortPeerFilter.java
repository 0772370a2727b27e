/*
 * Edit filter for the LSP table, given a pair of a row binder and a column key. Online locked rows
 * allow only the port column. Columns other than remote peer and shutdown mode are always
 * editable, and those two are editable only when the row's local peer set lacks the unassigned
 * config.
 */
package portal.config.ethernet.gev3;

import java.util.SortedSet;

import portal.publishers.ColumnKey;
import portal.publishers.RowBinder;

import unnamed.Config;
import unnamed.Connection;
import unnamed.Pair;
import unnamed.ValueFilter;

final class PortPeerFilter implements ValueFilter
{

  private Connection connection;
  private CeLspTable table;

  PortPeerFilter(GeV3ChannelPanel panel, Connection connection, CeLspTable table)
  {
    this.connection = connection;
    this.table = table;
  }

  @Override
  public final boolean applies(Object object)
  {
    final Pair binders = (Pair) object;
    
    if (connection.isOnline())
    {
      Config config = (Config) ((RowBinder) binders._x).get(table.port());
      if (config.isLocked())
      {
        return table.port().equals(binders._y);
      }
    }
    
    if (!((ColumnKey) binders._y).equals(table.remotePeer()) &&
        !((ColumnKey) binders._y).equals(table.shutdownMode()))
    {
      // only the remote peer and shutdown mode columns have constraints, so bail now
      // if something else is being edited
      return true;
    }
    
    // The local peer cell holds a sorted set of configs.
    SortedSet lspList = (SortedSet) ((RowBinder) binders._x).get(table.localPeer());
    return !lspList.contains(Config.UNASSIGNED);
  }
}
