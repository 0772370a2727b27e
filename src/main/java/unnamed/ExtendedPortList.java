/*
 * Publishes one list of address modes: the ports' modes first, then the extension ports' modes,
 * each parsed from a comma-separated code list. Writing a list splits it at the current number of
 * ports and writes each part back to its own publisher as codes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.IndexedPublisher;
import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

import syviza.definition.AddressMode;

/**
 * The address mode of each port of a module, its ports first and then its extension ports, as
 * the device lists their codes ("1,2,0"). A list written goes back to the two lists.
 */
final class ExtendedPortList extends DerivedPublisher {

    ExtendedPortList(final Publisher extensions, final IndexedPublisher ports) {
        super(new Operation() {
            public Operand[] getOperands() {
                return new Operand[] { extensions, ports };
            }

            public Object operate() {
                List modes = modes(ports.getValue());
                modes.addAll(modes(extensions.getValue()));
                return modes;
            }

            public void inverse(Object value) {
                List modes = (List) value;
                // For example, with ports "1,2" and extensions "0", a written list of three modes
                // sends two to ports and one to extensions. The list must hold at least as many
                // modes as ports currently has.
                int count = modes(ports.getValue()).size();
                ports.set(codes(modes.subList(0, count)));
                extensions.set(codes(modes.subList(count, modes.size())));
            }
        }, extensions, ports);
    }

    static List modes(Object codes) {
        List modes = new ArrayList();
        NamedValue all[] = AddressMode.VALUES.all();
        String code[] = String.valueOf(codes).split(",");
        // Reading stops at the first empty item: "" gives an empty list, and "1,,2" gives only the
        // mode for 1.
        for(int i = 0; i < code.length && code[i].trim().length() > 0; i++) {
            // Unknown codes become NONE. Codes match as text, so "02" does not match code 2.
            Object mode = AddressMode.NONE;
            for(int j = 0; j < all.length; j++) {
                if(String.valueOf(all[j].getCode()).equals(code[i].trim()))
                    mode = all[j];
            }
            modes.add(mode);
        }
        return modes;
    }

    static String codes(List modes) {
        StringBuffer codes = new StringBuffer();
        for(int i = 0; i < modes.size(); i++)
            codes.append(i == 0 ? "" : ",").append(((NamedValue) modes.get(i)).getCode());
        return codes.toString();
    }
}
