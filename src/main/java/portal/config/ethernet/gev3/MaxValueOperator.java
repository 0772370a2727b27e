package portal.config.ethernet.gev3;

import portal.publishers.RowTable;
import portal.publishers.Source;
import portal.publishers.Function;

import unnamed.Integers;

/**
 * Yields the largest value of a column over all rows of the source, at least 0.
 */
final class MaxValueOperator implements Function
{
    private RowTable source;
    
    MaxValueOperator(RowTable source)
    {
        this.source = source;
    }
    
    /**
     * Starting from 0 makes an empty source or all-negative values yield 0. Each enabled cell must
     * hold an Integer.
     */
    public final Object apply(Source[] operands)
    {
        int max = 0;
        
        for (int index = 0; index < source.getRowCount(); index++)
            max = Math.max(max, ((Integer) source.get(index, PolicerScheduleModel.enabledKey)).intValue());
        
        return Integers.box(max);
    }
}
