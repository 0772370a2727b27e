package unnamed;

/** What a result row identifies: a device or a module; another code is a category of its own. */
public final class ResultCategory extends EnumValue {
    public static final ResultCategory DEVICE = new ResultCategory("DEVICE", 1);
    public static final ResultCategory MODULE = new ResultCategory("MODULE", 2);
    public static final Descriptor TYPE = new Descriptor("ResultCategory", ResultCategory.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new ResultCategory(name, code);
        }
    });

    private ResultCategory(String name, int code) {
        super(name, code);
    }
}
