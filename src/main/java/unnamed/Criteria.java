package unnamed;

import wmt.common.framework.ModelChangeSource;

/** What a filter matches by; it reports each change of what it matches. */
public interface Criteria extends ModelChangeSource {

    boolean accepts(Object value);
}
