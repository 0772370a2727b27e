package portal.config.circuits;

import unnamed.EnumBase;

/**
 * Represents the modes of a circuit port.
 */
public final class CircuitMode extends EnumBase
{
    /**
     * Represents ethernet-only port.
     */
    public static final CircuitMode ethernet = new CircuitMode("ethernet", 0, false, true);

    /**
     * Represents tdm-only port
     */
    public static final CircuitMode tdm = new CircuitMode("tdm", 1, true, false);

    /**
     * Represents auxiliary port.
     */
    public static final CircuitMode aux = new CircuitMode("aux", 2, false, false);

    /**
     * Represents a port which supports both tdm and ethernet.
     */
    public static final CircuitMode ethernetAndTdm = new CircuitMode("ethernetAndTdm", 3, true, true);

    /**
     * No mode should be set.
     */
    public static final CircuitMode none = new CircuitMode("none", 4, false, false);

    /**
     * Indicates whether this mode is legal for tdm.
     */
    private final boolean tdmCapable;

    /**
     * Indicates whether this mode is legal for ethernet.
     */
    private final boolean ethernetCapable;

    private static final CircuitMode[] $VALUES;

    /**
     * This block must stay below the constant fields, because static initialisers run in textual
     * order and an earlier block would put nulls into the array.
     */
    static
    {
        // The array order matches the ordinals 0 to 4 given to the constructors. A clone is
        // registered, so later changes to the registered array leave this one untouched.
        $VALUES = new CircuitMode[]{ethernet, tdm, aux, ethernetAndTdm, none};
        // registers the values with the enumeration support
        EnumBase.register($VALUES.clone(), CircuitMode.class);
    }

    /**
     * Constructor – delegates, and initializes the tdm and ethernet flags.
     */
    private CircuitMode(String name, int ordinal, boolean tdmCapable, boolean ethernetCapable)
    {
        super(name, ordinal);
        this.tdmCapable = tdmCapable;
        this.ethernetCapable = ethernetCapable;
    }

    /**
     * Indicates whether this mode is capable of having a tdm capacity.
     */
    public final boolean isTdmCapable()
    {
        return tdmCapable;
    }

    /**
     * Indicates whether this mode is capable of having an ethernet capacity.
     */
    public final boolean isEthernetCapable()
    {
        return ethernetCapable;
    }

    /**
     * Returns a mode which is compatible with itself and the specified mode.
     *
     * @param that the mode to combine with.
     * @return a mode which contains only circuit kinds represented in both modes.
     */
    public final CircuitMode combine(CircuitMode that)
    {
        // The result holds only the kinds both modes allow. For example, tdm with ethernetAndTdm
        // gives tdm, ethernet with tdm gives none, aux with aux gives aux, and aux with
        // ethernetAndTdm gives none.
        if (this == that)
            return this;
        
        if (that == CircuitMode.ethernetAndTdm)
            return restrict(this);

        if (this == CircuitMode.ethernetAndTdm)
            return restrict(that);

        return none;
    }

    /**
     * Returns the mode if it is tdm or ethernet, otherwise <code>none</code>.
     */
    private static CircuitMode restrict(CircuitMode mode)
    {
        // Only the single-kind modes survive a restriction; aux, none and ethernetAndTdm all
        // become none.
        if (mode == CircuitMode.tdm)
            return mode;

        if (mode == CircuitMode.ethernet)
            return mode;

        return none;
    }
}
