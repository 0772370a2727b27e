package wmt.common.components;

import portal.publishers.ValuePublisher;

import unnamed.SelectionInfo;
import unnamed.UpdateListener;

import wmt.common.framework.SelectedContext;

final class ServiceUpdateCallback implements UpdateListener {

    public void update()
    {
        if (dialog.detailModel.hasValue()) {
            SensorDialog.access$1700(
                    dialog.display,
                    (SelectionInfo) dialog.infoModel.getValue(),
                    (SelectedContext) dialog.contextModel.getValue(),
                    (String) titleSource.getValue(),
                    (String) subtitleSource.getValue(),
                    null);
        }
        else if (dialog.infoModel.hasValue()) {
            SensorDialog.access$1700(
                    dialog.display,
                    (SelectionInfo) dialog.infoModel.getValue(),
                    null,
                    null,
                    null,
                    null);
        }
        else {
            SensorDialog.access$1700(
                    dialog.display,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
    }

    ServiceUpdateCallback(SensorDialog dialog,
            ValuePublisher s, ValuePublisher s1)
    {
        this.dialog = dialog;
        titleSource = s;
        subtitleSource = s1;
    }

    private SensorDialog dialog;
    private ValuePublisher titleSource;
    private ValuePublisher subtitleSource;
}
