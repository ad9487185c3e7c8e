/*
 * A recursive-descent evaluator whose three methods mirror the grammar levels: parseExpression
 * handles + and -, parseTerm handles *, / and %, and parseFactor handles signs, parentheses and
 * numbers. Each level calls the next one down for its operands, and parseFactor calls
 * parseExpression again inside parentheses. All three read and advance the one shared position
 * field, so an instance evaluates its text once. Parsing stops quietly at the first character no
 * level accepts, such as a space, which is why the caller must compare position with the text
 * length.
 */
package app.calc;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Reads an arithmetic expression without spaces: numbers, + - * / % (remainder) and parentheses,
 * with the usual precedence. position is how far the text was read; the caller accepts the value
 * only when it reached the end.
 */
public final class ExpressionParser {
    public final String text;
    /**
     * The index of the next unread character. It starts at 0 and only moves forward.
     */
    public int position;

    public ExpressionParser(String text) {
        this.text = text;
    }

    /** expression = term { (+|-) term } */
    public final BigDecimal parseExpression() {
        BigDecimal value = parseTerm();
        // Operands are folded in from the left, so "8-3-2" gives (8-3)-2 = 3.
        while (position < text.length()) {
            char op = text.charAt(position);
            if (op == '+') {
                position++;
                value = value.add(parseTerm());
            } else if (op == '-') {
                position++;
                value = value.subtract(parseTerm());
            } else {
                break;
            }
        }
        return value;
    }

    /** term = factor { (*|/|%) factor }; dividing by zero throws ArithmeticException. */
    private BigDecimal parseTerm() {
        BigDecimal value = parseFactor();
        while (position < text.length()) {
            char op = text.charAt(position);
            if (op == '*') {
                position++;
                value = value.multiply(parseFactor());
            } else if (op == '/') {
                position++;
                // Without a MathContext, 1/3 would throw because its decimal never ends.
                // DECIMAL128 rounds the quotient to 34 significant digits instead.
                value = value.divide(parseFactor(), MathContext.DECIMAL128);
            } else if (op == '%') {
                position++;
                // The sign of the remainder follows the dividend: "-7%3" gives -1.
                value = value.remainder(parseFactor());
            } else {
                break;
            }
        }
        return value;
    }

    /** factor = (+|-) factor | ( expression ) | number */
    private BigDecimal parseFactor() {
        if (position >= text.length()) {
            throw new IllegalArgumentException("Expression ends early");
        }
        char c = text.charAt(position);
        // A sign binds tighter than * and /: "-2*3" negates 2 before multiplying, and "--2" gives
        // 2.
        if (c == '+' || c == '-') {
            position++;
            BigDecimal value = parseFactor();
            return c == '-' ? value.negate() : value;
        }
        if (c == '(') {
            position++;
            BigDecimal value = parseExpression();
            if (position >= text.length() || text.charAt(position) != ')') {
                throw new IllegalArgumentException("Missing )");
            }
            position++;
            return value;
        }
        int start = position;
        // The scan accepts any run of digits and dots, so ".5" and "5." both reach BigDecimal,
        // while a lone "." fails there.
        while (position < text.length()
                && (Character.isDigit(text.charAt(position)) || text.charAt(position) == '.')) {
            position++;
        }
        if (start == position) {
            throw new IllegalArgumentException("Number expected at " + start);
        }
        // new BigDecimal throws NumberFormatException, an IllegalArgumentException, for "1.2.3".
        return new BigDecimal(text.substring(start, position));
    }
}
