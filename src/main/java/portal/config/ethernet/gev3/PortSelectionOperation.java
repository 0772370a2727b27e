/*
 * Two-way operation between a rule value and the name shown in the editor. operate maps the
 * current value to a name. It looks first in the editor's groups for the selected device type,
 * then in the option names decoded for that type. With no match it returns the previous filter
 * text and remembers the value as the current item. inverse goes the other way: the previous
 * filter text restores the remembered item, and any other text selects an item by that name and
 * type.
 */
package portal.config.ethernet.gev3;

import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

import unnamed.ItemFactory;
import unnamed.MapUtil;
import unnamed.RuleValue;

import wmt.common.framework.DeviceType;

final class PortSelectionOperation implements Operation
{

  private Publisher value;
  private ItemFactory options;
  private CellPopupEditor editor;

  PortSelectionOperation(final CellPopupEditor editor, Publisher value, ItemFactory options)
  {
    this.editor = editor;
    this.value = value;
    this.options = options;
  }

  @Override
  public Operand[] getOperands()
  {
    // The operation depends on the editor's value type, the value publisher and the option names.
    return new Operand[]
            {
              editor.valueType, this.value, this.options.getNames()
            };
  }

  @Override
  public void inverse(Object value)
  {
    String expression = (String) value;
    // operate returns the previous filter text only when no name matched, so the remembered item,
    // if any, is put back.
    if (editor.previousFilter.equals(expression))
    {
      if (this.editor.currentItem != null)
      {
        this.editor.tableContext.setItem(this.editor.currentItem);
      }
    }
    else
    {
      this.editor.selectItem(expression, (DeviceType) this.editor.valueType.getValue());
    }
  }

  @Override
  public Object operate()
  {
    // A device type with no groups yields an empty map, so the search falls through to the option
    // names.
    SortedMap optionMap = (SortedMap) MapUtil.getOrDefault(this.editor.tableContext.groupsByType(),
            this.editor.valueType.getValue(),
            new TreeMap());
    Iterator packageStrings = optionMap.keySet().iterator();
    while (packageStrings.hasNext())
    {
      String packageString = (String) packageStrings.next();
      RuleValue redPackage = (RuleValue) optionMap.get(packageString);
      // Names are tried in sorted key order, and the first match wins.
      if (redPackage.equals(this.value.getValue()))
      {
        return packageString;
      }
    }
    Iterator blackPackages = ((List) this.options.getNames().getValue()).iterator();
    while (blackPackages.hasNext())
    {
      String packageString = (String) blackPackages.next();
      RuleValue blackPackage = this.options.decode((DeviceType) this.editor.valueType.getValue(), packageString);
      if (blackPackage.equals(this.value.getValue()))
      {
        return packageString;
      }
    }
    // No name matched, so the value is kept for inverse to restore later.
    this.editor.currentItem = (RuleValue) this.value.getValue();
    return this.editor.previousFilter;
  }
}
