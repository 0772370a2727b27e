package portal.diagnostics.ethernet;

import javax.swing.JComponent;

import portal.publishers.Publisher;

import unnamed.EnabledSource;
import unnamed.Updatable;

/**
 * Enables and disables three components depending upon a boolean publisher.
 */
final class EnabledBinder implements Updatable {
    private EnabledSource enabledCondition;
    private JComponent firstComponent;
    private JComponent secondComponent;
    private JComponent  thirdComponent;

    /**
     * Creates an instance of <code>EnabledBinder</code>
     *
     * @param panel The panel that owns this binder.
     * @param enabledCondition The source of the enabled state.
     * @param firstComponent The first component to enable or disable.
     * @param secondComponent The second component to enable or disable.
     * @param thirdComponent The third component to enable or disable.
     */
    EnabledBinder(EthernetPanel panel, EnabledSource enabledCondition, JComponent firstComponent,
        JComponent secondComponent, JComponent thirdComponent) {
        // Only the source is kept; its publisher is fetched again on every update, so a source
        // that changes publishers is followed.
        this.enabledCondition = enabledCondition;
        this.firstComponent = firstComponent;
        this.secondComponent = secondComponent;
        this.thirdComponent = thirdComponent;
    }

    /**
     * Update the enabled state of the components.
     */
    public final void update() {
        // Components are enabled only when the publisher has a value and it is true
        Publisher e = enabledCondition.getEnabled();
        // hasValue is checked first, so an unset publisher disables the components instead of
        // failing the cast; a non-Boolean value throws ClassCastException.
        boolean state = (e.hasValue() && ((Boolean) e.getValue()).booleanValue());
        // All three components always get the same state.
        firstComponent.setEnabled(state);
        secondComponent.setEnabled(state);
        thirdComponent.setEnabled(state);
    }
}
