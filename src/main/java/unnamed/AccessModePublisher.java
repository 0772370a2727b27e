package unnamed;

import portal.publishers.ValueHolder;

import wmt.common.app.AppContext;

/**
 * The access mode of a device:
 */
final class AccessModePublisher extends ValueHolder {

    AccessModePublisher(DeviceContext context) {
        setValue(AppContext.get().canEdit() ? AccessMode.WRITE : AccessMode.READ);
    }
}
