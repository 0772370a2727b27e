/*
 * Contract for the state behind a control panel: an enabled flag, primary and secondary panel
 * models, a selected flag, an indicator status, a visibility setter and getter, and the AWT
 * component that displays it all.
 */
package wmt.common.components;

import java.awt.Component;

import unnamed.IndicatorStatus;
import unnamed.PanelModel;

public abstract interface ControlPanelModel extends ComponentModel
{
    public abstract boolean isEnabledState();

    public abstract void setEnabledState(boolean enabledState);

    public abstract PanelModel getPrimaryModel();

    public abstract void setPrimaryModel(PanelModel primaryModel);

    public abstract PanelModel getSecondaryModel();

    public abstract void setSecondaryModel(PanelModel secondaryModel);

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);

    public abstract IndicatorStatus getStatus();

    public abstract void setStatus(IndicatorStatus indicatorStatus);

    public abstract void setVisibleState(boolean visibleState);

    public abstract boolean isVisible();

    public abstract Component getComponent();
}
