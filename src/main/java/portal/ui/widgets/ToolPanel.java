package portal.ui.widgets;

import javax.swing.JComponent;

/**
 * The tools that a table editor shows in its dialog.
 */
public interface ToolPanel {

    JComponent getComponent();
}
