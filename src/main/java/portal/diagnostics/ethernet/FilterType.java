package portal.diagnostics.ethernet;

import unnamed.Config;
import unnamed.EntryStatus;
import unnamed.Messages;

/**
 * A fixed set of five filter kinds, each pairing a localized display name and description with the
 * class its filter values are expected to have. The constructor is private, so these constants are
 * the only instances this code creates. Even so, equality compares all three fields rather than
 * identity, and hashCode is built from the same fields to stay consistent with it.
 */
public final class FilterType {
    private final String displayName;
    private final String description;

    private Class valueClass;
    /**
     * ALL and VID both use Integer, so equals tells them apart only by their message texts.
     */
    public static final FilterType ALL = new FilterType(Messages.ALL.format(new String[0]),
            Messages.ALL_DESCRIPTION.format(new String[0]), Integer.class);
    public static final FilterType VID = new FilterType(Messages.VID.format(new String[0]),
            Messages.VID_DESCRIPTION.format(new String[0]), Integer.class);
    public static final FilterType MAC_ADDRESS = new FilterType(Messages.MAC_ADDRESS.format(new String[0]),
            Messages.MAC_ADDRESS_DESCRIPTION.format(new String[0]), MacAddress.class);
    public static final FilterType PORT_MEMBERS = new FilterType(Messages.PORT_MEMBERS.format(new String[0]),
            Messages.PORT_MEMBERS_DESCRIPTION.format(new String[0]), Config.class);
    public static final FilterType STATUS = new FilterType(Messages.STATUS.format(new String[0]),
            Messages.STATUS_DESCRIPTION.format(new String[0]), EntryStatus.class);

    private FilterType(String displayName, String description, Class valueClass) {
        this.displayName = displayName;
        this.description = description;
        this.valueClass = valueClass;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the display name, so the type shows its label wherever it is rendered as text.
     */
    public String toString() {
        return displayName;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final FilterType that = (FilterType) o;

        if (valueClass != null ? !valueClass.equals(that.valueClass) : that.valueClass != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) return false;

        return true;
    }

    /**
     * Combines the three hashes as ((name * 31) + description) * 31 + class, with each null
     * counting as 0.
     */
    public int hashCode() {
        int result;
        result = (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (valueClass != null ? valueClass.hashCode() : 0);
        return result;
    }
}
