/*
 * Change handler that sets the view's status label. When the source is ready, the text is the
 * prefix, a space, the source's value as an int and " %"; otherwise it is the unknown-status text.
 */
package unnamed;

final class StatusTextUpdater implements ChangeHandler
{

    StatusTextUpdater(RouteMonitorView view, portal.publishers.ValuePublisher publisher)
    {
        owner = view;
        source = publisher;
    }

    @Override
    public final void run()
    {
        if (source.isReady())
        {
            owner.statusLabel.setText((new StringBuffer()).append(UiStrings.statusPrefix.format(new String[0])).append(" ").append(((NumericValue)source.getValue()).intValue()).append(" %").toString());
        } else
        {
            owner.statusLabel.setText(UiStrings.statusUnknown.format(new String[0]));
        }
    }

    private portal.publishers.ValuePublisher source;
    private RouteMonitorView owner;
}
