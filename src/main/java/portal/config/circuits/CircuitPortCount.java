/*
 * Resolves a port count for a connectable from the primary signal of a signal set. That signal is
 * also the only dependency it declares, so it is the one input the count is tied to.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.IntegerCache;
import unnamed.SignalSet;

final class CircuitPortCount implements ValueResolver
{
  @Override
  public Collection getDependencies(SignalSet signalSet)
  {
    final List signals = new ArrayList();
    signals.add(signalSet.primarySignal());
    return signals;
  }

  @Override
  public Object resolve(Object modelsTable, SignalSet model)
  {
    BundleConnectable connectable = (BundleConnectable) modelsTable;
    
    ConnectionOptions options = ConnectionOptions.getFor(connectable, (List) model.primarySignal().getValue());
    // When no connection options exist for this connectable and the signal's list, the count falls
    // back to zero.
    if (options == null)
    {
      return IntegerCache.valueOf(0);
    }
    else
    {
      return IntegerCache.valueOf(options.getLimitedPortCount(connectable));
    }
  }
}
