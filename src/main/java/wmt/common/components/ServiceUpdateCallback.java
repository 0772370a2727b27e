/*
 * Refreshes the dialog's display on each update with as much selection detail as its models hold.
 * With a detail value it passes the info, the context, a title and a subtitle. With only an info
 * value it passes the info alone. Otherwise every argument is null, leaving nothing to show, and
 * the last argument is null in all three calls.
 */
package wmt.common.components;

import portal.publishers.ValuePublisher;

import unnamed.SelectionInfo;
import unnamed.UpdateListener;

import wmt.common.framework.SelectedContext;

final class ServiceUpdateCallback implements UpdateListener {

    public void update()
    {
        // The detail model only chooses this branch; its own value is never passed on.
        if (dialog.detailModel.hasValue()) {
            SensorDialog.showSelection(
                    dialog.display,
                    (SelectionInfo) dialog.infoModel.getValue(),
                    (SelectedContext) dialog.contextModel.getValue(),
                    (String) titleSource.getValue(),
                    (String) subtitleSource.getValue(),
                    null);
        }
        else if (dialog.infoModel.hasValue()) {
            SensorDialog.showSelection(
                    dialog.display,
                    (SelectionInfo) dialog.infoModel.getValue(),
                    null,
                    null,
                    null,
                    null);
        }
        else {
            SensorDialog.showSelection(
                    dialog.display,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * The title and subtitle publishers are read anew on every update instead of being cached
     * here.
     */
    ServiceUpdateCallback(SensorDialog dialog,
            ValuePublisher title, ValuePublisher subtitle)
    {
        this.dialog = dialog;
        titleSource = title;
        subtitleSource = subtitle;
    }

    private SensorDialog dialog;
    private ValuePublisher titleSource;
    private ValuePublisher subtitleSource;
}
