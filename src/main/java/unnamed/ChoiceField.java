package unnamed;

/**
 * A field of a row editor chosen from a list: a descriptor's values, an array, or a publisher of
 * a list shown through a renderer.
 */
public class ChoiceField extends ChoiceColumn {

    public ChoiceField(String label, Object key, Object choices) {
        super(label, key, choices instanceof EnumDescriptor ? ((EnumDescriptor) choices).getValues() : choices);
    }

    private ChoiceField(String label, Object key, Object choices, Object renderer) {
        super(label, key, choices, renderer, null);
    }

    public static ChoiceField forValues(String label, Object key, Object choices, Object renderer) {
        return new ChoiceField(label, key, choices, renderer);
    }
}
