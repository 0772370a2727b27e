package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** The problems that a publisher has met. */
public final class Status {
    private final List problems = new ArrayList();

    public final synchronized void clear() {
        problems.clear();
    }
}
