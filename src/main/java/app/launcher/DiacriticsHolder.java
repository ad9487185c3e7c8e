/*
 * Holds a compiled regex that matches runs of one or more Unicode nonspacing marks (category Mn).
 */
package app.launcher;

import kotlin.text.Regex;

public abstract class DiacriticsHolder {

    public static final Regex diacriticsRegex = new Regex("\\p{Mn}+");
}
