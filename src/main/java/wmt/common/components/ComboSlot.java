/*
 * Names the two combos that ComboControl's per-slot methods take as an argument.
 */
package wmt.common.components;

public enum ComboSlot {
    PRIMARY, SECONDARY
}
