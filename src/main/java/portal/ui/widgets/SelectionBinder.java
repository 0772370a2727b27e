package portal.ui.widgets;

/**
 * Binds the selection that an editor shows to the component that shows it.
 */
public final class SelectionBinder extends BindingGroup {

    public SelectionBinder() {}
}
