package unnamed;

import portal.publishers.ValuePublisher;

/**
 * Shows the actual master on the panel's label, the requested one in brackets while it differs,
 * after the multicast address when there is one.
 */
final class BindingListener implements UpdateListener {
    private final BoundPanel panel;
    private final ValuePublisher multicast;
    private final ValuePublisher actual;
    private final ValuePublisher requested;

    BindingListener(BoundPanel panel, ValuePublisher multicast, ValuePublisher actual, ValuePublisher requested) {
        this.panel = panel;
        this.multicast = multicast;
        this.actual = actual;
        this.requested = requested;
    }

    public final void update() {
        StringBuffer text = new StringBuffer();
        if(multicast.hasValue())
            text.append(multicast.getValue()).append(": ");
        text.append(actual.hasValue() ? actual.getValue() : "");
        if(requested.hasValue() && !requested.getValue().equals(actual.getValue()))
            text.append(" (").append(requested.getValue()).append(')');
        panel.label.setText(text.toString());
    }
}
