package portal.config.circuits;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;

import unnamed.Connection;
import unnamed.IntegerCache;
import unnamed.Messages;
import unnamed.Pair;
import unnamed.Sequence;

import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;
import wmt.common.framework.Severity;
import wmt.common.framework.ValidationMessage;
import wmt.common.framework.ValidationReport;

/**
 * Finds the bundle connectable and port for a peer link and port type by looking them up in a
 * ConnectionIndex.
 */
public class CircuitResolver
{

  private ConnectionIndex index;

  public CircuitResolver(ConnectionIndex index)
  {
    this.index = index;
  }

  /**
   * Takes the first mapping, in set order, whose range contains port, and returns its connectable
   * with the translated port.
   */
  public final Pair resolvePort(ContextId peer, CircuitType connection, PortType portType, int port, ValidationReport report)
  {
    SortedSet<PortMapping> connectables = this.index.get(peer, connection, portType);
    PortMapping last = null;
    for (PortMapping mapping : connectables)
    {
      ModuleRange range = mapping.getRange();
      if (range.contains(port))
      {
        return Pair.create(mapping.getConnectable(), IntegerCache.valueOf(mapping.translatPort(port)));
      }
      else
      {
        last = mapping;
      }
    }

    // This is reached only when no mapping's range contains port. A warning is recorded before
    // falling back.
    report.add(new ValidationMessage(Severity.WARNING,
            Messages.PORT_NOT_MAPPED.format(new String[] { peer.getName(), "", String.valueOf(port) })));

    if (last == null)
    {
      // With an empty index entry, a new connectable for the peer and link is returned with the
      // port.
      return Pair.create(BundleConnectable.of(peer, connection), IntegerCache.valueOf(port));
    }
    else
    {
      // Otherwise the last mapping is used, with the port offset from its range minimum. A minimum
      // of 1 gives the port itself.
      return Pair.create(last.getConnectable(), IntegerCache.valueOf(port - last.getRange().getMin() + 1));
    }
  }

  /**
   * Returns the first translated connectable whose port type equals port. When none matches, a new
   * one is built.
   */
  public final BundleConnectable findConnectable(ContextId peer, CircuitType connection, PortType port)
  {
    Set connectables = this.index.getByTranslated(peer, connection, port);
    Iterator itr = connectables.iterator();
    while (itr.hasNext())
    {
      BundleConnectable connectable = (BundleConnectable) itr.next();
      if (port.equals(connectable.getSubConnectable()))
      {
        return connectable;
      }
    }
    return BundleConnectable.of(peer, connection, port);
  }

  /**
   * The index publisher is both wrapped and handed to ConnectionIndexFunction.
   */
  public static Publisher wrapPublisher(Connection connection)
  {
    Publisher source = ConnectionIndex.create(connection);
    return new DerivedPublisher(new ConnectionIndexFunction(source), source);
  }

  private CircuitResolver()
  {
  }

  /**
   * Iterates a Collection, a Sequence, or any object with a public no-argument iterator() method.
   * Null throws NullPointerException.
   */
  public static Iterator iteratorOf(Object object)
  {
    if (object == null)
      throw new NullPointerException();

    if (object instanceof Collection)
    {
      Collection coll = (Collection) object;
      return coll.iterator();
    }

    if (object instanceof Sequence)
    {
      Sequence coll = (Sequence) object;
      return coll.iterator();
    }

    try
    {
      Method method = object.getClass().getMethod("iterator", null);
      if (method != null)
      {
        return (Iterator) method.invoke(object, null);
      }
    }
    catch (Exception e) 
    {
    }

    // This is also reached when the reflective lookup or call throws.
    throw new UnsupportedOperationException("iterator call on " + object.getClass());
  }
}
