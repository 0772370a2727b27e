/*
 * Computes a port budget over the rows of a port source. Each row where any connectable column
 * passes the filter adds the port count of its range, and the shared ranges gathered across those
 * rows add a penalty for gaps. The total is counted in halves and rounded up at the end.
 */
package portal.config.circuits;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;
import portal.publishers.RowSource;

import unnamed.NumericValue;
import unnamed.ValueFilter;

final class PortBudgetCalculator implements PublisherFunction 
{
  private RowSource ports;
  private ValueFilter filter;
  PortBudgetCalculator(RowSource ports, ValueFilter filter)
  {
    this.ports = ports;
    this.filter = filter;
  }
  /**
   * Returns true as soon as one connectable column of the row passes the filter, so a row with no
   * connectable pairs never applies.
   */
  private static boolean anyApplicable(RowSource ports, int row, ValueFilter filter) {
    for (ConnectablePair mapping : CircuitPublishers.connectablePairs)
    {
      if (filter.applies(ports.get(row, mapping.connectableColumn)))
      {
        return true;
      }
    }
    
    return false;
  }
  
  @Override
  public Object compute(Publisher[] model)
  {
    final Map connectables = new HashMap();
    
    int ports = 0;
    for (int row = 0; row < this.ports.rowCount(); row++)
    {
      if (anyApplicable(this.ports, row, filter))
      {
        // Only the first pair's range column supplies the size, even when another pair's column
        // made the row apply.
        ModuleRange range = (ModuleRange) this.ports.get(row, CircuitPublishers.connectablePairs[0].rangeColumn);
        ports += CircuitPublishers.getPortCount(range.getSize(), row, this.ports);
        CircuitPublishers.addSharedRanges(this.ports, row, connectables);
      }
    }
    
    for (SortedSet<Integer> valueSet : (Collection<SortedSet<Integer>>) connectables.values())
    {
      if (!valueSet.isEmpty())
      {
        int maxPort = valueSet.last();
        // For a set {1, 2, 5} the maximum is 5 and the size is 3, so discontig is 2 and 4 is
        // added. A contiguous set {1, 2, 3} gives 0 and adds nothing.
        int discontig = maxPort - valueSet.size();
        ports += 2 * Math.max(0, discontig);
      }
    }
    
    // Adding 1 before halving rounds up, so 7 becomes 4 and 8 becomes 4.
    return new NumericValue((ports + 1) / 2);
  }
  
}
