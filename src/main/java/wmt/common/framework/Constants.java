/*
 * Holds shared constant references: the LED icon and the default platform. The private constructor
 * means no instance is ever made.
 */
package wmt.common.framework;

import wmt.common.gui.utilities.Icons;

/**
 * Constants of the diagnostics views.
 */
public final class Constants {
    public static final Icons LED_ICON = Icons.LED_ICON;
    public static final Platform MAC_ENTRY_FORMAT = Platform.DEFAULT;

    private Constants() {}
}
