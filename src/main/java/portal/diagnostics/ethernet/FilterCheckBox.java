package portal.diagnostics.ethernet;

import javax.swing.JCheckBox;

import unnamed.Config;

/**
 * A check box that carries the Config descriptor it stands for, so handlers can read it back from
 * the component.
 */
final class FilterCheckBox extends JCheckBox {
    private Config descriptor;

    public FilterCheckBox(String text, Config descriptor) {
        super(text);
        this.descriptor = descriptor;
    }

    public Config getDescriptor() {
        return this.descriptor;
    }
}
