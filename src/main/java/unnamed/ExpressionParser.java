/*
 * A recursive-descent parser. parse(level) handles one row of OPS and calls the next row for its
 * operands; unary handles prefixes, parentheses, numbers and symbols. The result is a Node tree
 * evaluated with BigDecimal against a map of symbol values. Each parse resets the shared pos, so
 * one parser should run one parse at a time. A condition must be a test and a mapping must not be
 * one.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Map;

/**
 * Parses a condition or a mapping over the given symbols: numbers, symbols, + - * / %, the
 * comparisons &lt; &lt;= &gt; &gt;= == != and ! &amp;&amp; ||. Text that does not parse gives null.
 */
public final class ExpressionParser {
    /**
     * Rows run from loosest to tightest binding: ||, &&, comparisons, + -, then * / %. "<=" and
     * ">=" come before "<" and ">" so "a <= b" is not read as "<" followed by "=".
     */
    private static final String OPS[][] = {{"||"}, {"&&"}, {"<=", ">=", "==", "!=", "<", ">"}, {"+", "-"}, {"*", "/", "%"}};
    private final String text;
    private final Map symbols;
    private int pos;

    public ExpressionParser(String text, Map symbols) {
        this.text = text;
        this.symbols = symbols;
    }

    public final Condition parseCondition() {
        final Node node = parse(true);
        return node == null ? null : new Condition() {
            public boolean applies(Object values) {
                // Any nonzero result counts as true. Every symbol used must be in the map, because
                // a missing one makes toString fail on null.
                return node.value((Map) values).signum() != 0;
            }

            public String getDisplayString() {
                return node.getDisplayString();
            }
        };
    }

    public final ValueExpression parseMapping() {
        return parse(false);
    }

    private Node parse(boolean test) {
        pos = 0;
        try {
            Node node = parse(0);
            // Trailing text gives null, as in "a + b c". The test flag must also match: "a > 1"
            // gives null as a mapping, and "a + 1" gives null as a condition.
            return skip() == -1 && node.test == test ? node : null;
        } catch(RuntimeException e) {
            return null;
        }
    }

    /** The operations of one level of precedence and above; comparisons do not chain. */
    private Node parse(int level) {
        if(level == OPS.length)
            return unary();
        // After each match i is reset to -1 and the loop starts over, so operators chain to the
        // left: "a - b - c" becomes (a - b) - c.
        Node node = parse(level + 1);
        for(int i = 0; i < OPS[level].length; i++) {
            skip();
            if(text.startsWith(OPS[level][i], pos)) {
                pos += OPS[level][i].length();
                // The || and && rows and the comparisons (rows below 3) make tests, whose value is
                // 1 or 0.
                node = new Node(OPS[level][i], node, parse(level + 1), level < 3);
                // Only one comparison is taken, so in "a < b < c" the "< c" stays unread and the
                // trailing-text check returns null.
                if(level == 2)
                    return node;
                i = -1;
            }
        }
        return node;
    }

    private Node unary() {
        int c = skip(), start = pos;
        if(c == '!' || c == '-' || c == '(') {
            pos++;
            // '(' starts again at the loosest row. '!' and '-' take only the next unary, so "-a *
            // b" is (-a) * b.
            Node node = c == '(' ? parse(0) : unary();
            if(c == '(' && skip() != ')')
                throw new IllegalArgumentException(text);
            pos += c == '(' ? 1 : 0;
            // '!' is always a test, '(' is a test only when its contents are, and '-' is never a
            // test.
            return new Node(String.valueOf((char) c), null, node, c == '!' || c == '(' && node.test);
        }
        // A word is a run of letters, digits and dots, such as "3.5" or "ifIndex". An empty word
        // makes charAt(0) throw, so the parse gives null.
        while(pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
            pos++;
        String word = text.substring(start, pos);
        if(!Character.isDigit(word.charAt(0)) && !symbols.containsKey(word))
            throw new IllegalArgumentException(word);
        if(Character.isDigit(word.charAt(0)))
            new BigDecimal(word);
        return new Node(word, null, null, false);
    }

    private int skip() {
        while(pos < text.length() && Character.isWhitespace(text.charAt(pos)))
            pos++;
        // Gives the next character that is not whitespace, or -1 at the end of the text.
        return pos < text.length() ? text.charAt(pos) : -1;
    }

    /** An operation, symbol or number of a parsed expression; a test gives 1 or 0. */
    private static final class Node implements ValueExpression {
        final String op;
        final Node left;
        final Node right;
        final boolean test;

        Node(String op, Node left, Node right, boolean test) {
            this.op = op;
            this.left = left;
            this.right = right;
            this.test = test;
        }

        public NumericValue evaluate(Map values) {
            return new NumericValue(value(values));
        }

        private BigDecimal value(Map values) {
            if(right == null)
                return Character.isDigit(op.charAt(0)) ? new BigDecimal(op) : new BigDecimal(values.get(op).toString());
            BigDecimal b = right.value(values);
            if(left == null)
                return op.equals("(") ? b : op.equals("-") ? b.negate() : truth(b.signum() == 0);
            BigDecimal a = left.value(values);
            int c = a.compareTo(b);
            switch(op) {
            case "+": return a.add(b);
            case "-": return a.subtract(b);
            case "*": return a.multiply(b);
            // The quotient is rounded to 16 digits, so 1/3 does not throw. Division by zero still
            // throws ArithmeticException.
            case "/": return a.divide(b, MathContext.DECIMAL64);
            // The sign follows the dividend: -7 % 3 is -1.
            case "%": return a.remainder(b);
            case "<": return truth(c < 0);
            case ">": return truth(c > 0);
            case "<=": return truth(c <= 0);
            case ">=": return truth(c >= 0);
            case "==": return truth(c == 0);
            case "!=": return truth(c != 0);
            // Both sides are already evaluated, so && and || do not short-circuit.
            case "&&": return truth(a.signum() != 0 && b.signum() != 0);
            // The only operator left for this branch is "||".
            default: return truth(a.signum() != 0 || b.signum() != 0);
            }
        }

        private static BigDecimal truth(boolean value) {
            return value ? BigDecimal.ONE : BigDecimal.ZERO;
        }

        public String getDisplayString() {
            if(right == null)
                return op;
            if(left == null)
                return op.equals("(") ? "(" + right.getDisplayString() + ")" : op + right.getDisplayString();
            // Binary operators get single spaces around them, and only written parentheses appear:
            // "a>1&&b" displays as "a > 1 && b".
            return left.getDisplayString() + " " + op + " " + right.getDisplayString();
        }
    }
}
