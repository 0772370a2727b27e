package unnamed;

/**
 * Takes the value worked out by an editor.
 */
public interface ModeBinding {

    void set(Object value);
}
