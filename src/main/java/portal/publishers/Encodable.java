package portal.publishers;

/** A value that the device keeps as its encoding. */
public interface Encodable {
    Object getEncoding();
}
