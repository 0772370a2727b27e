package unnamed;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Parses a condition or a mapping over the given symbols: numbers, symbols, + - * / %, the
 * comparisons &lt; &lt;= &gt; &gt;= == != and ! &amp;&amp; ||. Text that does not parse gives null.
 */
public final class ExpressionParser {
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
                return node.evaluate((Map) values).intValue() != 0;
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
            Node node = or();
            return skip() == -1 && node.test == test ? node : null;
        } catch(IllegalArgumentException e) {
            return null;
        }
    }

    private Node or() {
        Node node = and();
        while(take("||"))
            node = new Node("||", node, and(), true);
        return node;
    }

    private Node and() {
        Node node = compare();
        while(take("&&"))
            node = new Node("&&", node, compare(), true);
        return node;
    }

    private Node compare() {
        Node node = sum();
        String ops[] = {"<=", ">=", "==", "!=", "<", ">"};
        for(int i = 0; i < ops.length; i++)
            if(take(ops[i]))
                return new Node(ops[i], node, sum(), true);
        return node;
    }

    private Node sum() {
        Node node = product();
        while(skip() == '+' || skip() == '-')
            node = new Node(text.substring(pos, ++pos), node, product(), false);
        return node;
    }

    private Node product() {
        Node node = unary();
        while(skip() == '*' || skip() == '/' || skip() == '%')
            node = new Node(text.substring(pos, ++pos), node, unary(), false);
        return node;
    }

    private Node unary() {
        int c = skip();
        if(c == '!' || c == '-') {
            pos++;
            return new Node(String.valueOf((char) c), null, unary(), c == '!');
        }
        if(take("(")) {
            Node node = or();
            if(!take(")"))
                throw new IllegalArgumentException(text);
            return new Node("()", null, node, node.test);
        }
        int start = pos;
        while(pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
            pos++;
        String word = text.substring(start, pos);
        if(word.length() > 0 && Character.isDigit(word.charAt(0)))
            return new Node(null, null, new NumericValue(new BigDecimal(word)), false);
        if(!symbols.containsKey(word))
            throw new IllegalArgumentException(word);
        return new Node(word, null, null, false);
    }

    private int skip() {
        while(pos < text.length() && Character.isWhitespace(text.charAt(pos)))
            pos++;
        return pos < text.length() ? text.charAt(pos) : -1;
    }

    private boolean take(String token) {
        skip();
        if(!text.startsWith(token, pos))
            return false;
        pos += token.length();
        return true;
    }

    /**
     * One operation, symbol or number of a parsed expression; a test gives 1 or 0.
     */
    private static final class Node implements ValueExpression {
        final String op;
        final Node left;
        final Object right;
        final boolean test;

        Node(String op, Node left, Object right, boolean test) {
            this.op = op;
            this.left = left;
            this.right = right;
            this.test = test;
        }

        public NumericValue evaluate(Map values) {
            if(op == null)
                return (NumericValue) right;
            if(right == null)
                return new NumericValue(((Number) values.get(op)).doubleValue());
            BigDecimal b = ((Node) right).evaluate(values).bigDecimalValue();
            if(left == null)
                return op.equals("()") ? new NumericValue(b) : op.equals("-") ? new NumericValue(b.negate()) : truth(b.signum() == 0);
            BigDecimal a = left.evaluate(values).bigDecimalValue();
            int c = a.compareTo(b);
            switch(op.charAt(0) + op.length() * 128) {
            case '+' + 128: return new NumericValue(a.add(b));
            case '-' + 128: return new NumericValue(a.subtract(b));
            case '*' + 128: return new NumericValue(a.multiply(b));
            case '/' + 128: return new NumericValue(a.divide(b, java.math.MathContext.DECIMAL64));
            case '%' + 128: return new NumericValue(a.remainder(b));
            case '<' + 128: return truth(c < 0);
            case '>' + 128: return truth(c > 0);
            case '<' + 256: return truth(c <= 0);
            case '>' + 256: return truth(c >= 0);
            case '=' + 256: return truth(c == 0);
            case '!' + 256: return truth(c != 0);
            case '&' + 256: return truth(a.signum() != 0 && b.signum() != 0);
            default: return truth(a.signum() != 0 || b.signum() != 0);
            }
        }

        private static NumericValue truth(boolean value) {
            return value ? NumericValue.ONE : NumericValue.ZERO;
        }

        public String getDisplayString() {
            if(op == null)
                return right.toString();
            if(right == null)
                return op;
            String b = ((Node) right).getDisplayString();
            if(left == null)
                return op.equals("()") ? "(" + b + ")" : op + b;
            return left.getDisplayString() + " " + op + " " + b;
        }
    }
}
