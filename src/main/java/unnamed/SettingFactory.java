package unnamed;

/**
 * Makes a setting from the table row that holds it.
 */
public interface SettingFactory extends HandlerProvider {

    default Object create(Object row) {
        return decode(row);
    }

    default Object read(Object row) {
        return decode(row);
    }
}
