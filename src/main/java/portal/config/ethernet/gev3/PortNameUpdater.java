/*
 * Listener that copies the publisher's string into the editor's text holder. It does so only when
 * the publisher has a value and that string differs from the editor's previous filter.
 */
package portal.config.ethernet.gev3;

import portal.publishers.ValuePublisher;

import unnamed.UpdateListener;

final class PortNameUpdater implements UpdateListener
{

  private ValuePublisher value;
  private CellPopupEditor editor;

  PortNameUpdater(CellPopupEditor editor, ValuePublisher value)
  {
    this.editor = editor;
    this.value = value;
  }

  @Override
  public final void update()
  {
    if (!this.value.hasValue())
    {
      return;
    }
    String expression = (String) this.value.getValue();
    if (!expression.equals(this.editor.previousFilter))
    {
      this.editor.textHolder.setText(expression);
    }
  }
}
