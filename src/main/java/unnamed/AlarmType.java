/*
 * Defines the set, cleared and unknown alarm states as instances of an enumeration base, each with
 * a localized name and an ordinal, plus an IO type that reads and writes them through an enum
 * codec.
 */
package unnamed;

public final class AlarmType extends EnumBase {
    public static final AlarmType SET;
    public static final AlarmType CLEARED;
    public static final AlarmType UNKNOWN;
    
    public static final IoType IO_TYPE;
    
    AlarmType(String s, int i) {
        super(s, i);
        assert s != null;
    }
    
    static {
        SET = new AlarmType(Messages.ALARM_SET.get(), 0);
        CLEARED = new AlarmType(Messages.ALARM_CLEARED.get(), 1);
        UNKNOWN = new AlarmType(Messages.ALARM_UNKNOWN.get(), 2);
        
        IO_TYPE = new EnumIoType("alarmIoType", AlarmType.class, new EnumIoCodec());
    }
}
