package unnamed;

import portal.publishers.Publisher;

/** What the tab of an Ethernet view tells in its tooltip. */
public interface TooltipSource {
    Publisher getVisible();

    Publisher getDraId();

    Publisher getDraAlternate();

    Publisher getShared();

    Publisher getCommonPorts();

    Publisher getHeader();
}
