/*
 * Builds TagMapConfig presets for one column key, either from a table's rows or from a stored
 * preference. It falls back to the shared defaults given at construction.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import portal.publishers.ColumnKey;
import portal.publishers.TableSource;

import unnamed.ConfigFactory;
import unnamed.IntLists;
import unnamed.Ints;
import unnamed.Messages;
import unnamed.NumericValue;
import unnamed.Preset;

import wmt.common.framework.Domain;

public final class TagMapFactory
  implements ConfigFactory
{
  private final TagMapConfig defaults;
  private final ColumnKey key;

  public TagMapFactory(ColumnKey title, TagMapConfig tagVids)
  {
    this.key = title;
    this.defaults = tagVids;
  }

  public Preset fromObject(Object value)
  {
    TableSource tableData = (TableSource)value;
    List entries = new ArrayList();

    for (int i = 0; i < tableData.getRowCount(); i++) {
      // Each cell in the key column must be a NumericValue. Its int value becomes one entry, in
      // row order.
      entries.add(Ints.box(((NumericValue)tableData.getValueAt(i, 
        this.key)).intValue()));
    }
    return new TagMapConfig(this.key, entries);
  }

  public Object defaultsFor(Domain domain)
  {
    return this.defaults;
  }

  public Object load(Preferences node)
  {
    String values = node.get(Messages.VALUES_KEY.text(), "");
    List integers = IntLists.parse(values);
    // A missing key reads as an empty string. Any text that parses to no integers yields the
    // shared defaults rather than an empty config.
    if (integers.isEmpty()) {
      return this.defaults;
    }
    return new TagMapConfig(this.key, integers);
  }
}
