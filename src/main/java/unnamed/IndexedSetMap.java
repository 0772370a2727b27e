/*
 * Keeps elements in hash sets keyed by an integer index, with buckets ordered by key. An element
 * may sit in several buckets but once in each; remove takes it out of every bucket and drops those
 * left empty. size counts an element once per bucket holding it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public final class IndexedSetMap
{
  private final SortedMap buckets = new TreeMap();
    
  public IndexedSetMap()
  {
  }
    
  public final void add(final int index, final Object element)
  {
    Collection bucket;
    if ((bucket = (Collection) buckets.get(BucketKeys.of(index))) == null)
    {
      buckets.put(BucketKeys.of(index), bucket = new HashSet());
    }
    if (!bucket.contains(element))
    {
      bucket.add(element);
    }
  }
    
  public final void remove(final Object element)
  {
    for (final Iterator i = buckets.values().iterator(); i.hasNext(); )
    {
      final Collection bucket;
      if ((bucket = (Collection) i.next()).remove(element) && bucket.isEmpty())
      {
        i.remove();
      }
    }
  }
    
  public final void forEach(final ElementAction action)
  {
    // Walks copies of the map and of each bucket, so the action may add or remove elements; an
    // exception from one element is printed and the rest are still visited.
    for (final Collection bucket : (Collection<Collection>) (new TreeMap(buckets)).values())
    {
      for (final Object element : new ArrayList(bucket))
      {
        try
        {
          action.accept(element);
        }
        catch (final Exception e)
        {
          e.printStackTrace();
        }
      }
    }
  }
    
  public final int size()
  {
    int size = 0;
    for (final Iterator i = buckets.values().iterator(); i.hasNext(); )
    {
      size += ((Collection) i.next()).size();
    }
    return size;
  }
    
  public final String toString()
  {
    return new StringBuffer().append(this.getClass().getName()).append(": ").append(buckets.toString()).toString();
  }
}
