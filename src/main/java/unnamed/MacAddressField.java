package unnamed;

import javax.swing.JTextField;

import portal.diagnostics.ethernet.MacAddress;

/**
 * A field for a MAC address or the first part of one.
 */
public final class MacAddressField extends JTextField {

    public final MacAddress getAddress() {
        return new MacAddress(getText());
    }

    public final void addEditListener(ChangeHandler handler) {
        getDocument().addDocumentListener(new EditForwarder(handler));
    }
}
