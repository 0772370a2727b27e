package wmt.common.framework;

/**
 * The product platform, which fixes the ports that a component has (Config.forPlatform).
 */
public class Platform extends ComponentType {
    public static final Platform DEFAULT = new Platform("DEFAULT");

    public Platform(String name) {
        super(name);
    }
}
