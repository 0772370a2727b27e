package syviza.definition;

import unnamed.EnumValueFactory;
import unnamed.EnumValue;

final class PayloadEncryptionSchemeFactory extends EnumValueFactory
{

    PayloadEncryptionSchemeFactory()
    {
    }

    /**
     * Always returns a fresh PayloadEncryptionScheme for the given name and code.
     */
    public final EnumValue createValue(String name, int value)
    {
        return new PayloadEncryptionScheme(name, value);
    }
}
