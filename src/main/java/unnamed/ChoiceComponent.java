package unnamed;

/** A choice known by its name and key. */
final class ChoiceComponent extends NamedValue implements NamedComponent {

    ChoiceComponent(String name, int key) {
        super(name, key);
    }
}
