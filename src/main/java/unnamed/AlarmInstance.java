/*
 * Holds an alarm's id and display name; two instances are equal and hash alike whenever their ids
 * match, whatever their names.
 */
package unnamed;

/** An alarm of the device: its id and name. */
public final class AlarmInstance {
    /**
     * The only field that equals and hashCode use.
     */
    final int id;
    final String name;

    public AlarmInstance(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return id;
    }

    public final boolean equals(Object o) {
        return o instanceof AlarmInstance && ((AlarmInstance) o).id == id;
    }

    public final int hashCode() {
        return id;
    }

    public final String toString() {
        return name;
    }
}
