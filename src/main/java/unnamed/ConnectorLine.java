package unnamed;

import javax.swing.JComponent;

/**
 * A line that joins two components of a table.
 */
public final class ConnectorLine {
    final JComponent first;
    final JComponent second;
    final LineStyle style;

    public ConnectorLine(JComponent first, JComponent second, LineStyle style) {
        this.first = first;
        this.second = second;
        this.style = style;
    }
}
