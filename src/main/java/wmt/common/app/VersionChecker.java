/*
 * Gathers the foundations a document names, both on its root's foundation attribute and on direct
 * foundation child elements. It then compares them with the supported set, which holds
 * Foundation.CURRENT. The thrown exception's message lists every supported name.
 */
package wmt.common.app;

import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checks a data document for a supported foundation. Does nothing when one is
 * supported; otherwise throws an IncompatibleVersionException.
 **/
public final class VersionChecker
{
    private static SortedSet supportedFoundations=new TreeSet();
    static {
        supportedFoundations=new TreeSet();
        supportedFoundations.add(Foundation.CURRENT);
    }

    public static void checkCompatibility(Element rootElement)
        throws IncompatibleVersionException {
        // Names that Foundation.forName does not recognise are left out, so a document that names
        // only unknown foundations, or none at all, fails the check.
        Set data=new TreeSet();
        addFoundation(rootElement.getAttribute("foundation"),data);
        addFoundations(rootElement,data);
        if(!anySupported(data)) {
            String dataNames=joinNames(supportedFoundations);
            throw new IncompatibleVersionException(Branding.productName()+" cannot connect to "+Branding.serverName()+" because the software in\nuse does not support Auto-version "+dataNames+".\nPlease contact your "+Branding.organizationName()+" Technical Help Desk.");
        }
    }
 
    /**
     * Joins the names with a comma and a space, in the set's sorted order.
     */
    private static String joinNames(SortedSet set) {
        StringBuffer sb=new StringBuffer();
        Iterator itx=set.iterator();
        while(itx.hasNext()) {
            if(sb.length()>0)sb.append(", ");
            Object ds=itx.next();
            sb.append(ds.toString());
        }
        return sb.toString();
    }

    private static boolean anySupported(Set set) {
        Iterator itx=set.iterator();
        while(itx.hasNext()) {
            Object ds=itx.next();
            // One supported name is enough, whatever else the document lists.
            if(supportedFoundations.contains(ds))return true;
        }
        return false;
    } 

    private static void addFoundation(String ds,Set data) {
        if(ds==null)return;
        Foundation dataSupport=Foundation.forName(ds);
        if(dataSupport!=null)data.add(dataSupport);
    }

    /**
     * Only direct children are scanned, so foundation elements nested deeper are ignored.
     */
    private static void addFoundations(Element root,Set data) { 
        NodeList nl=root.getChildNodes();
        for(int i=0;i<nl.getLength();i++) {
            Node node=nl.item(i);
            if(!(node instanceof Element))continue;
            Element elt=(Element)node;
            if("foundation".equals(elt.getTagName())) {
                addFoundation(elt.getAttribute("name"),data);
            }
        }
    }
}
