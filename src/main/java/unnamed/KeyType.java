package unnamed;

/**
 * What a property key names.
 */
public enum KeyType {
    primaryType, secondaryType, contextType, interfaceType, nextHopType
}
