/*
 * Scores how well a search query fits a label using text folded by normalizeText. It decomposes to
 * NFD, drops combining marks and lowercases with the root locale, so Café and cafe compare equal.
 * matchScore tries its tiers from highest to lowest and returns at the first hit; the shared regex
 * fields serve both methods.
 */
package app.launcher.search;

import app.launcher.actions.StatelessLambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import kotlin.text.StringsKt;

public abstract class FuzzyMatcher {
    public static final Regex diacriticsPattern = new Regex("\\p{Mn}+");
    public static final Regex camelCaseBoundaryPattern = new Regex("(?<=\\p{Ll})(?=\\p{Lu})");
    public static final Regex separatorsPattern = new Regex("[\\s\\-_.:&/()]+");

    public static String normalizeText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String nfd = Normalizer.normalize(text, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(nfd, "normalize(...)");
        String withoutMarks = diacriticsPattern.replace(nfd, "");
        String lowerCase = withoutMarks.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Scores how well the query matches the label: exact, prefix, word prefix, initials, substring, then ordered
     * characters with few gaps. Returns 0 when nothing matches.
     */
    public static int matchScore(String label, String query) {
        Intrinsics.checkNotNullParameter(label, "label");
        // Only the query is trimmed; a query that is empty or all whitespace scores 0 before the
        // label is looked at.
        String queryText = StringsKt.trim(normalizeText(query)).toString();
        if (queryText.length() == 0) return 0;

        String labelText = normalizeText(label);
        if (labelText.equals(queryText)) return 1000;

        if (StringsKt.startsWith(labelText, queryText, false)) {
            int lengthDifference = labelText.length() - queryText.length();
            // The length difference is capped at 99, keeping prefix scores between 801 and 899:
            // label Calendar with query cal gives 900 minus 5, which is 895.
            return 900 - (lengthDifference > 99 ? 99 : lengthDifference);
        }

        // Camel-case boundaries are found on the raw label, before lowercasing erases them.
        // MyFiles becomes my files and splits into my and files, so a query fi then scores 700.
        String spacedLabel = normalizeText(camelCaseBoundaryPattern.replace(label, " "));
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = separatorsPattern.toPattern().matcher(spacedLabel);
        Iterable words;
        if (!matcher.find()) {
            words = CollectionsKt.listOf(spacedLabel.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                pieces.add(spacedLabel.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(spacedLabel.subSequence(start, spacedLabel.length()).toString());
            words = pieces;
        }

        ArrayList nonEmptyWords = new ArrayList();
        for (Object word : words) {
            if (((String) word).length() > 0) {
                nonEmptyWords.add(word);
            }
        }

        if (!nonEmptyWords.isEmpty()) {
            for (String word : (ArrayList<String>) nonEmptyWords) {
                if (StringsKt.startsWith(word, queryText, false)) return 700;
            }
        }

        // The words, each passed through StatelessLambda(21), are joined with no separator and no
        // truncation. A query of at least two characters that starts that joined string scores
        // 600.
        if (queryText.length() >= 2 && StringsKt.startsWith(CollectionsKt.joinToString(nonEmptyWords, "", "", "", -1, "...",
                new StatelessLambda(21)), queryText, false)) {
            return 600;
        }

        // Separators are removed from both sides for the last two tiers, so a query made only of
        // separators scores 0.
        String compactLabel = separatorsPattern.replace(labelText, "");
        String compactQuery = separatorsPattern.replace(queryText, "");
        if (compactQuery.length() == 0) return 0;

        if (StringsKt.contains(compactLabel, compactQuery, false)) return 500;
        if (compactQuery.length() >= 3) {
            Character firstChar = StringsKt.firstOrNull(compactLabel);
            if (compactQuery.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            // This tier needs a compact query of three or more characters whose first character
            // equals the label's first character.
            if (firstChar != null && firstChar.charValue() == compactQuery.charAt(0)) {
                int position = 0;
                int gaps = 0;
                for (int i = 0; i < compactQuery.length(); i++) {
                    char queryChar = compactQuery.charAt(i);
                    int found = StringsKt.indexOf(compactLabel, queryChar, position, false);
                    if (found < 0) return 0;
                    gaps += found - position;
                    position = found + 1;
                }
                // Gaps count the label characters skipped between matches, and their sum must not
                // exceed the query length. For compact label calendar and query cle, c, l and e
                // are found at 0, 2 and 3, giving one gap, so this step gives 299.
                return gaps <= compactQuery.length() ? 300 - gaps : 0;
            }
        }
        return 0;
    }
}
