/*
 * Keeps an array of label and factory pairs, and for each connection builds a CombinedPanel over
 * that same array with the given help context.
 */
package wmt.common.app;

import unnamed.Connection;
import unnamed.Pair;
import unnamed.PanelProvider;
import unnamed.PanelProviderFactory;

import wmt.common.framework.HelpContext;

public class PanelFactory
    implements PanelProviderFactory {

    private Pair[] providers;

    public PanelFactory(Pair... providers) {
        this.providers=providers;
    }

    public final PanelProvider create(Connection seq,HelpContext help) {
        return new CombinedPanel(seq,help,providers);
    }

    private PanelFactory() {}

    public static Double box(double d) {
        return new Double(d);
    }
}
