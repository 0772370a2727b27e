/*
 * Device configuration for ring wrap and unwrap modes, each held in a ConfigSetting registered
 * with a SettingsController that reports changes through a ConfigChangeHandler. Getters and
 * setters go straight to those settings, and commit checks the combination before handing over to
 * the base class.
 */
package unnamed;

import wmt.common.framework.DeviceConfiguration;
import wmt.common.framework.DeviceService;
import wmt.common.framework.RingType;
import wmt.common.sensormodels.DateAndTimeValueInterface;
import syviza.definition.ProtocolKeys;

public final class RingWrapConfig extends DeviceConfiguration implements WrapConfiguration
{
    private final SettingsController controller;
    private final ConfigSetting wrapSetting;
    private final ConfigSetting unwrapSetting;
	private static Class ownerClass;
    private static boolean assertionsDisabled;

    static
    {
        if (ownerClass == null) ownerClass = (new RingWrapConfig[0]).getClass().getComponentType();
        // Mirrors the class's assertion status, so the checks guarded by this flag run only when
        // assertions are enabled for this class.
        assertionsDisabled = !ownerClass.desiredAssertionStatus();
    }

    public RingWrapConfig(final DeviceService deviceService, final DateAndTimeValueInterface dt, final RingType ringSetting)
    {
        super(deviceService);
        wrapSetting = new ConfigSetting(WrapMode.TYPE, Messages.WRAP_MODE_LABEL.format(new String[0]), ProtocolKeys.WRAP_MODE, new SettingOrder(0), WrapMode.DEFAULT);
        unwrapSetting = new ConfigSetting(UnwrapMode.TYPE, Messages.UNWRAP_MODE_LABEL.format(new String[0]), ProtocolKeys.UNWRAP_MODE, new SettingOrder(0), UnwrapMode.DEFAULT);
        // With assertions enabled only RING_PROTECTION and SUPER_RING_PROTECTION are accepted;
        // otherwise the ring type is not checked, and it is never stored.
        if (!assertionsDisabled && ringSetting != RingType.RING_PROTECTION && ringSetting != RingType.SUPER_RING_PROTECTION) throw new AssertionError();
        controller = new SettingsController(new ConfigChangeHandler(this));
        controller.addSetting(wrapSetting);
        controller.addSetting(unwrapSetting);
        addServiceDependencies(dt);
    }

    public final WrapMode getWrapMode()
    {
        return (WrapMode)wrapSetting.getValue();
    }

    public final void setWrapMode(final WrapMode wrapMode)
    {
        wrapSetting.setValue(wrapMode);
    }

    public final UnwrapMode getUnwrapMode()
    {
        return (UnwrapMode)unwrapSetting.getValue();
    }

    public final void setUnwrapMode(final UnwrapMode unwrapMode)
    {
        unwrapSetting.setValue(unwrapMode);
    }

    public final SettingsController getRingController()
    {
        return controller;
    }

    protected final void commit()
    {
        // The one rejected combination is a wrap mode other than DEFAULT together with an unwrap
        // mode other than COMPATIBLE, so wrap DEFAULT passes with any unwrap mode. Without
        // assertions enabled every combination reaches super.commit.
        if (!assertionsDisabled && wrapSetting.getValue() != WrapMode.DEFAULT &&  unwrapSetting.getValue() != UnwrapMode.COMPATIBLE)
            throw new AssertionError((new StringBuilder()).append("Should not set this wrapping configuration! ").append("Wrap mode: ").append(wrapSetting.getValue()).append(", Unwrap mode: ").append(unwrapSetting.getValue()).toString());
        else
        {
            super.commit();
            return;
        }
    }

}
