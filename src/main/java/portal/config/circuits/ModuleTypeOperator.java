/*
 * Turns the module-type list of the connection's module into a one-entry map for the entity
 * framework. Its only operand is a FallbackPublisher over the module-type query, which falls back
 * to a list holding a single zero. operate converts each NumericValue to a boxed int and stores
 * the list under PortType.DEFAULT. Two operators are equal when they were built for the same
 * module id instance, and inverse does nothing.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import portal.publishers.EntityOperator;
import portal.publishers.FallbackPublisher;
import portal.publishers.Operand;
import portal.publishers.Publisher;

import unnamed.Connection;
import unnamed.Ints;
import unnamed.ModuleQueries;
import unnamed.NumericValue;

import wmt.common.framework.ContextId;

/**
 * This class implements the entity operator
 * interface and is used to convert the module type table to a map 
 * 
 */
public final class ModuleTypeOperator implements EntityOperator
{
    private final Publisher values;
    private final ContextId moduleType;
    
    public ModuleTypeOperator(Connection conn)
    {
        
        this.moduleType = conn.getContext().getModuleId();
        
        ArrayList defaultList = new ArrayList();
		defaultList.add(new NumericValue(0.0)); // defaultList We initally make zero sub modules so that
											  // it has a consistant length of one.
		
		
		this.values = 
		    new FallbackPublisher(new ModuleQueries(conn).moduleTypes(), defaultList);
    }
    
    
    public Operand[] getOperands()
    {
        return new Operand[]{values};
    }

    public boolean equals(Object o)
    {
        if(o==null || o.getClass()!=getClass())
            return false;
        // Compares the module ids by identity while hashCode uses their hashCode, so equal
        // operators always hash alike.
        return this.moduleType == ((ModuleTypeOperator)o).moduleType;
    }
    
    public int hashCode()
    {
        return moduleType.hashCode();
    }

    public void inverse(Object result0) {}

    public Object operate()
    {
        Map result = 
            new HashMap();
        
        List moduleTypes = 
            new ArrayList();
 
        
        // With the fallback list the result is DEFAULT mapped to a list holding the single int 0.
        for(NumericValue operandValue : (List<NumericValue>)values.getValue())
        {
            moduleTypes.add(
            	    Ints.box(
            	    	    operandValue.intValue()
            	    	 )
    	 	    );
        }

        result.put(PortType.DEFAULT, moduleTypes);
        return result;
    }
    

}
