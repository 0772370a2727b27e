/*
 * Pairs a Condition with a ValueExpression; both are evaluated against the same remote-port
 * property map. getMappedValue does not check the condition, so a caller wanting conditional
 * behaviour tests applies first. Equality and hashing go through ObjectSupport, and toString joins
 * both display strings with " -> ".
 */
package portal.config.circuits;

import java.util.Map;

import unnamed.ObjectSupport;
import unnamed.ValueObject;
import unnamed.Condition;
import unnamed.ValueExpression;
import unnamed.NumericValue;

public final class ConditionalMapping implements ValueObject
{
    private final Condition _condition;
    private final ValueExpression _to;

    public ConditionalMapping(Condition condition, ValueExpression to)
    {
        _condition = condition;
        _to = to;
    }
    
    
    public boolean equals(Object o) {
        
        return ObjectSupport.areEqual(this, o);
    }
    
    public int hashCode() {
        return ObjectSupport.hash(this);
    }

    public boolean applies(Map remotePort)
	{
		return this._condition.evaluate(remotePort);
	}

	public NumericValue getMappedValue(Map remotePort)
	{
		return _to.evaluate(remotePort);
	}
	
	public Condition getCondition()
	{
		return this._condition;
	}
	public ValueExpression getMapping()
	{
		return this._to;
	}

	public String toString() {
		return this._condition.getDisplayString() + " -> " + 
		       this._to.getDisplayString();
	}
}
