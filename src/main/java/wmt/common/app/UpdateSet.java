/*
 * Holds a sorted set of valid update steps, each going from one version to another with a size.
 * Steps can come from XML child elements, from spec strings, or from the union of two sets.
 * pathsBetween searches the steps depth-first for every chain that links two versions. The size,
 * difference and chain helpers work on the same set.
 */
package wmt.common.app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class UpdateSet
{
   /**
    * Ordered by the steps' own comparison, so steps that compare equal are kept once and every
    * iteration runs in that order.
    */
   private SortedSet items = new TreeSet();
   
   public UpdateSet()
   {
   }

   /**
    * Each child element supplies from, to, size and crc attributes; text and other non-element
    * children are skipped, and a null element leaves the set empty.
    */
   public UpdateSet(Element elem)
   {
      if(elem == null)
         return;

      elem.getAttribute("ip");
       
      NodeList temp = elem.getChildNodes();
      List urls = new ArrayList();
       
      for(int i = 0; i < temp.getLength(); i++)
      {
         if(! (temp.item(i) instanceof Element) )
            continue;
         urls.add(temp.item(i));
      }
       
      readElements(urls);
   }
    
   public UpdateSet(String[] strings)
   {
      for(int i = 0; i < strings.length; i++)
         addItem(new UpdateStep(strings[i]));
   }

   /**
    * Forms the union of the two sets; the steps of b are added without a new check, since they
    * already passed addItem in b.
    */
   public UpdateSet(UpdateSet a, UpdateSet b)
   {
      UpdateSet x = (UpdateSet)a.clone();
      
      x.items.addAll(b.items);
      
      items = x.items;
   }

   private void readElements(List elems)
   {
      for(int i = 0; i < elems.size(); i++)
      {
         Element el = (Element) elems.get(i);

         addItem(new UpdateStep(
            el.getAttribute("from"),
            el.getAttribute("to"),
            el.getAttribute("size"),
            el.getAttribute("crc")));
      }
   }
    
   /**
    * Only valid UpdateStep objects enter the set; null, other types and invalid steps are dropped
    * without notice.
    */
   private void addItem(Object update)
   {
      if(update == null)
         return;
           
      if(!(update instanceof UpdateStep))
         return;

      if(((UpdateStep) update).isValid())
         items.add(update);
   }
    
   public String toString()
   {
      StringBuffer s = new StringBuffer();
      
      for(Iterator i = iterator(); i.hasNext();)
      {
         Object update = i.next();

         if(s.length() > 0)
            s.append(",");

         s.append(update);
      }

      return s.toString();
   }

   /**
    * Two sets are equal when they have the same size and their steps match pairwise in sorted
    * order.
    */
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;

      if (obj == null)
         return false;

      if (!(obj instanceof UpdateSet))
         return false;

      UpdateSet otherUpdateSet = (UpdateSet)obj;

      if(otherUpdateSet.items.size() != items.size())
         return false;
   
      Iterator mine = iterator();
      Iterator his = otherUpdateSet.iterator();
      
      while(mine.hasNext())
         if(!mine.next().equals(his.next()))
            return false;

      return true;
   }

   public List pathsBetween(Version from, Version to)
   {
      List paths = new ArrayList();
       
      collectPaths(new UpdateSet(), from, to, paths);

      return paths;
   }
    
   /**
    * Each step that starts at the current version extends its own copy of the path so far, so
    * sibling branches share no steps. With steps 1 to 2, 2 to 3 and 1 to 3, a search from 1 to 3
    * yields {1 to 2, 2 to 3} and {1 to 3}. A start equal to the destination adds the empty path.
    */
   private void collectPaths(UpdateSet summary, Version from, Version destination, List toBuild)
   {
      if(from.isLaterThan((Object)destination)) // already past the destination
         return;
        
      if(from.equals(destination))
         toBuild.add(summary);
      
      for(Iterator iter = stepsFrom(from).iterator(); iter.hasNext();)
      {
         UpdateStep step = (UpdateStep)iter.next();
         
         UpdateSet temp = (UpdateSet)summary.clone();
         
         temp.addItem(step);
         collectPaths(temp, step.getTo(), destination, toBuild);
      }
   }

   private UpdateSet stepsFrom(Version version) // steps that start at the given version
   {
      UpdateSet s = new UpdateSet();
       
      Iterator i = items.iterator();

      while(i.hasNext())
      {
         UpdateStep step = (UpdateStep)i.next();

         if(step.startsAt(version))
            s.addItem(step);
      }
       
      return s;
   }

   public Iterator iterator()
   {
      return items.iterator();
   }
    
   /**
    * A new set that holds the same step objects; the steps themselves are not copied.
    */
   public Object clone()
   {
      UpdateSet r = new UpdateSet();
       
      Iterator i = items.iterator();

      while(i.hasNext())
         r.addItem(i.next());

      return r;
   }

   public int totalSize()
   {
      int s = 0;

      for(Iterator i = items.iterator(); i.hasNext(); s += ((UpdateStep) i.next()).getSize());

      return s;
   }
   
   /**
    * Sums the sizes of only the steps that are not found in sub.
    */
   public int totalSizeExcluding(UpdateSet sub)
   {
      int s=0;

      UpdateSet cachedCheck = difference(sub);
      
      for(Iterator i = cachedCheck.items.iterator();i.hasNext();)
         s += ((UpdateStep) i.next()).getSize();

      return s;
   }

   public UpdateSet difference(UpdateSet sub)
   {
      UpdateSet check=new UpdateSet();
      
      for(Iterator i = items.iterator(); i.hasNext();)
      {
         UpdateStep step = (UpdateStep)i.next();

         // Membership is decided by the TreeSet's comparison, not by equals.
         if(!sub.items.contains(step))
            check.addItem(step);
      }

      return check;
   }

   public String[] toStrings()
   {
      int i = 0;
      String[] ret = new String[items.size()];
      
      for(Iterator iter = items.iterator(); iter.hasNext(); i++)
         ret[i] = ((UpdateStep)iter.next()).toSpec();
      
      return ret;
   }
   
   /**
    * Returns the latest target version among all steps when it is later than the given version,
    * and otherwise the given version; the steps need not connect. From 2, with targets 3 and 5,
    * the result is 5.
    */
   public Version followChain(Version version)
   {
      for(Iterator iter = iterator(); iter.hasNext();)
      {
         UpdateStep step = (UpdateStep)iter.next();
         
         Version target = step.getTo();
         
         if(target.isLaterThan(version)) // keep the later version
            version = target;
      }
      
      return version;
   }
};
