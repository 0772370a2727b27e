package unnamed;

import portal.publishers.ValueValidator;
import syviza.definition.ProtocolDefinition;

final class NegatedValidator implements ValueValidator
{

    public Object validate(Object obj)
    {
        ProtocolDefinition definition = (ProtocolDefinition) obj;
        // true when the definition is not the default one.
        return BooleanBox.of(!DefinitionChecks.isDefault(definition));
    }

}
