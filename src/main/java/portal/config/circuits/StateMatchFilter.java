package portal.config.circuits;

import portal.publishers.RowBinder;
import portal.publishers.RowPredicate;

/**
 * Accepts rows whose extra-port allowance matches whether the view is the multi view, which shows
 * the extra ports.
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
    if (CircuitPlanner.allowsExtraPorts(rowBinder) == view.multi)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
}
