/*
 * Port panel that shows a titled header over a stacked content area, with both wrapped in a
 * diagnostic panel. load fills the content from a connection. An online device gets a list built
 * from the device's channel counter, with a refresher that holds this panel. An offline one gets a
 * single form mapping the channel list parameter. Every load then sets the header from the port
 * panel state parameter and loads the diagnostic panel, so load must run before the panel shows
 * any data.
 */
package portal.config.ethernet.gev3;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.DataSource;
import portal.publishers.DerivedPublisher;
import portal.publishers.ParameterPublisher;
import portal.ui.widgets.DataMapper;
import portal.ui.widgets.ListPanelBuilder;
import portal.ui.widgets.PanelComponent;
import portal.ui.widgets.StackLayout;
import portal.ui.widgets.TitledHeader;

import unnamed.ChannelCounter;
import unnamed.Connection;
import unnamed.DeviceId;
import unnamed.EditorFactory;
import unnamed.FormLayout;
import unnamed.Messages;
import unnamed.StackConstraint;

import wmt.common.gui.utilities.GridConstraints;
import wmt.common.gui.utilities.PortalLookAndFeel;

import syviza.definition.Attributes;
import syviza.definition.Parameter;
import syviza.definition.Parameters;

public final class GeV3PortPanel implements PanelComponent
{

  private final TitledHeader header = new TitledHeader(Messages.PORT_PANEL_HEADER.format(new String[0]), (String) null);
  final JPanel content = new JPanel(new StackLayout(6));
  private final DiagnosticPanel diagnosticPanel;
  final ListPanelBuilder listWidget;

  public GeV3PortPanel()
  {
    this.listWidget = new ListPanelBuilder();
    this.diagnosticPanel = new DiagnosticPanel(this.header.getComponent(), this.content);
    this.header.getComponent().setBorder(PortalLookAndFeel.titledBorder(Messages.PORT_PANEL_BORDER.format(new String[0])));
  }

  @Override
  public JComponent getComponent()
  {
    return this.diagnosticPanel.getComponent();
  }

  public void load(Connection connection)
  {
    // The refresher receives this panel, the counter and the connection, so it can reach the
    // content and list widget.
    if (connection.isOnline())
    {
      ChannelCounter countCalc = ChannelCounter.forDevice(connection.getDevice());
      this.listWidget.populate(countCalc, this.content, new ItemListRefresher(this, countCalc, connection));
    }
    else
    {
      // Offline, the content is cleared first, so the channel list form is its only child.
      this.content.removeAll();
      this.content.add(b(connection), new StackConstraint(1));
    }

    this.header.setValue(connection.getParameter(Parameters.PORT_PANEL_STATE));
    this.diagnosticPanel.loadData(connection);
  }

  /**
   * Builds the offline channel form. The channel list parameter, wrapped with a default value
   * adapter, feeds a publisher, and the mapper binds it with the available items derived through a
   * filter, an editor for the source and the port panel state parameter.
   */
  final JComponent b(Connection connection)
  {
    JPanel channelPanelBase = new JPanel(new FormLayout());
    final DataMapper channelCount = new DataMapper();
    DataSource required = DataSource.of(connection.getParameters(new Parameter[] { Parameters.CHANNEL_LIST }),
            new DefaultValueAdapter());
    final ParameterPublisher availSet = new ParameterPublisher(required, Parameters.CHANNEL_LIST);
    
    channelCount.bind(availSet, new DerivedPublisher(new AvailableItemsFilter(this, availSet), availSet), 
              EditorFactory.forSource(required), connection.getParameter(Parameters.PORT_PANEL_STATE));
    
    JComponent channelCountBase = channelCount.getComponent();
    // Gives the mapper a preferred size of 350 by 150 pixels.
    channelCountBase.setPreferredSize(new Dimension(350, 150));
    
    // The mapper sits in grid cell 0,0 and fills it in both directions.
    channelPanelBase.add(channelCountBase, new GridConstraints(0, 0, (byte) 0).fillBoth().build());
    return channelPanelBase;
  }

  /**
   * The view of one item of the list: its port's name as the device gives it.
   */
  final JComponent createItemView(DeviceId item)
  {
    JLabel view = new JLabel();
    // The item is cast to Connection, so only connection items can be shown. String.valueOf turns
    // a null name into the text "null".
    view.setText(String.valueOf(((Connection) item).value(Attributes.PORT_NAME).getValue()));
    return view;
  }
}
