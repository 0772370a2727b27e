/*
 * A plain JPanel subclass; SensorDialog fills it with its foot widgets.
 */
package wmt.common.components;

import javax.swing.JPanel;

final class IndicatorPanel extends JPanel {
}
