package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class ConfigSettingFactory extends EnumValueFactory
{
    ConfigSettingFactory()
    {
    }

    /**
     * Always returns a fresh ConfigSetting for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new ConfigSetting(name, value);
    }
}
