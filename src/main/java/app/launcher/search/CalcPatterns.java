package app.launcher.search;

import l2.Regex;

/**
 * Matches text made only of calculator characters.
 */
public abstract class CalcPatterns {
    /**
     * Allows only digits, spaces, dots, parentheses, percent and the four arithmetic operators.
     */
    public static final Regex calculatorPattern = new Regex("[0-9+\\-*/().% ]+");
}
