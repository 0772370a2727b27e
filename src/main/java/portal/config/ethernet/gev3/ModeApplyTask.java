package portal.config.ethernet.gev3;

import portal.publishers.Task;
import portal.publishers.Operand;

import unnamed.Booleans;
import unnamed.TableRow;
import unnamed.Integers;

/**
 * Task to apply the selected mode from the mode binding to the source of
 * the policer panel.
 */
final class ModeApplyTask implements Task
{
    private PolicerConfig config;
    private PolicerPanel owner;
    
    ModeApplyTask(PolicerPanel owner, PolicerConfig config)
    {
        this.owner = owner;
        this.config = config;
    }
    
    public final void run()
    {
        // The config is written to row 0 before the used flag. ModeRefreshAction reads that flag
        // back to choose between this row and DISABLED.
        this.config.apply(new TableRow(owner.usedTable, Integers.box(0)));
        
        owner.usedTable.used().set(0, Booleans.of(this.config.isEnabled()));
    }
    
    public final Operand[] getOperands()
    {
        // Declaring the used table as operand ties this task to that table.
        return new Operand[] { owner.usedTable };
    }
}
