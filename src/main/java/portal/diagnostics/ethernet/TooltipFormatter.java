/*
 * Turns the tab's publishers into its HTML tooltip text and, on every evaluation, also sets
 * whether the tab panel is visible. A hidden tab returns the hidden message without reading the
 * other four values.
 */
package portal.diagnostics.ethernet;

import portal.publishers.Evaluator;
import portal.publishers.Publisher;

import unnamed.Messages;
import unnamed.NumericValue;

/**
 * Builds the HTML tooltip of an <code>EthernetTab</code> and shows or hides the tab's panel.
 */
final class TooltipFormatter implements Evaluator {
    private EthernetTab tab;

    TooltipFormatter(EthernetTab tab) {
        this.tab = tab;
    }
    
    public final Object evaluate(Publisher[] values) {
        // Unboxing needs a non-null Boolean here and for the alternate flag; a missing value
        // throws NullPointerException.
        boolean visible = (Boolean) values[0].getValue();
        
        if (!visible) {
            tab.panel.setVisible(false);
            return Messages.TOOLTIP_HIDDEN.get(new String[0]);
        }        
        tab.panel.setVisible(true);
        
        String draId = (String) values[1].getValue();
        boolean draAlternate = (Boolean) values[2].getValue();
        String shared = (String) values[3].getValue();
        NumericValue commonPorts = (NumericValue) values[4].getValue();
        
        StringBuffer tip = new StringBuffer();
        tip.append("<html>");
        if (draAlternate) {
            tip.append(
                "<b>" + Messages.TOOLTIP_ALTERNATE.get(new String[0]) + "</b>");
        }
        tip.append(Messages.TOOLTIP_INTRO.get(new String[0]));
        tip.append(draId);
        tip.append(
            ". " + Messages.TOOLTIP_PORTS.get(new String[0]));
        // The singular wording is chosen only when the count is exactly 1, so 0 and 2 both take
        // the plural.
        tip.append(" ").append(commonPorts.intValue() == 1
            ? Messages.TOOLTIP_SINGULAR.get(new String[0])
            : Messages.TOOLTIP_PLURAL.get(new String[0]));
        tip.append(" ").append(Messages.TOOLTIP_COUNT_PREFIX.get(new String[0]));
        tip.append(" ").append(commonPorts);
        tip.append(" ").append(Messages.TOOLTIP_COUNT_SUFFIX.get(new String[0]));
        // The shared clause appears only for a positive count. With 0 common ports the text ends
        // after the count suffix; with 3 it adds the shared prefix, the shared string and the
        // shared suffix.
        if (commonPorts.intValue() > 0) {
            tip.append(" ").append(Messages.TOOLTIP_SHARED_PREFIX.get(new String[0]))
                .append(" ").append(shared)
                .append(" ").append(Messages.TOOLTIP_SHARED_SUFFIX.get(new String[0]));
        }
        tip.append("</html>");

        return tip.toString();
    }

}
