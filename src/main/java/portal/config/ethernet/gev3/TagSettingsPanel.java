/*
 * Builds the tag settings view: a stacked panel with a header label over a table row editor. The
 * editor's fields cover the port key, accepted frame type, ingress and egress TPIDs, tag enable,
 * tagging, VLAN ID, member set and priority mode. Two pair editors hold the ingress and egress VID
 * with priority, each checked by a duplicate-row validator on its VID column. The constructor only
 * sets up fields and handlers. update fills the row editor, points the pair editors and title
 * label at the connection, and creates the selection table that decides when rows can be edited.
 */
package portal.config.ethernet.gev3;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.ColumnKey;
import portal.publishers.MappedPublisher;
import portal.publishers.RowBuilder;
import portal.publishers.RowPublisher;
import portal.publishers.TextPublishers;
import portal.publishers.ValueSource;
import portal.ui.widgets.ConfigPanel;
import portal.ui.widgets.StackLayout;
import portal.ui.widgets.UpdateBinder;
import portal.ui.widgets.ValueLabel;
import portal.ui.widgets.Widgets;

import unnamed.CheckBoxField;
import unnamed.ChoiceField;
import unnamed.Connection;
import unnamed.EditorStyles;
import unnamed.IntegerField;
import unnamed.Ints;
import unnamed.KeyField;
import unnamed.MemberRenderer;
import unnamed.Messages;
import unnamed.NumericValue;
import unnamed.PairEditor;
import unnamed.SetField;
import unnamed.StackConstraint;
import unnamed.TableRowEditor;
import unnamed.ValueConditions;

import wmt.common.gui.utilities.Icons;
import syviza.definition.AcceptedVlanFrameType;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;
import syviza.definition.PortTagging;
import syviza.definition.PriorityMode;

public final class TagSettingsPanel implements ConfigPanel {

   private final JPanel mainPanel = new JPanel(new StackLayout(6));

   private final TableRowEditor rowEditor = new TableRowEditor(null, EditorStyles.standard());

   private final PairEditor ingressPair = new PairEditor(createPairPublisher(ObjectDefinitions.INGRESS_VID, ObjectDefinitions.INGRESS_PRIORITY));

   private final PairEditor egressPair = new PairEditor(createPairPublisher(ObjectDefinitions.EGRESS_VID, ObjectDefinitions.EGRESS_PRIORITY));

   private final ValueLabel titleLabel = new ValueLabel(Messages.VALUE_TITLE
      .text(), (String) null);

   private final UpdateBinder refresher = new UpdateBinder();

   /**
    * Null until update runs. After that it is the index table from PolicerScheduleModel, which
    * gates row editing and is bound to the refresher.
    */
   ValueSource selection;

   final JLabel headerLabel;

   /**
    * Gives each pair editor an initial one-row source with both columns set to NumericValue.ONE.
    * update later replaces it with a mapped publisher over the connection.
    */
   private static RowPublisher createPairPublisher(ColumnKey vidKey,
                                                  ColumnKey priorityKey) {

      RowBuilder publisher = new RowBuilder();

      publisher.put(vidKey, NumericValue.ONE);
      publisher.put(priorityKey, NumericValue.ONE);
      return new RowPublisher(publisher);
   }

