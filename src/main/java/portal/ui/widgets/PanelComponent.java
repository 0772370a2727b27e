package portal.ui.widgets;

/**
 * A part of a screen that shows itself as a component.
 */
public interface PanelComponent extends ComponentProvider {
}
