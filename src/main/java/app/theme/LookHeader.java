package app.theme;

/**
 * The header style of a look.
 */
public enum LookHeader {

    /**
     * Each constant is the header of the LookSpecs spec of the same name.
     */
    Aurora,

    Glance,

    Widgets,

    Card

}
