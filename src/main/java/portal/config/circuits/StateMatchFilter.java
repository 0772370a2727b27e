package portal.config.circuits;

import portal.publishers.RowBinder;
import portal.publishers.RowPredicate;

/**
 * Accepts rows whose extra-port allowance matches whether the view currently shows extra ports.
 */
final class StateMatchFilter implements RowPredicate
{
  private CircuitConfigView view;
  StateMatchFilter(CircuitConfigView view)
  {
    this.view = view;
  }

  @Override
  public boolean applies(RowBinder rowBinder)
  {
    if (CircuitPlanner.allowsExtraPorts(rowBinder) == view.extraPortsShown)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
}