   public TagSettingsPanel(Connection serialization) {

      rowEditor.addField(new KeyField(EthernetPublishers.portKey));
      rowEditor.addField(new ChoiceField(Messages.ACCEPTED_FRAME_TYPE_LABEL.text(),
         ObjectDefinitions.ACCEPTED_FRAME_TYPE,
         AcceptedVlanFrameType.descriptor));
      // The TPID choice values come from the constructor's connection, not from the one passed to
      // update. Each set is shown through HexSetRenderer.
      rowEditor.addField(
         ChoiceField.forValues("Tag0 Ing TPIDs", TableValues.INGRESS_TPIDS, TableValues.ingressTpids(serialization), new HexSetRenderer()));
      rowEditor.addField(new CheckBoxField(Messages.TAG_ENABLED_LABEL.text(),
         ObjectDefinitions.TAG_ENABLED,
         true));
      rowEditor.addField(new ChoiceField(Messages.TAGGING_LABEL
         .text(), ObjectDefinitions.TAGGING, PortTagging.taggingType));
      // Row VLAN IDs may be 0, while the VID fields of the pair editors below start at 1.
      rowEditor.addField(new IntegerField(Messages.VLAN_ID_LABEL
         .text(), ObjectDefinitions.VLAN_ID, 0, 4095));
      rowEditor.addField(new SetField(Messages.MEMBER_SET_LABEL
         .text(), ObjectDefinitions.MEMBER_SET, true, ObjectDefinitions.MEMBER_SET.allowedValues(), new MemberRenderer(), new MemberSetCodec(), MemberSetCodec.DEFAULT));
      // Only these four priority modes are offered, in this order.
      rowEditor.addField(new ChoiceField(Messages.PRIORITY_MODE_LABEL
         .text(), ObjectDefinitions.PRIORITY_MODE, new PriorityMode[]{PriorityMode.HIGHEST,
         PriorityMode.HIGH,
         PriorityMode.LOW,
         PriorityMode.LOWEST}));
      rowEditor.addField(
         ChoiceField.forValues("Tag0 Egr TPIDs", TableValues.EGRESS_TPIDS, TableValues.egressTpids(
            serialization), new HexSetRenderer()));

      // Both handlers receive this panel; the change handler also gets the constructor's
      // connection.
      rowEditor.setSelectionHandler(new SelectionHandler(this));

      rowEditor.setChangeHandler(new RowChangeHandler(this, serialization));

      ingressPair.addField(new IntegerField(Messages.INGRESS_VID_LABEL
         .text(), ObjectDefinitions.INGRESS_VID, 1, 4095));
      ingressPair.addField(new IntegerField(Messages.INGRESS_PRIORITY_LABEL
         .text(), ObjectDefinitions.INGRESS_PRIORITY, 0, 4095));
      // Each validator is given this panel and the VID column of its own pair.
      ingressPair.addValidator(new DuplicateRowValidator(this, ObjectDefinitions.INGRESS_VID));

      egressPair.addField(new IntegerField(Messages.EGRESS_VID_LABEL
         .text(), ObjectDefinitions.EGRESS_VID, 1, 4095));
      egressPair.addField(new IntegerField(Messages.EGRESS_PRIORITY_LABEL
         .text(), ObjectDefinitions.EGRESS_PRIORITY, 0, 4095));
      egressPair.addValidator(new DuplicateRowValidator(this,
         ObjectDefinitions.EGRESS_VID));

      JPanel outerPanel = Widgets.createBorderPanel();

      headerLabel = new JLabel(Messages.HEADER_LABEL.text());
      headerLabel.setIcon(Icons.HEADER.get());
      outerPanel.add(Widgets.wrap((Component) headerLabel), "North");
      outerPanel.add(rowEditor.getComponent());
      mainPanel.add(outerPanel, new StackConstraint(10));
      mainPanel.setBorder(Widgets.createBorder());
   }

   @Override
   public void update(Connection connection) {

      rowEditor.setRows(EthernetPublishers.loadChannels(connection));

      // Each PortSpeedValueProvider is keyed on the VID column of the pair it serves, the same
      // column that pair's validator was given.
      ingressPair.setSource(new MappedPublisher(connection
         .select(new ObjectDefinition[]{ObjectDefinitions.INGRESS_VID,
            ObjectDefinitions.INGRESS_PRIORITY}), new PortSpeedValueProvider(this,
         ObjectDefinitions.INGRESS_VID)));
      egressPair.setSource(new MappedPublisher(connection
         .select(new ObjectDefinition[]{ObjectDefinitions.EGRESS_VID,
            ObjectDefinitions.EGRESS_PRIORITY}), new PortSpeedValueProvider(this,
         ObjectDefinitions.EGRESS_VID)));

      titleLabel.setValue(TextPublishers.of(connection.value(ObjectDefinitions.DESCRIPTION)));

      selection = PolicerScheduleModel.createIndexTable(connection);

      // Rows are editable only while the selection value equals 1.
      rowEditor.setEnabledWhen(ValueConditions.equalTo(Ints.box(1), selection));

      // Ties RefreshHandler to the selection publisher and mainPanel, the same publisher that
      // gates editing above.
      refresher.bind(selection, mainPanel, new RefreshHandler(this));
   }

   @Override
   public JComponent getComponent() {

      return mainPanel;
   }
}
