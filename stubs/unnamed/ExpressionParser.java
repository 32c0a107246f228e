// Stands in for MapLibre's Expression.Converter: reads an expression from JSON text.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public final class ExpressionParser {
    public static StyleExpression parse(String json) {
        try {
            return convert(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static StyleExpression convert(Object value) throws JSONException {
        // A top-level non-array value becomes a literal here, while MapLibre's Converter reads the
        // text as a JSON array.
        if (!(value instanceof JSONArray) || !(((JSONArray) value).opt(0) instanceof String)) {
            return new LiteralExpression(value);
        }
        JSONArray array = (JSONArray) value;
        if (array.getString(0).equals("literal")) {
            return new LiteralExpression(array.get(1));
        }
        StyleExpression[] arguments = new StyleExpression[array.length() - 1];
        for (int n = 1; n < array.length(); n++) {
            arguments[n - 1] = convert(array.get(n));
        }
        return new StyleExpression(array.getString(0), arguments);
    }
}
