package unnamed;

import portal.publishers.Publisher;

/** A publisher that the circuit grid follows besides its circuits. */
public interface CircuitFilter extends Publisher {
}
