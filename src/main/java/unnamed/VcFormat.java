/*
 * Three VC format constants with codes 1 to 3. The private constructor means no others can exist.
 */
package unnamed;

public final class VcFormat extends ColumnDef {
    public static final VcFormat VC12 = new VcFormat("VC12", 1);
    public static final VcFormat VC3 = new VcFormat("VC3", 2);
    public static final VcFormat VC4 = new VcFormat("VC4", 3);

    private VcFormat(String name, int code) {
        super(name, code);
    }
}
