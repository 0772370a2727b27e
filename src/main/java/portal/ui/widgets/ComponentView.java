package portal.ui.widgets;

/**
 * A value editor that shows the rows of its source.
 */
public interface ComponentView extends ValueEditor {
}
