/*
 * Adapts a settings state to the SettingsModel interface, passing the numbered flag getters and
 * setters and the setting value straight to that state. The state and the settings collector are
 * both registered as service dependencies and as monitored models. A change in either is announced
 * again to this controller's own listeners.
 */
package wmt.common.components;

import java.math.BigDecimal;
import java.util.HashMap;

import unnamed.Checks;
import unnamed.DecimalFormats;
import unnamed.Messages;
import unnamed.SettingValue;
import unnamed.SettingsCollector;
import unnamed.SettingsState;

import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ServiceContext;
import wmt.common.framework.AbstractServiceModel;

public final class SettingsController extends AbstractServiceModel implements SettingsModel
{

    public SettingsController(ServiceContext parent, SettingsCollector collector, SettingsState modelr)
    {
        super(parent);

        new HashMap();
        // Both arguments are checked together before either one is stored.
        Checks.notNull(new Object[]
                {
                    collector, modelr
                });
        model = modelr;
        settings = collector;

        // Each object is registered as a dependency and then monitored, so changes in either one
        // reach onMonitoredModelChange.
        addServiceDependencies(model);
        addMonitoredModel(model);
        addServiceDependencies(settings);
        addMonitoredModel(settings);
    }

    protected void onPrepareService()
    {
        super.onPrepareService();
    }

    /**
     * Flag one is read through option index 0 but written through setPrimaryOption.
     */
    public boolean isFlagOne()
    {
        return model.isOptionSet(0);
    }

    public void setFlagOne(boolean flag)
    {
        model.setPrimaryOption(flag);
    }

    public boolean isFlagTwo()
    {
        return model.isSecondaryOption();
    }

    public void setFlagTwo(boolean flag)
    {
        model.setSecondaryOption(flag);
    }

    public boolean isFlagThree()
    {
        return model.isTertiaryOption();
    }

    /**
     * Flag four has no setter here; it only reports whether the state is active.
     */
    public boolean isFlagFour()
    {
        return model.isActive();
    }

    public void setFlagThree(boolean flag)
    {
        model.setTertiaryOption(flag);
    }

    /**
     * A change from either monitored model gives one notification, whichever model sent it.
     */
    protected void onMonitoredModelChange(ModelChangeEvent stateevent)
    {
        stateevent.getSource();
        notifyModelChangeListeners();
    }

    public SettingValue getSettingsValue()
    {
        return model.getValue();
    }

    /**
     * The value goes to the state unchanged; any checking of it happens there.
     */
    public void setSettingsValue(SettingValue number)
    {
        model.setValue(number);
    }

    private SettingsState model = null;
    private SettingsCollector settings;

    static {
        new BigDecimal(64D);
        DecimalFormats.withPrecision(1);
        Messages.SETTINGS_TITLE.format(new String[0]);
        Messages.SETTINGS_DESCRIPTION.format(new String[0]);
        Messages.SETTINGS_OPTION_LABEL.format(new String[0]);
        Messages.SETTINGS_OPTION_TOOLTIP.format(new String[0]);
        Messages.SETTINGS_VALUE_LABEL.format(new String[0]);
        Messages.SETTINGS_VALUE_TOOLTIP.format(new String[0]);
        Messages.SETTINGS_UNIT_LABEL.format(new String[0]);
    }
}
