package app.launcher.search;

import kotlin.text.Regex;

/**
 * Matches text made only of calculator characters.
 */
public abstract class CalcPatterns {
    /**
     * Allows only digits, spaces, dots, parentheses, percent and the four arithmetic operators.
     */
    public static final Regex expressionRegex = new Regex("[0-9+\\-*/().% ]+");
}
