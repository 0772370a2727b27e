package portal.publishers;

import syviza.definition.Definitions;

/** Where a view's attributes come from: a row's fields; its index is its PORT_INDEX. */
public interface AttributeSource extends RowBinder, Operand {

    default Publisher getIndexPublisher() {
        return new ConstantPublisher(get(Definitions.PORT_INDEX));
    }
}
