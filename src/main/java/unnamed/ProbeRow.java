/*
 * One row of a probe results table: the device name, the message and an empty third column.
 */
package unnamed;

import wmt.common.framework.Device;
import wmt.common.framework.DeviceId;
import syviza.definition.ProtocolKey;

final class ProbeRow
{
    private DeviceId key;
    private String msg;

    private ProbeResultTable owner;

    
    public ProbeRow( ProbeResultTable owner, DeviceId key, ProtocolKey[] keys, String msg )
    {
        this.owner = owner;
        this.key = key;
        this.msg = msg;
    }
    
    public final String[] toRowValues()
    {
    	// The device is looked up on each call, and if the owner returns none, the key's own text
    	// is shown instead.
    	Device device = owner.getDevice( key );
    	
        return
            new String[]
            {
                device == null ? key.toString() : device.toString(),
                msg,
                ""
            };
    }
}
