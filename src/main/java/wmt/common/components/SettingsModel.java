/*
 * Marks a service model as a settings model. It adds no members.
 */
package wmt.common.components;

import wmt.common.framework.ServiceModel;

public interface SettingsModel extends ServiceModel {
}
