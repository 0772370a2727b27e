package wmt.common.framework;

/** An item that explains itself in a tooltip. */
public interface TooltipItem {
    String getToolTipText();
}
