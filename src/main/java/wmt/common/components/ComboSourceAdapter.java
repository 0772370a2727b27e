/*
 * Exposes a ViewTableController's configuration model as a model source that always reports itself
 * available, so every source gets listed.
 */
package wmt.common.components;

import unnamed.ViewConfigModel;

final class ComboSourceAdapter implements ModelSource {

    ComboSourceAdapter(ViewTableController viewTableController)
    {
        owner = viewTableController;
    }

    public ViewConfigModel getModel()
    {
        return owner.configModel;
    }

    public boolean isAvailable()
    {
        return true;
    }

    private ViewTableController owner;
}
