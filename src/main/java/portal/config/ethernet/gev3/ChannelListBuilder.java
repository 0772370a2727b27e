/*
 * Builds a limited rule from the lookup-key value of every row of the table source, taken in row
 * order.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;
import portal.publishers.TableSource;

final class ChannelListBuilder implements PublisherFunction
{
  private TableSource source;

  ChannelListBuilder(final ProfilePanel geV2ProfilePanel, TableSource source)
  {
    this.source = source;

  }

  @Override
  public Object compute(Publisher[] model)
  {
    List mapped = new ArrayList();
    for (int row = 0; row < source.getRowCount(); row++)
    {
      mapped.add(source.getValueAt(row, PolicerTable.lookupKey));
    }
    // The constant 8 is passed to the rule together with the collected keys and the lookup key
    // column.
    return new LimitedRule(mapped, 8, PolicerTable.lookupKey);
  }
}
