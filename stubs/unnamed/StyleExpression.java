// Stands in for MapLibre's Expression: an operator with its arguments, written back as JSON by toString.
package unnamed;

import org.json.JSONObject;

public class StyleExpression {
    public final String operator;
    public final StyleExpression[] arguments;

    public StyleExpression(String operator, StyleExpression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static final class Stop {
        public final Object label;
        public final Object output;

        Stop(Object label, Object output) {
            this.label = label;
            this.output = output;
        }
    }

    public static StyleExpression get(String key) {
        return new StyleExpression("get", new LiteralExpression(key));
    }

    public static StyleExpression color(int argb) {
        return new StyleExpression("rgba", new LiteralExpression((float) ((argb >> 16) & 255)), new LiteralExpression((float) ((argb >> 8) & 255)),
                new LiteralExpression((float) (argb & 255)), new LiteralExpression(((argb >>> 24) & 255) / 255f));
    }

    public static Stop stop(Object label, Object output) {
        return new Stop(label, output);
    }

    public static StyleExpression match(StyleExpression input, StyleExpression fallback, Stop... stops) {
        StyleExpression[] arguments = new StyleExpression[stops.length * 2 + 2];
        arguments[0] = input;
        for (int n = 0; n < stops.length; n++) {
            arguments[n * 2 + 1] = of(stops[n].label);
            arguments[n * 2 + 2] = of(stops[n].output);
        }
        arguments[arguments.length - 1] = fallback;
        return new StyleExpression("match", arguments);
    }

    public static StyleExpression eq(StyleExpression left, StyleExpression right) {
        return new StyleExpression("==", left, right);
    }

    private static StyleExpression of(Object value) {
        return value instanceof StyleExpression ? (StyleExpression) value : new LiteralExpression(value);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[").append(JSONObject.quote(operator));
        for (StyleExpression argument : arguments) {
            text.append(',').append(argument);
        }
        return text.append(']').toString();
    }
}
