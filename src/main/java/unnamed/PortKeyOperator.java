package unnamed;

import portal.config.ethernet.gev3.PortKeyTable;

/**
 * Converts between the selector's number and a port object, in both directions.
 */
final class PortKeyOperator
    implements portal.publishers.InvertibleOperation
{
    private portal.publishers.ValuePublisher
    portSelector;
    private PortKeyTable
    portTable;
    
    PortKeyOperator(PortSelectionPanel p, portal.publishers.ValuePublisher portPicker, PortKeyTable table) {
        this.portSelector = portPicker;
        this.portTable = table;
    }

    // get the operand array consisting of the port selector and the port table
    public final portal.publishers.Operand[] getOperands() {
        return new portal.publishers.Operand[] {
                this.portSelector,
                this.portTable
        };
    }

    // stores the number of the given port in the selector
    public final void inverse(Object value) {
        // The round trip only holds while port numbers match 1-based table positions.
        Config
        port = (Config)value;
        this.portSelector.setValue(
                new NumericValue(
                        port.number()
                )
        );
    }
    
    // maps the selected number to a port: 0 is no port, beyond the table is null
    public final Object operate() {
        int id;
        // Numbers are 1-based. Example: with 4 rows, 4 gives index 3 and 5 gives null.
        if((id=((NumericValue)this.portSelector.getValue()).intValue())>this.portTable.rowCount())
            return null;

        // This check comes after the range check, so 0 maps to Config.NONE even when the table is
        // empty.
        if(id==0)
            return Config.NONE;

        return (Config)this.portTable.port().get(id-1);
    }

}
