/*
 * Holds an immutable description of one module port for display: its connectable, sub-port name,
 * custom name, id, licensed rate, IP address and a pass-through flag. Static factories choose
 * between cached entries looked up by connectable in a display map, a fallback built from the
 * connectable itself, and shared placeholder instances. The placeholders are recognised by
 * identity, which isNotConnectable and isMulticast rely on. Equality, hashing and text form are
 * delegated to ObjectSupport.
 */
package portal.config.circuits;

import java.util.Map;

import portal.publishers.CompositePublisher;
import portal.publishers.Publisher;

import unnamed.IpAddress;
import unnamed.ObjectSupport;
import unnamed.Connection;
import unnamed.Messages;
import unnamed.ValueObject;
import unnamed.MapKey;
import unnamed.ResultTablePanel;

import wmt.common.framework.CircuitType;
import wmt.common.framework.BundleType;

/*
 * Represents a port on a module, as displayed in the
 * Circuits panel.
 * 
 */
public final class CircuitPort implements ValueObject{
   
    /**
     * Placeholder returned for the default connectable; its licensed rate is -1, and isConnected
     * is false for it because of the default connectable.
     */
    private static final CircuitPort NONE = 
        new CircuitPort(BundleConnectable.DEFAULT, "", "", "", ResultTablePanel.boxLong(-1));

    /**
     * Recognised only by identity in isNotConnectable, so a structurally equal new instance is not
     * treated as "no more ports".
     */
    private static final CircuitPort NONE_NO_MORE_PORTS = new CircuitPort(BundleConnectable.DEFAULT, Messages.NO_MORE_PORTS.format(), "", "", ResultTablePanel.boxLong(-1));
    public static final CircuitPort NONE_MULTICAST = new CircuitPort(BundleConnectable.DEFAULT, Messages.MULTICAST.format(), "", "", ResultTablePanel.boxLong(-1));

    private final BundleConnectable _connectable;
    
    private final boolean _passthrough;
    private final IpAddress _ipAddress;
    
    /**
     * Creates a port that is not a pass-through and has no IP address.
     */
    public CircuitPort(BundleConnectable connectable, String subportName, String customName, String id, Long licencedBps) {
        this(connectable,subportName,customName,id,false, licencedBps, null);
    }
    
    private final long _licencedBps;
    private final String _id;
    private final String _customName;
    private final String _subConnectableName;

    public CircuitPort(BundleConnectable connectable, String subportName, String customName, String id, Long licencedBps, IpAddress ipAddress) {
        this(connectable,subportName,customName,id,false, licencedBps, ipAddress);
    }
    public CircuitPort(BundleConnectable connectable, String subportName, String customName, String id, boolean passThrough, Long licencedBps, IpAddress ipAddress) {
        this._connectable = connectable;
        // When the sub-port is numbered but not set, the name is derived and the subportName
        // argument is ignored. For a non-RAC bundle with short name S, context number 2 and
        // sub-port index 0, it is "S 2" followed by the SUBPORT message, a space and "1"; a RAC
        // bundle gives just "RAC 2".
        if (!connectable.isSubConnectableSet() && connectable.getSubConnectable().isNumbered()) {
            boolean showId = connectable.getBundleType().isRac();
            _subConnectableName =
                (showId ? "RAC" : connectable.getBundleType().getShortName()) + " " +
                connectable.getContextId().getNumber() + 
                (showId ? "" : Messages.SUBPORT.format() + " " +(connectable.getSubConnectable().getIndex() + 1));
            
            this._customName = customName;
            this._id = id;
        } else {
            this._subConnectableName = subportName;
            this._customName = customName;
            this._id = id;
        }
                
        this._ipAddress = ipAddress;
        this._passthrough = passThrough;
        
        
        
        // A licensed rate is kept only for LICENSED circuits, with null turning into -1; every
        // other circuit type stores -1.
        if (this._connectable.getCircuitType() == CircuitType.LICENSED) {
            this._licencedBps = (licencedBps == null ? -1 : licencedBps.longValue());
        } else {
            this._licencedBps = -1;
        }
    }
    
    public String getCustomName()
    {
        return _customName;
    }
    
    public String getId()
    {
        return _id;   
    }
    
    
    public BundleConnectable getConnectable() {
        return _connectable;
    }
    public boolean isConnected() {
        // Compares by identity with the default connectable, so all three placeholders count as
        // not connected.
        return _connectable != BundleConnectable.DEFAULT;
    }
    public boolean isNotConnected() {
    	return !isConnected();
    }
    public boolean equals(Object o) {
        
        return ObjectSupport.areEqual(this, o);
    }
    public int hashCode() {
        return ObjectSupport.hash(this);
    }
    public String toString() {
        
        return ObjectSupport.describe(this);
    }
    
    
    
