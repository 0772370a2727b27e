/*
 * Edit filter for the port config table that decides whether a given cell may be edited. Online
 * locked rows allow only the port key column. The max capacity flag column is editable only for
 * fixed ports not used as L1LA, and the max capacity value also needs that flag to be set. For
 * other columns edited through the editor's own binder, a row is blocked when the limited rule
 * reports its lookup key as limited.
 */
package portal.config.ethernet.gev3;

import portal.publishers.OffsetRowBinder;
import portal.publishers.Publisher;
import portal.publishers.RowBinder;

import unnamed.CellEdit;
import unnamed.Config;
import unnamed.Connection;
import unnamed.Pair;
import unnamed.ValueFilter;

import syviza.definition.EthernetPortUse;
import syviza.definition.Parameters;

final class MaxCapacityFilter implements ValueFilter
{

  private Connection connection;
  private CellPopupEditor editor;
  private Publisher publisher;

  MaxCapacityFilter(final ProfilePanel geV2ProfilePanel, Connection connection, CellPopupEditor editor, Publisher publisher)
  {
    this.connection = connection;
    this.editor = editor;
    this.publisher = publisher;
  }

  /**
   * A port counts as usable only when its config is fixed and its use is anything other than L1LA.
   */
  private static boolean isUsable(RowBinder binder)
  {
    EthernetPortUse portUse = (EthernetPortUse) binder.get(Parameters.PORT_USE);
    if (((Config) binder.get(EthernetPublishers.portConfigTable.port())).isFixed() &&
            portUse != EthernetPortUse.L1LA)
    {
      return true;

    }
    else
    {
      return false;
    }
  }

  @Override
  public final boolean applies(Object object)
  {
    final CellEdit binders = (CellEdit) object;

    if (connection.isOnline())
    {
      Config config = (Config) binders.getRow().get(EthernetPublishers.portKey);
      // Locking is checked only online; offline, a locked row falls through to the column rules
      // below.
      if (config.isLocked())
      {
        return EthernetPublishers.portKey.equals(binders.getColumn());
      }
    }

    if (EthernetPublishers.portConfigTable.hasMaxCapacity().equals(binders.getColumn()))
    {
      return isUsable(binders.getRow());
    }

    if (EthernetPublishers.portConfigTable.maxCapacity().equals(binders.getColumn()))
    {
      if (!isUsable(binders.getRow()))
      {
        return false;
      }
      // The value column stays read-only until the row's flag is true.
      if (!(Boolean) binders.getRow().get(EthernetPublishers.portConfigTable.hasMaxCapacity()))
      {
        return false;
      }
    }
    else if (editor.getBinder().equals(binders.getBinder()) &&
            publisher.hasValue())
    {
      // This is reached only for columns other than max capacity, when the edit comes through the
      // editor's binder and the rule publisher has a value.
      LimitedRule limitedRule = (LimitedRule) publisher.getValue();
      // The row is wrapped with offset 0 and paired with its lookup key so that the rule can judge
      // it.
      OffsetRowBinder aclBinder = new OffsetRowBinder(binders.getRow(), 0);
      unnamed.ValuePair rowPair = Pair.create(aclBinder, binders.getRow().get(PolicerTable.lookupKey));
      if (limitedRule.isLimited(rowPair))
      {
        return false;
      }
    }
    // Any edit not rejected above is allowed.
    return true;
  }
}
