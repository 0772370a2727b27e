/*
 * Merges a port row with a policy row for GEV3 ports. The port's configuration decides between the
 * shared row merge and a single combined row.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import portal.publishers.PublisherKey;
import portal.publishers.Row;
import portal.publishers.RowData;
import portal.publishers.RowKeys;

import unnamed.CompositeKey;
import unnamed.Config;
import unnamed.RowMerger;

import wmt.common.app.TabbedPanel;
import wmt.common.framework.Product;

final class PolicyRuleApplier implements RowMerger
{
	public Collection merge( PublisherKey outputKey, RowData port, RowData policy)
	{
		Config config = Config.lookup(
			Product.GEV3,
			(CompositeKey)port.lookup( RowKeys.ID));

		// An unshared port that is inactive, or whose mode differs from 0x04, takes the ordinary
		// merge. A shared port, or an active one in mode 0x04, gets one row whose output key lists
		// the port and policy rows together.
		if( !config.isShared()
			&& (!config.isActive()
			|| config.getMode() != 0x04))
		{
			return TabbedPanel.mergeRows( outputKey, port, policy);
		}
		else
		{
			// the port row itself carries both port and policy
			List ps = new ArrayList();
			Row rs;

			// The copy's ID is read back and set again before the output key, so the combined row
			// keeps the port's own identifier.
			CompositeKey port0 = (CompositeKey)((rs = new Row( port)).get( RowKeys.ID));

			ps.add( rs.set( RowKeys.ID, port0).set( outputKey, Arrays.asList( port, policy)));

			return ps;
		}
	}
}
