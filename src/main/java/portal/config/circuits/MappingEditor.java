package portal.config.circuits;

import unnamed.ExpressionParser;

/**
 * Shows a rule's mapping as its text and parses the edited text.
 */
final class MappingEditor extends ConditionEditor {
    Object parse(String text) {
        return new ExpressionParser(text, CircuitConditions.createSymbolMap()).parseMapping();
    }
}
