/*
 * Swing editor for an eight-queue scheduling policy. A table edits each queue's mode (strict
 * priority or one of two DWRR groups) and its weight, and a side column stacks one chart bar per
 * queue group. The table shows a derived model wrapped around a row publisher that starts with
 * eight strict-priority rows of weight one. setSelection stores an edit context and attaches the
 * update and selection listeners; setPolicy can rebind only after that. updateChannelGroups
 * rebuilds the side bars from a policy's grouped weights.
 */
package portal.config.ethernet.gev3;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.JTableHeader;

import portal.publishers.ComponentBindings;
import portal.publishers.Publisher;
import portal.publishers.PublisherKey;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.SimpleKey;
import portal.publishers.TablePublisher;
import portal.publishers.ValueHolder;
import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.SelectionBinder;

import unnamed.DataTable;
import unnamed.EditContext;
import unnamed.Integers;
import unnamed.Messages;
import unnamed.NumberColumn;
import unnamed.NumericValue;
import unnamed.TableDecorator;
import unnamed.TableOptions;
import unnamed.TablePublishers;
import unnamed.ValueColumn;

import wmt.common.framework.Product;
import syviza.definition.Attributes;
import syviza.definition.QueueMode;

public final class PortChannelPanel implements PolicyEditor, ComponentProvider
{
	/**
	 * Key for the queue-number column. Each starting row sets it to a NumericValue from 0 to 7.
	 */
	public static final PublisherKey FALSE_FLAG = new SimpleKey( false);

	final JPanel root = new JPanel( new BorderLayout());
	/**
	 * Side column of group bars. Its contents are cleared and refilled on every
	 * updateChannelGroups call.
	 */
	final JPanel channelPanel = new JPanel( new ProportionalVerticalLayout( 1));

	private final DataTable table = new DataTable( null, TableOptions.defaults());
	private final SelectionBinder binder = new SelectionBinder();
	/**
	 * Stays null until setSelection first runs. While it is null, setPolicy does nothing.
	 */
	private EditContext currentPolicy;
	final TablePublisher publisher;
	private final TablePublisher derived;

	ValueHolder selection = new ValueHolder();

	public PortChannelPanel()
	{
		List models = new ArrayList();

		// Template row that every queue starts from: strict priority with weight one.
		RowBuilder model = new RowBuilder();

		model.put( Attributes.QUEUE_MODE, QueueMode.STRICT_PRIORITY);
		model.put( Attributes.QUEUE_WEIGHT, NumericValue.ONE);

		// Exactly eight queues, matching the eight-entry arrays that SchedulingPolicy builds for
		// its presets.
		for( int i=0; i<8; i++)
		{
			models.add( new Row( model).set( FALSE_FLAG, new NumericValue( i)));
		}

		publisher = TablePublishers.fromRows( models, Attributes.QUEUE_MODE, Attributes.QUEUE_WEIGHT, FALSE_FLAG, ChannelRowModel.grouping);
		derived = ChannelRowModel.wrapModel( publisher);

		table.addColumn( new NumberColumn( Messages.QUEUE.format(), FALSE_FLAG));
		table.addColumn( new ValueColumn( QueueMode.STRICT_PRIORITY.getName(), QueueMode.STRICT_PRIORITY, Attributes.QUEUE_MODE));
		table.addColumn( new ValueColumn( Messages.DWRR_GROUP.format( "0"), QueueMode.DWRR_GROUP_0, Attributes.QUEUE_MODE));
		table.addColumn( new ValueColumn( Messages.DWRR_GROUP.format( "1"), QueueMode.DWRR_GROUP_1, Attributes.QUEUE_MODE));
		// Weight edits are limited to the range 1 to 255.
		table.addColumn( new NumberColumn( Messages.WEIGHT.format(), Attributes.QUEUE_WEIGHT, 1, 255).setWidth( 50, false));
		table.addColumn( new GroupColumn( this));
		table.layoutColumns();

		TableDecorator.decorate(table.getTable());
		table.setModel( derived);
		table.setEditableFilter( new WeightEditableFilter( this));

		final JPanel side = new JPanel();
		final JTableHeader header = table.getTable().getTableHeader();

		header.addPropertyChangeListener( new HeaderSizeListener( this, header, side));

		side.setBorder( BorderFactory.createMatteBorder( 0, 0, 1, 0, Color.DARK_GRAY));

		JPanel side2 = new JPanel();

		// A strip two pixels high, white with a dark top line, closes the bar column at the
		// bottom.
		side2.setMinimumSize( new Dimension( 1, 2));
		side2.setPreferredSize( new Dimension( 1, 2));
		side2.setBackground( Color.WHITE);
		side2.setBorder( BorderFactory.createMatteBorder( 1, 0, 0, 0, Color.DARK_GRAY));

		JPanel wrapper = new JPanel( new BorderLayout());

		channelPanel.setBackground( Color.GRAY);
		wrapper.add( side, BorderLayout.NORTH);
		wrapper.add( channelPanel, BorderLayout.CENTER);
		wrapper.add( side2, BorderLayout.SOUTH);

		root.add( wrapper, BorderLayout.WEST);
		root.add( table.getComponent(), BorderLayout.CENTER);
	}

