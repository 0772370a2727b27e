/*
 * Combines four published Boolean values into one derived Boolean, and lets a new value be written
 * back through inverse.
 */
package unnamed;

import portal.publishers.PublishedValue;
import portal.publishers.ReversibleOperation;
import portal.publishers.ValueSource;

final class ChainedLogic implements ReversibleOperation
{
    private PublishedValue gate;
    private PublishedValue fallback;
    private PublishedValue result;
    private PublishedValue enable;

    ChainedLogic(PublishedValue gate, PublishedValue fallback, PublishedValue result,
                 PublishedValue enable)
    {
        this.gate = gate;
        this.fallback = fallback;
        this.result = result;
        this.enable = enable;
    }

    /**
     * Writing back updates only result; enable, gate and fallback keep their values.
     */
    public void inverse(Object obj)
    {
        Boolean flag = (Boolean) obj;
        result.set(flag);
    }

    /**
     * Checks run in order: a false enable or gate gives false, a false fallback gives true, and
     * only then is result's own value returned; e.g. enable=true, gate=true, fallback=true,
     * result=false yields false.
     */
    public Object operate()
    {
        if (!((Boolean) enable.get()).booleanValue())
            return BooleanBox.of(false);
        if (!((Boolean) gate.get()).booleanValue())
            return BooleanBox.of(false);
        if (!((Boolean) fallback.get()).booleanValue())
            return BooleanBox.of(true);
        else
            return (Boolean) result.get();
    }

    public ValueSource[] getOperands()
    {
        return (new PublishedValue[] { gate, fallback, result, enable});
    }
}
