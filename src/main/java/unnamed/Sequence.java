package unnamed;

import java.util.Iterator;

/** Values that can be gone through in order. */
public interface Sequence {

    Iterator iterator();
}
