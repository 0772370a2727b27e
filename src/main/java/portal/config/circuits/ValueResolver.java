package portal.config.circuits;

import java.util.Collection;

import unnamed.SignalSet;

/** Works out a value for a connectable from the publishers of its module. */
interface ValueResolver {

    Collection getDependencies(SignalSet signals);

    Object resolve(Object connectable, SignalSet signals);
}
