/*
 * The one method that lets an implementor tell its listeners of a change.
 */
package wmt.common.components;

interface ModelController {

    void notifyModelChangeListeners();
}
