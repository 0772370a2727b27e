/*
 * Rebuilds the owner panel's content as a stack of item views, one per key listed in the catalog
 * entry for the root's type, each bound to the matching child of the root.
 */
package portal.config.ethernet.gev3;

import java.util.List;

import javax.swing.JComponent;

import unnamed.DeviceId;
import unnamed.ItemCatalog;
import unnamed.ItemDecorator;
import unnamed.RefreshListener;
import unnamed.StackConstraint;

import wmt.common.framework.ItemKey;

/*
 * Listener rebuilds the panel with one entry for each item
 */
final class ItemListRefresher implements RefreshListener
{
    private DeviceId rootItem;
    private ItemCatalog itemSource;
    private GeV3PortPanel owner;
    
    ItemListRefresher( GeV3PortPanel owner, ItemCatalog dataSource, DeviceId root)
    {
        this.owner = owner;
        this.itemSource = dataSource;
        this.rootItem = root;
    }


    public final void refresh()
    {
        // Content is cleared before the selection check, so when the list widget is not selected
        // the panel stays empty.
        owner.content.removeAll();
        
        if( !owner.listWidget.isSelected())
            return;
        
        // add an entry for each item
        for( ItemKey entry:
            (List<ItemKey>)itemSource.lookup( rootItem.getType())
                        .getKeys())
        {
            final DeviceId item = rootItem.child( 
                    entry);
            JComponent content = owner.createItemView( item);
            // The decorator attaches to the same child id the view was built for.
            new ItemDecorator( content)
                    .attach( item);
            
            owner.content.add( content, new StackConstraint( 1));
         }
    }
}
