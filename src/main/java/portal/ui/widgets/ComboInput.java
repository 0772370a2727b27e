package portal.ui.widgets;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;

/** A choice among the values that a publisher lists, separated by commas, with its units beside it; the target holds the choice, and a choice made is written to it. */
public final class ComboInput {
    private final JComboBox combo = new JComboBox();
    private final JPanel panel = new JPanel(new BorderLayout(6, 0));
    private boolean filling;

    public ComboInput(String tip, String units) {
        combo.setToolTipText(tip);
        panel.add(combo, BorderLayout.CENTER);
        panel.add(new JLabel(units), BorderLayout.EAST);
    }

    public final JComponent getComponent() {
        return panel;
    }

    public final void bind(final Publisher choices, final Publisher target) {
        ChangeHandler fill = () -> {
            filling = true;
            combo.removeAllItems();
            String all[] = choices.hasValue() ? choices.getValue().toString().split(",") : new String[0];
            for(int i = 0; i < all.length; i++)
                combo.addItem(all[i].trim());
            combo.setSelectedItem(target.hasValue() ? target.getValue().toString() : null);
            filling = false;
        };
        choices.addListener(fill);
        target.addListener(fill);
        fill.run();
        combo.addActionListener(e -> {
            if(!filling && combo.getSelectedItem() != null)
                target.set(combo.getSelectedItem());
        });
    }
}
