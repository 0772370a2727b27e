/*
 * Grid mapping rows to queues: a label column followed by eight columns, numbered 0 to 7, each
 * tied to that number under the index key. setModel fills the label column from each row's key and
 * wraps the result for the table.
 */
package portal.config.ethernet.gev3;

import java.awt.Dimension;

import javax.swing.JComponent;

import portal.publishers.FormattedKey;
import portal.publishers.MappedPublisher;
import portal.publishers.PublisherKey;
import portal.publishers.RowTable;
import portal.publishers.SimpleKey;
import portal.ui.widgets.ModelView;

import unnamed.DataTable;
import unnamed.Messages;
import unnamed.ModelAdapters;
import unnamed.NumericValue;
import unnamed.TableDecorator;
import unnamed.TableOptions;
import unnamed.TextColumn;
import unnamed.ValueColumn;

public final class PriorityPanel implements ModelView
{
	private static final PublisherKey FALSE_FLAG = new SimpleKey( false);

	/**
	 * Shows ten rows.
	 */
	private final DataTable table = new DataTable( null, TableOptions.defaults().withVisibleRows( 10));

	public PriorityPanel( PublisherKey indexKey)
	{
		table.addColumn( new TextColumn( Messages.PRIORITY_QUEUE.format(), FALSE_FLAG));
		table.getComponent().setPreferredSize( new Dimension( 100, 100));

		for( int i=0; i<8; i++)
		{
			// Column i is tied to NumericValue(i) under indexKey, giving eight columns for queues
			// 0 to 7.
			table.addColumn( new ValueColumn( Integer.toString( i), new NumericValue( i), indexKey));
		}

		TableDecorator.decorate(table.getTable());
	}

	@Override
	public void setModel(RowTable model)
	{
		MappedPublisher filtered = new MappedPublisher( model);

		// The label column takes its text from the row key through QueueLabelFormatter, for
		// example Q3.
		filtered.map( FALSE_FLAG, new FormattedKey( RowTable.ROW_KEY, new QueueLabelFormatter( this)));

		table.setModel( ModelAdapters.wrap( filtered));
	}

	@Override
	public JComponent getComponent()
	{
		return table.getComponent();
	}
}
