/*
 * Callback interface for receiving object definitions, status reports carrying a StatusInfo, and
 * plain text messages.
 */
package syviza.definition;

import wmt.common.framework.StatusInfo;

public interface ObjectDefinitionListener
{

    public abstract void onObjectDefinition(ObjectDefinition objectdefinition);

    public abstract void onStatus(String s, String s1, StatusInfo info);

    public abstract void onMessage(String s);
}
