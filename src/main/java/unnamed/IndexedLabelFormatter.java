/*
 * Formats a binding label from a localized prefix and the bound numeric value shown one-based.
 */
package unnamed;

import portal.publishers.BindingLabelFormatter;
import portal.publishers.BoundEntry;

final class IndexedLabelFormatter implements BindingLabelFormatter
{
    public boolean accepts(BoundEntry binding, Object source)
    {
        // Accepts no source.
        return false;
    }

    public Object formatLabel(BoundEntry binding)
    {
        // Adds 1 to the stored value, so a value of 0 yields the prefix, then 1, then a closing
        // parenthesis.
        return (new StringBuffer())
                .append(
                        Messages.INDEX_LABEL_PREFIX.format(
                                new String[0])).append(
                        1 + ((NumericValue) binding.getValue().get()).intValue())
                .append(")").toString();
    }

}