	@Override
	public JComponent getComponent()
	{
		return root;
	}

	/**
	 * Stores the context first, then attaches a PolicyUpdater for this policy to the table
	 * component. It also binds the publisher's selection to a listener that carries the same
	 * context.
	 */
	private void bindPolicy( SchedulingPolicy policy, EditContext context)
	{
		currentPolicy = context;

		ComponentBindings.attach( table.getComponent(), new PolicyUpdater( this, policy), false);

		binder.bind( publisher, root, new PolicySelectionListener( this, context));
	}

	public String getTitle()
	{
		return SchedulingPolicy.TITLE;
	}

	public Map getToolbarButtons()
	{
		return SchedulingPolicy.getFactoryRules();
	}

	public Publisher getSelectionPublisher()
	{
		return selection;
	}

	/**
	 * Reuses the stored context, so a policy passed before any setSelection call is dropped.
	 */
	public void setPolicy( Object policy)
	{
		SchedulingPolicy selected = (SchedulingPolicy)policy;

		if( currentPolicy != null)
		{
			bindPolicy( selected, currentPolicy);
		}
	}

	/**
	 * The cast fails with ClassCastException if the factory's GEV3 default is not a
	 * SchedulingPolicy.
	 */
	public Object getDefaultPolicy()
	{
		return (SchedulingPolicy)SchedulingPolicy.FACTORY.defaultPolicy( Product.GEV3);
	}

	@Override
	public void setSelection( Object policy, EditContext context)
	{
		bindPolicy( (SchedulingPolicy)policy, context);
	}

	/**
	 * Each group list from toLists holds one weight per queue, so the list sizes add up to the
	 * queue count. After the reversal, lastQueue adds up sizes and 8 - lastQueue gives each
	 * group's lowest queue. Example: the SP & DuoDWRR preset gives [[1],[1,2],[1,2,4],[1],[1]];
	 * reversed, the sizes are 1,1,3,2,1 and the starting queues are 7,6,3,1,0.
	 */
	void updateChannelGroups( SchedulingPolicy policy)
	{
		int lastQueue = 0;

		channelPanel.removeAll();

		List groups = policy.toLists();

		// groups are stacked from the highest queue down
		Collections.reverse( groups);

		for( List group : (List<List>)groups)
		{
			lastQueue += group.size();

			QueueChartPanel bar = new QueueChartPanel( 8 - lastQueue, group, true);

			bar.setBackground( Color.WHITE);
			bar.setBorder( BorderFactory.createEmptyBorder( 0, 6, 0, 6));

			// Each bar's queue count is its layout constraint.
			channelPanel.add( bar, Integers.valueOf( group.size()));
		}

		// validate and repaint are needed after removeAll and add so the new bars are laid out and
		// drawn.
		channelPanel.validate();
		channelPanel.repaint();

		// Raises the root's minimum size to its new preferred size, so layouts do not shrink it
		// below the rebuilt column.
		root.setMinimumSize( root.getPreferredSize());
	}
}
