package syviza.definition;

/**
 * A policer setting that has an icon of its own, such as the colour mode.
 */
public interface PolicerCommand
{
}
