// Stands in for MapLibre's Expression.ExpressionLiteral.
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiteralExpression extends StyleExpression {
    public final Object value;

    public LiteralExpression(Object value) {
        super("literal");
        this.value = value;
    }

    @Override
    public String toString() {
        String text = value instanceof String ? JSONObject.quote((String) value) : String.valueOf(JSONObject.wrap(value));
        return value instanceof JSONArray || value instanceof JSONObject ? "[\"literal\"," + text + "]" : text;
    }
}
