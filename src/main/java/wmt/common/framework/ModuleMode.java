package wmt.common.framework;

/** How a module, or a circuit row, is used: normally or as an auxiliary. */
public final class ModuleMode {
    public static final ModuleMode NORMAL = new ModuleMode("NORMAL");
    public static final ModuleMode AUXILIARY = new ModuleMode("AUXILIARY");

    private final String name;

    private ModuleMode(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
