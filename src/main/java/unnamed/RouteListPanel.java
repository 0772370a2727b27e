/*
 * A panel for saving named copies of the device's route table in a Store under the key "routes".
 * Save writes the formatted routes under the name typed. The combo box lists the saved names
 * through the sorted publisher, choosing one shows its text, and Remove is enabled only while the
 * non-empty check holds. A separate button shows the live routes in a dialog. update() refreshes
 * the names, combo, Remove button and text together, so it must follow any change to the store.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import portal.publishers.DerivedPublisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValueHolder;

import syviza.definition.Attributes;

/**
 * The device's routes saved by name: the routes as they stand are saved under the name typed, a
 * saved set is shown when chosen, and removed.
 */
final class RouteListPanel implements PanelProvider {
    final String routeKey = "routes";
    final Store routeStore = new Store();
    final DefaultComboBoxModel routeModel = new DefaultComboBoxModel();
    private final TablePublisher routes;
    /**
     * Raw list of saved names; both derived publishers recompute from it.
     */
    private final ValueHolder names = new ValueHolder();
    private final DerivedPublisher sorted = new DerivedPublisher(new SortedUniqueListFunction(names), names);
    private final DerivedPublisher any = new DerivedPublisher(new NonEmptyCheckFunction(names), names);
    private final JTextArea text = new JTextArea(8, 40);
    private final JButton remove = new JButton(UiStrings.removeText.format());
    private final JPanel panel = new JPanel(new BorderLayout());

    RouteListPanel(ConnectionContext context) {
        routes = RouteOperands.getOperandSet(context);
        final JTextField name = new JTextField(12);
        JButton save = new JButton(Messages.SAVE_BUTTON.format());
        JComboBox saved = new JComboBox(routeModel);
        JPanel bar = new JPanel();
        bar.add(name);
        bar.add(save);
        bar.add(saved);
        bar.add(remove);
        final JTextArea current = new JTextArea(8, 40);
        final DialogManager routesNow = new DialogManager(UiStrings.routeTableLabelText.format(), new JScrollPane(current));
        JButton show = new JButton(UiStrings.routeTableLabelText.format());
        // The dialog's text is rebuilt from the live table each time it opens, not once at
        // construction.
        show.addActionListener(e -> {
            current.setText(routes());
            routesNow.show();
        });
        bar.add(show);
        text.setEditable(false);
        panel.add(bar, BorderLayout.NORTH);
        panel.add(new JScrollPane(text));
        save.addActionListener(e -> save(name.getText().trim()));
        remove.addActionListener(new RemoveRouteAction(this));
        saved.addActionListener(e -> show());
        // Names start as an empty list, so the derived publishers have a value before update first
        // reads them.
        names.setValue(new ArrayList());
        update();
    }

    public final JPanel getPanel() {
        return panel;
    }

    /** The device's routes, one a line. */
    private String routes() {
        // One line per row in the form destination/mask via nextHop interface metric.
        StringBuffer lines = new StringBuffer();
        for(int row = 0; row < routes.getRowCount(); row++)
            lines.append(routes.get(row, Attributes.routeDestination)).append('/').append(routes.get(row, Attributes.routeMask))
                .append(" via ").append(routes.get(row, Attributes.routeNextHop)).append(' ').append(routes.get(row, Attributes.routeInterface))
                .append(' ').append(routes.get(row, Attributes.routeMetric)).append('\n');
        return lines.toString();
    }

    /** Saves the device's routes under the name, beside the sets saved before. */
    private void save(String name) {
        // An empty name, once the caller has trimmed it, saves nothing.
        if(name.length() == 0)
            return;
        StoreScope scope = routeStore.scope(routeKey);
        Map saved = routeStore.entries(routeKey);
        // Every name already in the combo is put back with its stored text, then the new name is
        // put with the live routes, and the scope is flushed once.
        for(int i = 0; i < routeModel.getSize(); i++)
            scope.fetch((String) routeModel.getElementAt(i), true).put(saved.get(routeModel.getElementAt(i)));
        scope.fetch(name, true).put(routes());
        scope.flush();
        update();
        routeModel.setSelectedItem(name);
    }

    /** Lists the names saved, in order, and offers Remove while there is one. */
    final void update() {
        // Feeds the store's current names into the publisher, then reads the combo's list back
        // from the sorted publisher.
        names.setValue(new ArrayList(routeStore.entries(routeKey).keySet()));
        List list = (List) sorted.getValue();
        // The old selection is kept only if it is still listed; otherwise DefaultComboBoxModel
        // selects the first name when it is added to the empty model, or nothing when there are no
        // names.
        Object selected = routeModel.getSelectedItem();
        routeModel.removeAllElements();
        for(int i = 0; i < list.size(); i++)
            routeModel.addElement(list.get(i));
        if(list.contains(selected))
            routeModel.setSelectedItem(selected);
        // Only Boolean.TRUE enables Remove; null or any other value disables it.
        remove.setEnabled(Boolean.TRUE.equals(any.getValue()));
        show();
    }

    private void show() {
        Object selected = routeModel.getSelectedItem();
        // No selection clears the text; a selected name missing from the store shows the text
        // "null".
        text.setText(selected == null ? "" : String.valueOf(routeStore.entries(routeKey).get(selected)));
    }
}
