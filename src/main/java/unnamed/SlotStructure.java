package unnamed;

import portal.config.circuits.Combiner;
import wmt.common.framework.Slot;

/** How a slot is made up: of one module, or of two slots whose values combine. */
public final class SlotStructure {
    private final Slot first;
    private final Slot second;
    private final Combiner combiner;

    SlotStructure(Slot first, Slot second, Combiner combiner) {
        this.first = first;
        this.second = second;
        this.combiner = combiner;
    }

    public final boolean isComposite() {
        return first != null;
    }

    public final Slot getFirst() {
        return first;
    }

    public final Slot getSecond() {
        return second;
    }

    public final Combiner getCombiner() {
        return combiner;
    }
}
