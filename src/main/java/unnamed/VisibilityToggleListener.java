/*
 * On each change, shows either the owner's primary view or its alternate view, depending on the
 * selection, and hides the other.
 */
package unnamed;

final class VisibilityToggleListener implements ChangeCallback{

  private SwitchablePanel owner;

  VisibilityToggleListener(SwitchablePanel panel)
  {
      owner = panel;
  }

  public final void onChange()
  {
      boolean flag = owner.isPrimarySelected(owner.selection);
      owner.primaryView.setVisible(flag);
      owner.alternateView.setVisible(!flag);
  }

}
