/*
 * Turns a Config descriptor into a JLabel showing its name, with its description as the tooltip,
 * and caches one label per descriptor so repeat calls for an equal key return the same instance.
 */
package portal.diagnostics.ethernet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

import unnamed.Config;
import unnamed.Transformer;

public final class DeviceLabelFactory implements Transformer {

    private final Map labelCache = new HashMap();

    public Object transform(Object descriptor) {
        Config device = (Config) descriptor;

        JLabel label = (JLabel) this.labelCache.get(device);

        // Name and tooltip are read only when the label is first built for a descriptor.
        if (label == null) {
            label = new JLabel(device.getName());
            label.setToolTipText(device.getDescription());

            this.labelCache.put(device, label);
        }

        return label;
    }
}
