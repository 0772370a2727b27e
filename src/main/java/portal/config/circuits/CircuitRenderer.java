package portal.config.circuits;

import javax.swing.JComponent;

/**
 * Renders circuits for various diagrams
 */
public interface CircuitRenderer
{
    /**
     * Update the renderer with new data.
     *
     * @param data the updated data.
     */
    void update(Object data);

    /**
     * Indicates whether or not a virtual connection can be created between the <code>source</code> and
     * <code>target</code> refCodes.
     *
     * @param source the potential source refCode.
     * @param target the potential target refCode.
     * @return <code>true</code> if a virtual connection is possible.
     */
    boolean canConnect(BundleConnectable source, BundleConnectable target);

    /**
     * Paints a virtual conncetion between <code>from</code> and <code>to</code>, where the <code>connectionIndex</code>
     * parameter indicates how many connections precede the current connection from the source refCode.
     *
     * @param parent          the parent component.
     * @param from            the source refCode.
     * @param to              the target refCode.
     * @param connectionIndex the index of the connection.
     */
    void paintConnection(JComponent parent, BundleConnectable from, BundleConnectable to, int connectionIndex);
}
