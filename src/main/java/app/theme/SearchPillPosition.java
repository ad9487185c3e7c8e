/*
 * Three placements for a look's search pill, relative to the dock. The ordinals follow declaration
 * order.
 */
package app.theme;

/**
 * Where a look puts its search pill; aurora and card use None.
 */
public enum SearchPillPosition {

    None,

    AboveDock,

    BelowDock

}
