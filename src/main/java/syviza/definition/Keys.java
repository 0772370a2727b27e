/*
 * Holds three shared user-account definitions; name and password use type 4 with size 64, the
 * level type 2 with size 4.
 */
package syviza.definition;

/**
 * The device objects of user accounts.
 */
public final class Keys
{
    public static final ObjectDefinition PASSWORD = new ObjectDefinition("Keys.PASSWORD", true, (byte) 4, 64, null, true, "PASSWORD");
    public static final ObjectDefinition USER_LEVEL = new ObjectDefinition("Keys.USER_LEVEL", true, (byte) 2, 4, null, true, "USER_LEVEL");
    public static final ObjectDefinition USER_NAME = new ObjectDefinition("Keys.USER_NAME", true, (byte) 4, 64, null, true, "USER_NAME");

    private Keys()
    {
    }
}
