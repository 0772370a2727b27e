/*
 * Keeps a circuit config view in step with its boolean usage counter. When the counter has a
 * value, the summary widget's selection matches it, and the ports and controller are enabled only
 * while it is false.
 */
package portal.config.circuits;

import unnamed.UpdateListener;

final class ToggleUpdater implements UpdateListener
{
  private CircuitConfigView view;

  ToggleUpdater(CircuitConfigView view)
  {
    this.view = view;
  }

  public final void update()
  {
    if (view.usageCounter.hasValue())
    {
      view.summaryWidget.setSelected(((Boolean) view.usageCounter.getValue()).booleanValue());
      view.setPortsEnabled(!((Boolean) view.usageCounter.getValue()).booleanValue());
      view.controller.setEnabled(!((Boolean) view.usageCounter.getValue()).booleanValue());
    }
  }
}
