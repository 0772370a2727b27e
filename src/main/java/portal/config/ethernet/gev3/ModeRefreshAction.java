/*
 * Rebuilds the policer configuration from row 0 of the owner's used table when that row's used
 * flag is true, and takes PolicerConfig.DISABLED otherwise. The same object is then pushed to both
 * the mode binding and the owner's publisher.
 */
package portal.config.ethernet.gev3;

import unnamed.ModeBinding;
import unnamed.Refresher;
import unnamed.TableRow;
import unnamed.Integers;

/**
 * Refresh action for the mode binding.
 */
final class ModeRefreshAction implements Refresher
{
    private ModeBinding binding;
    private PolicerPanel owner;
    
    ModeRefreshAction(PolicerPanel owner, ModeBinding binding)
    {
        this.owner = owner;
        this.binding = binding;
    }
    
    public final void refresh()
    {
        PolicerConfig config;
        
        if (((Boolean) owner.usedTable.used().get(0)).booleanValue())
            config = (PolicerConfig) PolicerConfig.FACTORY.create(new TableRow(owner.usedTable, Integers.box(0)));
        else
            config = PolicerConfig.DISABLED;
        
        binding.set(config);
        owner.publisher.set(config);
    }    
}
