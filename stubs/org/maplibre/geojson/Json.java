// Part of the MapLibre GeoJSON stand-in: puts names and values into an org.json object.
package org.maplibre.geojson;

import org.json.JSONException;
import org.json.JSONObject;

final class Json {
    static JSONObject put(JSONObject object, Object... namesAndValues) {
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                object.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }
}