    private static final MapKey MAP_KEY = new MapKey();
    /**
     * One static builder is shared by all callers; each createDisplayMap call builds a new
     * publisher for the given connection.
     */
    private static final BundleBuilder INFO_MAP = new BundleBuilder(new RowFactory(), MAP_KEY);
    
    public static Publisher createDisplayMap(Connection conn)
    {
        return INFO_MAP.build(conn);
    }
    
    public static CircuitPort makeUnknown(BundleConnectable connectable)
    {
    	return makeUnknown(connectable,false);
    }
    
    public static CircuitPort makeUnknown(BundleConnectable connectable, boolean showAll)
    {
    	return makeUnknown(connectable,showAll,"");
    }
    public static CircuitPort makeUnknown(BundleConnectable connectable, boolean showAll, String id)
    {
    	// The default connectable gives the NONE placeholder. Any other connectable yields a port
    	// named after its sub-connectable, with the context label as its custom name and a
    	// licensed rate of -1.
    	if(connectable==BundleConnectable.DEFAULT)
    		return makeNone(showAll);
    	return new CircuitPort(connectable,connectable.getSubConnectable().getName(),connectable.getContextId().getLabel(),id, ResultTablePanel.boxLong(-1L));
    }
    
    
    public static Publisher createBundleList(Connection conn)
    {
        Publisher rm = CircuitPublishers.getCircuitsPublisher(conn);
        Publisher map = createDisplayMap(conn);
        
        // Combines the circuits publisher and the display map, so the list is recomputed by
        // ConnectableListFunction from both.
        return new CompositePublisher(new ConnectableListFunction(rm, map),
                     rm, map);
    }
    
    
    public static CircuitPort makeDisplay(Map infoMap, BundleConnectable source)
    {
    	return makeDisplay(infoMap,source,null);
    }
    
    public static CircuitPort makeDisplay(Map infoMap, BundleConnectable source, BundleConnectable rac)
    {
    	return makeDisplay(infoMap,source,rac,true,false);
    }
    
    /**
     * The checks run in order: when racOnly is false the default connectable gives
     * NONE_NO_MORE_PORTS; a missing map entry gives an unknown port; a match on circuit type with
     * rac gives a pass-through copy; otherwise the cached entry itself is returned. Both shorter
     * overloads pass racOnly true, so they never return NONE_NO_MORE_PORTS.
     */
    public static CircuitPort makeDisplay(Map infoMap, BundleConnectable source, BundleConnectable rac, boolean racOnly, boolean showAll)
    {
        CircuitPort info = (CircuitPort) infoMap.get(source);
        
        if(!racOnly                     &&
        		source==BundleConnectable.DEFAULT)
        {
        	return NONE_NO_MORE_PORTS;
        }
        
        // if we had no info about the connectable, return unknown
        if (info == null) {
            return makeUnknown(source,showAll);
        }
        
        
        if (CircuitColumns.sameCircuitType(source, rac)) {
            return info.passThrough();
        }
        
        return info;
    }

	public CircuitPort passThrough() {
		
		// Returns a new copy with the flag set and leaves this instance unchanged. The licensed
		// rate is boxed again, and the constructor re-derives the sub-port name under the same
		// numbered-and-unset rule.
		return new CircuitPort(this._connectable, this._subConnectableName, this._customName, this._id, true, ResultTablePanel.boxLong(this._licencedBps), this._ipAddress);
	}

	public String getName() {
        return _subConnectableName;
    }

	public boolean isPassThrough()
	{
		return _passthrough;
	}
	
	public BundleType getModuleType()
	{
		return _connectable.getBundleType();
	}
	
	public boolean isNotConnectable()
	{
		return this==NONE_NO_MORE_PORTS;
	}

	/**
	 * showAll does not change the result; this always returns the NONE placeholder.
	 */
	public static CircuitPort makeNone(boolean showAll)
	{
		return NONE;
	}
	
	public final String getDisplayName()
	{
		// A numbered sub-port shows its sub-port name; DEFAULT or UNASSIGNED shows only the id;
		// any other type shows the id, a space and the sub-port name.
		PortType n;
		if((n = this.getConnectable()
		     .getSubConnectable()).isNumbered())
		{
			return _subConnectableName;
		}
		
		else if(n == PortType.DEFAULT ||
		        n == PortType.UNASSIGNED)
		{
			return this.getId();
		}
		return this.getId() + " "+this.getName();
	}

	public final boolean isTerminal() {
		return _connectable != null && 
			   _connectable.isContextActive();
	}

	public IpAddress getIpAddress() {
		return _ipAddress;
	}

	public boolean isMulticast() 
	{
		return this == NONE_MULTICAST;
	}

	/**
	 * The multicast placeholder uses the default connectable and so reads as not connected; it is
	 * excluded here explicitly.
	 */
	public boolean isNotConnectedToAny()
	{
		return isNotConnected() && !isMulticast();
	}
}
