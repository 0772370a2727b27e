package portal.config.circuits;

import portal.publishers.Publisher;
import unnamed.Connection;
import unnamed.SignalSet;

/** The connectables of a device, and the publishers of each one's module. */
interface BundleSource {

    Publisher getBundles(Connection connection);

    SignalSet signalsFor(Connection connection, BundleConnectable connectable);
}
