package portal.diagnostics.ethernet;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import portal.publishers.Converter;
import portal.publishers.Encodable;
import portal.publishers.EncodingConverter;

import unnamed.NumericValue;

/**
 * Builds an instance of a specified type by calling its constructor that takes a
 * <code>NumericValue</code>, and converts instances back to their encoding.
 */
public final class ConstructorConverter implements EncodingConverter, Converter {
    private Constructor encodingConstructor;


    /**
     * Creates an instance of <code>ConstructorConverter</code> that creates instances of a
     * specified class
     *
     * @param clazz The class to be instantiated
     */
    public ConstructorConverter(Class clazz) {
        try {
        	// Resolves to the NumericValue class; clazz needs a public constructor taking exactly
        	// one NumericValue, since getConstructor finds only public ones.
        	Class componentType = new NumericValue[0].getClass().getComponentType();               
            encodingConstructor = clazz.getConstructor(new Class[] {componentType});
        } catch (NoSuchMethodException e) {
            // A missing constructor fails here, unchecked, rather than at the first conversion.
            throw new RuntimeException(e);
        }
    }

    public final Object convert(Object partial)
        throws IllegalAccessException, InstantiationException,
            InvocationTargetException {
        // partial must be a NumericValue, or newInstance throws IllegalArgumentException.
        // Exceptions from the constructor arrive wrapped in InvocationTargetException.
        return encodingConstructor.newInstance(new Object[] {partial});
    }

    public final Object reverse(Object partial) {
        // For a round trip, instances of clazz must implement Encodable.
        return ((Encodable) partial).getEncoding();
    }

}
