/*
 * Records which traffic kinds, TDM or Ethernet, a circuit requires.
 */
package unnamed;

/** The kinds of traffic a circuit must carry. */
public final class Capabilities {
    private final boolean tdm;
    private final boolean ethernet;

    public Capabilities(boolean tdm, boolean ethernet) {
        this.tdm = tdm;
        this.ethernet = ethernet;
    }

    public final boolean allows(boolean supportsTdm, boolean supportsEthernet) {
        // Each required kind must be supported: needing only TDM, allows(true, false) is true but
        // allows(false, true) is false.
        return (!tdm || supportsTdm) && (!ethernet || supportsEthernet);
    }
}
