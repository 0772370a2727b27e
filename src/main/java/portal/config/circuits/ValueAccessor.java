package portal.config.circuits;

/** A resolver whose value may also be written back. */
interface ValueAccessor extends ValueResolver {
}
