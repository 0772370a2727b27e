/*
 * Converts a compound index to a NumericValue of its first part; for example, an index whose first
 * part is 3 gives 3.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Converter;

import unnamed.CompoundIndex;
import unnamed.NumericValue;

final class TagValueConverter
  implements Converter
{
  TagValueConverter(QueueSelectorPanel panel) {}

  public Object convert(Object value)
  {
    CompoundIndex mapping = (CompoundIndex)value;
    return new NumericValue(mapping.part(0));
  }
}
