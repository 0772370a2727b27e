package unnamed;

/**
 * How a request is sent:
 */
public class RequestMode {
    final RequestType type;

    RequestMode(RequestType type) {
        this.type = type;
    }

    public static RequestMode of(RequestType type) {
        return new RequestMode(type);
    }
}
