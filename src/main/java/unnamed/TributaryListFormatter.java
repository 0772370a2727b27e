/*
 * Turns the context's tributary string and scheme into display text, formatting each parsed
 * tributary with format(false) and joining the results with commas and no spaces. A null or empty
 * parse gives the fixed message 'No Tributaries selected!', and accepts returns false for any
 * input.
 */
package unnamed;

import portal.publishers.PublisherContext;
import portal.publishers.ValueFactory;
import syviza.definition.Attribute;

final class TributaryListFormatter implements ValueFactory
{

    public final boolean accepts(PublisherContext publishercontext, Object obj)
    {
        return false;
    }

    public final Object create(PublisherContext publishercontext)
    {

        Object s;

        Tributary[] tributaries = TributaryParser
                        .parse(
                                        (String) publishercontext
                                                        .get(Attribute.TRIBUTARIES),
                                        (TributaryScheme) publishercontext
                                                        .get(Attribute.TRIBUTARY_SCHEME));

        if (tributaries == null || tributaries.length == 0){

          s = "No Tributaries selected!";

        }
        else{

          s = "";

          for (int i = 0; i < tributaries.length; i++)
          {
            String nextTributary = "";

            // The comma follows every entry except the last, so three tributaries give 'A,B,C'.
            if (i < tributaries.length - 1){

              nextTributary = ",";

            }

            s = s + tributaries[i].format(false) + nextTributary;

          }
        }

        return s;

    }


}
