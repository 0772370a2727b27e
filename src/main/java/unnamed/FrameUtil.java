/*
 * Subtracts one from sessionId, so 1 gives 0.
 */
package unnamed;

public final class FrameUtil {

    private FrameUtil() {}

    public static int indexOf(int sessionId) {
        return sessionId - 1;
    }
}
