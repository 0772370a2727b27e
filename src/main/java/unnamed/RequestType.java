/*
 * Fixed set of request kinds, each pairing a display name with a numeric code. The private
 * constructor limits instances to the five constants below. toString renders values such as "GGet
 * [2]". Codes do not follow declaration order: GGET 2, NGET 5, GGET_NEXT 4, NGET_NEXT 6, GSET 8.
 */
package unnamed;

public final class RequestType
{

    private RequestType(String name, int code)
    {
        this.name = name;
        this.code = code;
    }

    public final String getName()
    {
        return name;
    }

    public final int getCode()
    {
        return code;
    }

    public final String toString()
    {
        return (new StringBuffer()).append(name).append(" [").append(code).append("]").toString();
    }

    private final String name;
    private final int code;
    public static final RequestType GGET = new RequestType("GGet", 2);
    public static final RequestType NGET = new RequestType("NGet", 5);
    public static final RequestType GGET_NEXT = new RequestType("GGetNext", 4);
    public static final RequestType NGET_NEXT = new RequestType("NGetNext", 6);
    public static final RequestType GSET = new RequestType("GSet", 8);
}
