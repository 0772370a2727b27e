/*
 * Sortable table of Ethernet port settings: port key, an info label, an editable name, port use, a
 * parameter from 0 to 255, and speed and duplex. The constructor only sets up columns and filters.
 * load joins the port configuration and counter tables on the port key, wraps the result, and maps
 * the two computed columns before setting the model. Which cells can be edited depends on a row
 * filter built with the editable flag.
 */
package portal.config.ethernet.gev3;

import java.util.Arrays;

import javax.swing.JComponent;

import portal.publishers.Choices;
import portal.publishers.MappedPublisher;
import portal.publishers.PendingChanges;
import portal.publishers.PublisherKey;
import portal.publishers.RowTable;
import portal.publishers.SimpleKey;
import portal.ui.widgets.ComponentProvider;

import unnamed.ChoiceColumn;
import unnamed.Column;
import unnamed.Connection;
import unnamed.DataTable;
import unnamed.KeyColumn;
import unnamed.Messages;
import unnamed.NameFormatter;
import unnamed.NumberColumn;
import unnamed.PublisherJoins;
import unnamed.SpeedDuplex;
import unnamed.TableDecorator;
import unnamed.TableOptions;
import unnamed.TextColumn;

import syviza.definition.Attributes;
import syviza.definition.PortUse;

public final class PortSettingsPanel implements ComponentProvider
{
	/**
	 * Key of the info column, filled for each row by LabelRule in load.
	 */
	private static final PublisherKey FALSE_FLAG = new SimpleKey( false);
	/**
	 * Key of the computed speed and duplex column, supplied by RangeRowHandler in load.
	 */
	static PublisherKey SPEED_DUPLEX = new SimpleKey( "speed duplex", true);

	private final DataTable table = new DataTable( null, TableOptions.basic().withSorting());

	public PortSettingsPanel( boolean editable)
	{
		table.reset();

		table.addColumn( withDefaults( new KeyColumn( EthernetPublishers.portKey)));
		table.addColumn( new TextColumn( Messages.PORT_INFO.format(), FALSE_FLAG, false), 75, Choices.NONE);
		table.addColumn( new TextColumn( Messages.PORT_NAME.format(), Attributes.PORT_NAME, true, new NameFormatter()));

		// Port use offers four fixed values. ruLinks takes its choices through ActiveRowFilter.
		Choices portUses = new Choices( Arrays.asList(
			PortUse.UNUSED,
			PortUse.ACCESS,
			PortUse.TRUNK,
			PortUse.UPLINK));

		Choices ruLinks = new Choices( new ActiveRowFilter( this));

		table.addColumn( withDefaults( new ChoiceColumn( Messages.PORT_USE.format(), Attributes.PORT_USE, portUses, null, ruLinks).toColumn()));
		table.addColumn( new NumberColumn( Messages.PORT_PARAMETER.format(), Attributes.PORT_PARAMETER, 0, 255), 70, Choices.NONE);
		// Eight speed and duplex options, from auto down to half 10, shown in this order.
		table.addColumn( withDefaults( new ChoiceColumn( Messages.SPEED_DUPLEX.format(), SPEED_DUPLEX,
			new Object[] { SpeedDuplex.AUTO, SpeedDuplex.AUTO_FULL, SpeedDuplex.FULL_1000, SpeedDuplex.HALF_1000,
				SpeedDuplex.FULL_100, SpeedDuplex.HALF_100, SpeedDuplex.FULL_10, SpeedDuplex.HALF_10}, true)));
		table.addRowListener( new ModeRowFilter( this));
		table.setEditableFilter( new StrictRowFilter( this, editable));
		TableDecorator.decorate(table.getTable());
		table.layoutColumns();
	}

	public void load(Connection connection)
	{
		new PendingChanges();

		// The two tables are joined on portKey, so each row carries both the port's configuration
		// and its counters.
		RowTable joined = PublisherJoins.join(
			EthernetPublishers.portKey,
			EthernetPublishers.loadPortConfig(connection),
			EthernetPublishers.loadCounters(connection));

		RowTable mapped = EthernetPublishers.wrapFirst( joined);

		MappedPublisher map = new MappedPublisher( mapped);

		// Both computed keys are mapped before setModel, because the columns added in the
		// constructor read SPEED_DUPLEX and FALSE_FLAG.
		map.map( SPEED_DUPLEX, new RangeRowHandler( this));
		map.map( FALSE_FLAG, new LabelRule( this));
		table.setModel( map);
	}

	@Override
	public JComponent getComponent()
	{
		return table.getComponent();
	}

	/**
	 * Sets width 0 on the column and returns it, so it can wrap a column being passed to
	 * addColumn.
	 */
	private static Column withDefaults( Column column)
	{
		column.setWidth( 0, false);
		return column;
	}
}
