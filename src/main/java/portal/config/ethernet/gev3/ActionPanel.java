/*
 * Shows two buttons, hidden at first, in one row, and binds each button to a state publisher
 * derived from port, status and entry-count tables. The constructor adds the buttons and attaches
 * their action listeners. update builds the joined table, derives the state publishers from it,
 * binds the panel's refresh to three of them and binds each button to its own state. The state
 * fields stay null until update runs. formatTagLists is a static helper that turns lists of tags
 * into one line of text.
 */
package portal.config.ethernet.gev3;

import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.ConfigPanel;
import portal.ui.widgets.UpdateBinder;

import unnamed.ButtonBinding;
import unnamed.Config;
import unnamed.Connection;
import unnamed.RowLayout;
import unnamed.StateLogic;
import unnamed.TableJoin;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

public final class ActionPanel
implements ConfigPanel
{
private final JPanel panel = new JPanel(new RowLayout(6));
final JButton primaryButton = new JButton();
final JButton secondaryButton = new JButton();
final UpdateBinder updater = new UpdateBinder();
private TablePublisher dataSource;
ValuePublisher sourceState;
ValuePublisher rowState;
ValuePublisher secondaryState;
ValuePublisher primaryState;

public ActionPanel()
{
  this.panel.add(this.primaryButton);
  this.panel.add(this.secondaryButton);

  this.primaryButton.setVisible(false);
  this.primaryButton.addActionListener(new DifferenceListener(this));

  this.secondaryButton.setVisible(false);
  this.secondaryButton.addActionListener(new IntersectListener(this));
}

public void update(Connection connection)
{
  // Joins the port-key publisher with the port-key/status selection and the entry-count selection
  // into one table. Every state publisher below is grouped from this joined table.
  this.dataSource = TableJoin.join(
    PortPublishers.buildPortPublisher(connection),
    connection.selectTable(
      EthernetPublishers.defaultPublisher(), new ObjectDefinition[] { ObjectDefinitions.PORT_KEY, ObjectDefinitions.STATUS }),
    connection.selectRows(
      EthernetPublishers.defaultPublisher(), new ObjectDefinition[] { ObjectDefinitions.NUMBER_OF_ENTRIES }));

  this.sourceState = (ValuePublisher) CircuitGrouping.create(this.dataSource, ObjectDefinitions.STATUS);

  final ValuePublisher portKey = (ValuePublisher) CircuitGrouping.create(this.dataSource, ObjectDefinitions.PORT_KEY);
  this.rowState = (ValuePublisher) CircuitGrouping.create(this.dataSource, ObjectDefinitions.NUMBER_OF_ENTRIES);
  // Combines the port key with either the entry count or the status. primaryState passes this
  // through SingleItemFilter, and secondaryState applies ListDifferenceOperator to the entry count
  // and the port key. Each derived publisher depends on the publishers listed as its sources.
  final ValuePublisher state = StateLogic.both(portKey, StateLogic.either(this.rowState, this.sourceState));
  this.primaryState = new DerivedPublisher(new SingleItemFilter(state), new Publisher[] { state });

  final ValuePublisher numberOfEntries = this.rowState;
  this.secondaryState = new DerivedPublisher(new ListDifferenceOperator(numberOfEntries, portKey), new Publisher[] { numberOfEntries, portKey });

  this.updater.bind(new Publisher[] { this.secondaryState, this.primaryState, this.sourceState }, this.panel, new VisibilityRefreshAction(this));

  ButtonBinding.bind(this.primaryButton, this.primaryState);
  ButtonBinding.bind(this.secondaryButton, this.secondaryState);
}

public JComponent getComponent()
{
  return this.panel;
}

// joins the tags of each list with commas and the lists with spaces
static String formatTagLists(ActionPanel actionPanel, List tagLists)
{
  StringBuffer buffer = new StringBuffer();
  Iterator iterator = tagLists.iterator();
  while (iterator.hasNext()) {
    List tags = (List) iterator.next();
    for (Iterator tagIterator = tags.iterator(); tagIterator.hasNext();) {
      Config tag = (Config) tagIterator.next();
      buffer.append(tag.shortName());
      buffer.append(",");
    }
    buffer.setLength(buffer.length() - 1);
    buffer.append(" ");
  }
  // Worked example: lists [[a, b], [c]] of short names build "a,b c " and this drops the last
  // space, giving "a,b c". An empty outer list leaves the buffer empty, and Math.max keeps the
  // length at zero, so the result is an empty string.
  buffer.setLength(Math.max(0, buffer.length() - 1));
  return buffer.toString();
}
}
