/*
 * Selection listener that records the selected cell, with its row and column, on the popup editor.
 * It then shows the popup when none exists yet or the current one is hidden.
 */
package portal.config.ethernet.gev3;

import unnamed.CellSelection;
import unnamed.SelectionListener;

final class ConfigListener implements SelectionListener
{
  private CellPopupEditor editor;

  ConfigListener(CellPopupEditor editor)
  {
    this.editor = editor;
  }

  @Override
  public final void onChange(CellSelection selection)
  {
    this.editor.selection = selection;
    this.editor.column = selection.getColumn();
    this.editor.row = selection.getRow();
    if (this.editor.popup == null || !this.editor.popup.isVisible())
    {
      this.editor.showPopup();
    }
  }
}
