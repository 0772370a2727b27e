/*
 * Gets and sets a wrap mode and an unwrap mode together.
 */
package unnamed;

public interface WrapConfiguration {
    WrapMode getWrapMode();

    void setWrapMode(WrapMode wrapMode);

    UnwrapMode getUnwrapMode();

    void setUnwrapMode(UnwrapMode unwrapMode);
}
