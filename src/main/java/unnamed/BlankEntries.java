package unnamed;

import java.util.Collections;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * The blank name that stands for a row without a name of its own.
 */
public final class BlankEntries {

    private BlankEntries() {}

    /**
     * A list of one blank name, while the text is there.
     */
    public static Publisher withBlank(Publisher text) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher inputs[]) {
                return Collections.singletonList("");
            }
        }, text);
    }
}
