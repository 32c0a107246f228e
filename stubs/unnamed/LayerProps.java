// Stands in for MapLibre's PropertyFactory.
package unnamed;

public final class LayerProps {
    public static PaintProperty lineWidth(StyleExpression value) {
        return new PaintProperty("line-width", value);
    }

    public static StyleProperty lineCap(String value) {
        return new StyleProperty("line-cap", value);
    }

    public static StyleProperty lineJoinRound() {
        return new StyleProperty("line-join", "round");
    }

    public static StyleProperty iconSize(StyleExpression value) {
        return new StyleProperty("icon-size", value);
    }

    public static StyleProperty iconImage(StyleExpression value) {
        return new StyleProperty("icon-image", value);
    }

    public static StyleProperty visibility(String value) {
        return new StyleProperty("visibility", value);
    }
}
