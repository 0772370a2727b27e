package unnamed;

/**
 * What the items of a section menu do: each reloads the section's context.
 */
public final class SectionMenuActions {

    final void perform(int item, RootContext context) {
        context.refresh();
    }
}
