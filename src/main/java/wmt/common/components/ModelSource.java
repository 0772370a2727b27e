/*
 * Supplies a view configuration model and tells whether it is available.
 */
package wmt.common.components;

import unnamed.ViewConfigModel;

interface ModelSource {

    ViewConfigModel getModel();

    boolean isAvailable();
}
