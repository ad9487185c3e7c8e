/*
 * Three icon-picker choices, with ordinals 0, 1 and 2 in the order shown.
 */
package app.settings;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes those values.
 */
public enum IconPicker {
    Pack,
    Shape,
    Colour
}
