/*
 * Plain JVM tests of the search helpers: FuzzyMatcher's score for one example of each match rule,
 * the calculator pattern, and ExpressionParser's arithmetic. evaluate accepts a value only when
 * the parser consumed the whole text.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.calc.ExpressionParser;
import app.launcher.search.CalcPatterns;
import app.launcher.search.FuzzyMatcher;

import java.math.BigDecimal;

import org.junit.Test;

public class SearchLogicTest {

    @Test
    public void fuzzyMatcherRanksEachRule() {
        // A full match must score 1000 even with an accent and different case, while no match or a
        // blank query scores 0.
        assertEquals(1000, FuzzyMatcher.matchScore("Café", "cafe"));
        assertEquals(897, FuzzyMatcher.matchScore("Gmailx", "gma"));
        assertEquals(700, FuzzyMatcher.matchScore("PhotoEditor", "edi"));
        assertEquals(600, FuzzyMatcher.matchScore("Google Play Store", "gps"));
        assertEquals(500, FuzzyMatcher.matchScore("wi-fi settings", "fiset"));
        assertEquals(298, FuzzyMatcher.matchScore("gmail", "gml"));
        assertEquals(0, FuzzyMatcher.matchScore("gmail", "xyz"));
        assertEquals(0, FuzzyMatcher.matchScore("gmail", "   "));
    }

    private static BigDecimal evaluate(String text) {
        ExpressionParser parser = new ExpressionParser(text);
        BigDecimal value = parser.parseExpression();
        // Stopping before the end, as at the stray ) in 2+3), yields null, unlike a missing
        // operand or parenthesis below, which throws.
        return parser.position == text.length() ? value : null;
    }

    @Test
    public void calculatorFollowsPrecedenceAndParentheses() {
        assertTrue(CalcPatterns.expressionRegex.matches("2 + 3*4"));
        assertFalse(CalcPatterns.expressionRegex.matches("2+a"));
        // compareTo is used because BigDecimal equals also compares scale, so 14 would not equal
        // 14.0.
        assertEquals(0, new BigDecimal("14").compareTo(evaluate("2+3*4")));
        assertEquals(0, new BigDecimal("20").compareTo(evaluate("(2+3)*4")));
        assertEquals(0, new BigDecimal("-1.5").compareTo(evaluate("-3/2")));
        assertEquals(0, new BigDecimal("1").compareTo(evaluate("10%3")));
    }

    @Test
    public void calculatorRejectsBrokenInput() {
        assertEquals(null, evaluate("2+3)"));
        assertThrows(IllegalArgumentException.class, () -> evaluate("2+"));
        assertThrows(IllegalArgumentException.class, () -> evaluate("(2+3"));
        assertThrows(ArithmeticException.class, () -> evaluate("1/0"));
    }
}
