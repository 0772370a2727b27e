/*
 * Builds a CircuitConfig from the attribute values held in a publisher context. create reads each
 * attribute by key and casts it to NumericValue, String or Boolean. It turns the tributary string
 * into Tributary objects with TributaryParser, using the scheme stored in the same context. It
 * then passes everything to the CircuitConfig constructor in one call, unwrapping the numbers with
 * intValue and mapping the type, parent and network codes to their lookup values. accepts returns
 * false for any input.
 */
package unnamed;

import portal.publishers.PublisherContext;
import portal.publishers.ValueFactory;
import syviza.definition.Attribute;

final class CircuitConfigFactory implements ValueFactory
{

    public final boolean accepts(PublisherContext publishercontext, Object obj)
    {
        return false;
    }

    public final Object create(PublisherContext publishercontext)
    {

        // Each cast throws ClassCastException if the context holds another type under the key, and
        // each later intValue call throws NullPointerException if the numeric attribute is absent;
        // the Boolean flags are passed on as read, without a null check.
        NumericValue type_v = (NumericValue) publishercontext
                        .get(Attribute.CIRCUIT_TYPE);

        String description = (String) publishercontext
                        .get(Attribute.DESCRIPTION);

        NumericValue parent_v = (NumericValue) publishercontext
                        .get(Attribute.PARENT);

        // The tributaries are kept in the context as a string and only become a Tributary array
        // here, decoded with the scheme stored alongside them.
        Tributary[] tributaries = TributaryParser.parse(
                        (String) publishercontext.get(Attribute.TRIBUTARIES),
                        (TributaryScheme) publishercontext
                                        .get(Attribute.TRIBUTARY_SCHEME));

        NumericValue rate_v = (NumericValue) publishercontext
                        .get(Attribute.RATE);

        Boolean suspect_flag = (Boolean) publishercontext
                        .get(Attribute.SUSPECT);

        NumericValue size_v = (NumericValue) publishercontext
                        .get(Attribute.SIZE);

        NumericValue network_v = (NumericValue) publishercontext
                        .get(Attribute.NETWORK);

        Boolean maintenance_flag = (Boolean) publishercontext
                        .get(Attribute.MAINTENANCE);

        Boolean terminate_flag = (Boolean) publishercontext
                        .get(Attribute.TERMINATE);

        Boolean signalfail_flag = (Boolean) publishercontext
                        .get(Attribute.SIGNAL_FAIL);

        NumericValue protstatus_v = (NumericValue) publishercontext
                        .get(Attribute.PROTECTION_STATUS);

        Boolean tropprime_flag = (Boolean) publishercontext
                        .get(Attribute.TROP_PRIME);

        NumericValue set_v = (NumericValue) publishercontext
                        .get(Attribute.SET);


        // The argument order must match the CircuitConfig constructor: type, description, parent,
        // tributaries, rate, suspect, size, network media type, maintenance, terminate, signal
        // fail, protection status, tropprime and set. The ParentType and MediaType lookups are
        // cast from the shared VALUES tables, while CircuitType uses fromValue.
        CircuitConfig config = new CircuitConfig(

                        CircuitType.fromValue(type_v
                                        .intValue()),
                        description,
                        (ParentType) ParentType.VALUES.lookup(parent_v
                                        .intValue()),
                        tributaries,
                        rate_v.intValue(),
                        suspect_flag,
                        size_v.intValue(),
                        (MediaType) MediaType.VALUES.lookup(network_v
                                        .intValue()),
                        maintenance_flag,
                        terminate_flag,
                        signalfail_flag,
                        protstatus_v
                                        .intValue(),
                        tropprime_flag,
                        set_v.intValue());
        return config;

    }


}
