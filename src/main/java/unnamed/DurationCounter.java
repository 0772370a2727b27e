/*
 * Turns a period into a count of whole units and formats it as the count, a space and the unit
 * name from DurationFormat.
 */
package unnamed;

final class DurationCounter
{
  private final String unitName;
  private final long unitSize;
  private final long cycle;
  
  private long count = 0L;
  
  public DurationCounter(String name, long unitSize, long cycle)
  {
    assert name != null;
    assert unitSize > 0;
    
    this.unitName = name;
    this.unitSize = unitSize;
    this.cycle = cycle;
  }
  
  public final void advance(long period)
  {
    // A positive cycle wraps first: unit 60000 and cycle 60 turn 3700000 into 100000, giving count
    // 1; negative periods count 0.
    if (cycle > 0L) period %= unitSize * cycle;
    if (period < unitSize)
      count = 0L;
    else
      count = period / unitSize;
  }
  
  public final boolean hasUnits()
  {
    return count > 0L;
  }
  
  public final String describe()
  {
    return new StringBuffer().append(count).append(" ").append(DurationFormat.format(count, unitName)).toString();
  }
}
