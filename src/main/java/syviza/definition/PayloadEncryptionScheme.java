/*
 * Declares three encryption schemes with codes 0 to 2, then the descriptor that links the name
 * PayloadEncryptionScheme to this class and its factory; none of the values is kept in a field.
 */
package syviza.definition;

import unnamed.EnumValue;
import unnamed.EnumDescriptor;

public final class PayloadEncryptionScheme extends EnumValue
{
    static
    {
        new PayloadEncryptionScheme("AES 128 CCM", 0);
        new PayloadEncryptionScheme("AES 192 CCM", 1);
        new PayloadEncryptionScheme("AES 256 CCM", 2);
        payloadEncryptionSchemeType = new EnumDescriptor("PayloadEncryptionScheme", PayloadEncryptionScheme.class, new PayloadEncryptionSchemeFactory());
    }

    public static final EnumDescriptor payloadEncryptionSchemeType;

    PayloadEncryptionScheme(String s, int i)
    {
        super(s, i);
    }
}
