package unnamed;

/** A cell that holds a port's config. */
public interface ConfigCell {
    Config getConfig();
}
