/*
 * A RequestMode subtype that is built only through of and is accepted wherever a mode is.
 */
package unnamed;

public final class RequestOptions extends RequestMode {

    private RequestOptions(RequestType type) {
        super(type);
    }

    public static RequestOptions of(RequestType type) {
        return new RequestOptions(type);
    }
}
