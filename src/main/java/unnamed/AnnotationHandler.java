/*
 * Implements annotation types at runtime: createAnnotation returns a dynamic proxy for both
 * AnnotationBase and the given annotation type, backed by a handler that holds a copy of the
 * attributes. Calls to methods declared on the annotation type are answered from that map by
 * method name, and every other call, such as equals, hashCode or toString, runs on the handler
 * itself. Equality and hashing both derive from the toString text.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Invocation handler backing dynamic proxies that implement annotation types.
 * 
 * 
 */
public final class AnnotationHandler implements InvocationHandler,AnnotationBase{
	private final Class annotationType;
	private final Map attributes;
	/**
	 * Object.clone, made accessible once because it is protected, so array attribute values of any
	 * element type can be copied reflectively.
	 */
	private static final Method cloneMethod;
	static {
		try{
			// as this is the required "clone" method, this should never fail
			cloneMethod = (AnnotationHandler.objectClass == null ? (objectClass = (new Object[0]).getClass().getComponentType()) : AnnotationHandler.objectClass).getDeclaredMethod("clone");
			cloneMethod.setAccessible(true);
		}catch(final NoSuchMethodException e){
			throw new RuntimeException(e.getMessage());
		}
	}

	public static AnnotationBase createAnnotation(final Class annotationType, final Map attributes){
		try{
			// The proxy is defined in this handler's class loader; when Proxy.newProxyInstance
			// rejects the interfaces, for example because the type is not an interface, the
			// IllegalArgumentException is reported as AnnotationCreationError.
			return (AnnotationBase)Proxy.newProxyInstance((annotationImplClass == null ? (annotationImplClass = (new AnnotationHandler[0]).getClass().getComponentType()) : annotationImplClass).getClassLoader(), new Class[]{(annotationClass == null ? (annotationClass = (new AnnotationBase[0]).getClass().getComponentType()) : annotationClass),annotationType},new AnnotationHandler(annotationType, attributes));
		}catch (final IllegalArgumentException iae){
			throw new AnnotationCreationError("Unexpected exception while trying to create an annotation of type: "+annotationType,iae);
		}
	}

	private AnnotationHandler(final Class annotationType, final Map attributes){
		// Copies the map, so later changes to the caller's map do not reach the annotation; the
		// values themselves are shared.
		this.attributes = new HashMap(attributes);
		this.annotationType = annotationType;
	}

	public final Object invoke(final Object proxy, final Method method, final Object[] args)throws IllegalAccessException, InvocationTargetException{
		if(method.getDeclaringClass().equals(annotationType)){
			final String methodName = method.getName();
			if(attributes.containsKey(methodName)){
				Object rv;
				// A key mapped to null yields null rather than a MissingAttributeException; an
				// array value is cloned, so a caller writing into the returned array cannot change
				// the stored one.
				if((rv = attributes.get(methodName)) == (Object)null)
					return null;
				else if(rv.getClass().isArray())
					rv = cloneMethod.invoke(rv);
				return rv;
			}else
				throw new MissingAttributeException(annotationType,methodName);
		}else
			return method.invoke(this,args);
	}

	public final boolean equals(final Object obj){
		// Equality requires the same annotation type Class and the same string form of the
		// attributes. A proxy argument is compared through its invocation handler.
		final Object other = (obj != null && Proxy.isProxyClass(obj.getClass())) ? Proxy.getInvocationHandler(obj) : obj;
		return(other instanceof AnnotationHandler && ((AnnotationHandler)other).annotationType == annotationType && ((AnnotationHandler)other).toString().equals(toString())) ? true : false;
	}

	public final int hashCode(){
		return toString().hashCode();
	}

	public final String toString(){
		// Type com.example.Tag with name mapped to "x" renders as "@com.example.Tag(name=x)";
		// entries follow the HashMap's iteration order.
		final StringBuffer sb = new StringBuffer('@'+annotationType.getName()+'(');
		boolean first = true;
		for(final Iterator iterator = attributes.entrySet().iterator(); iterator.hasNext();){
			final Map.Entry entry = (Map.Entry)iterator.next();
			if(first)
				first = false;
			else
				sb.append(", ");
			sb.append((String)entry.getKey()).append('=');
			final Object obj = entry.getValue();
			// Primitive arrays are boxed element by element first, because ArrayStrings.format
			// takes an Object[]; an int[] {1, 2} becomes Integer values 1 and 2.
			if(obj.getClass().isArray())
				sb.append(ArrayStrings.format(obj instanceof Object[] ? (Object[])obj : boxArray(obj)));
			else
				sb.append(obj);
		}
		sb.append(')');
		return sb.toString();
	}

	private static Object[] boxArray(final Object array){
		final Object[] boxed = new Object[Array.getLength(array)];
		for(int i = 0; i < boxed.length; i++)
			boxed[i] = Array.get(array, i);
		return boxed;
	}
	private static Class objectClass;
	private static Class annotationImplClass;
	private static Class annotationClass;

}
