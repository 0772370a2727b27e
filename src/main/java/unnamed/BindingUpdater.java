package unnamed;

/**
 * Tells a model binding's listeners of an update of its loader.
 */
final class BindingUpdater implements UpdateCallback {
    private final ModelBinding binding;

    BindingUpdater(ModelBinding binding) {
        this.binding = binding;
    }

    public final void onUpdate() {
        binding.listeners.fireChanged();
    }
}
