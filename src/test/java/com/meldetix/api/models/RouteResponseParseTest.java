/*
 * Checks that a JSON route response parses into the generated API models with Moshi and its
 * reflective Kotlin adapter factory. The whole response is first read as an untyped tree of maps
 * and lists, and its waypoints and first route are then turned into models with fromJsonValue, so
 * each model is tested on its own subtree. A second test checks that an unknown response code is
 * rejected.
 */
package com.meldetix.api.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RouteResponseParseTest {
    private final Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    /**
     * Two waypoints (the second with no hint), one route with one leg of two steps, and annotation
     * node ids above the int range.
     */
    private static final String RESPONSE = "{\"code\":\"Ok\",\"waypoints\":["
            + "{\"name\":\"A\",\"location\":[13.4,52.5],\"distance\":1.5,\"hint\":\"h\"},"
            + "{\"name\":\"B\",\"location\":[13.5,52.6],\"distance\":0.0}],"
            + "\"routes\":[{\"distance\":1200.0,\"duration\":86.4,\"geometry\":\"_p~iF~ps|U\",\"weight\":86.4,"
            + "\"weight_name\":\"auto\",\"legs\":[{\"distance\":1200.0,\"duration\":86.4,\"summary\":\"\","
            + "\"annotation\":{\"nodes\":[4294967296,4294967297],\"weight\":[12.5],"
            + "\"metadata\":{\"datasource_names\":[\"lua profile\"]}},"
            + "\"via_waypoints\":[{\"distance_from_start\":0.0,\"geometry_index\":0,\"waypoint_index\":1}],"
            + "\"steps\":["
            + "{\"distance\":1200.0,\"name\":\"Main\",\"mode\":\"driving\",\"driving_side\":\"right\","
            + "\"maneuver\":{\"location\":[13.4,52.5],\"bearing_before\":0,\"bearing_after\":45,\"type\":\"depart\"},"
            + "\"intersections\":[{\"location\":[13.4,52.5],\"bearings\":[45],\"entry\":[true],\"out\":0}]},"
            + "{\"distance\":0.0,\"name\":\"\",\"mode\":\"driving\",\"driving_side\":\"right\","
            + "\"maneuver\":{\"location\":[13.5,52.6],\"bearing_before\":45,\"bearing_after\":0,\"type\":\"arrive\"},"
            + "\"intersections\":[{\"location\":[13.5,52.6],\"bearings\":[225],\"entry\":[true],\"in\":0}]}"
            + "]}]}]}";

    @Test
    public void routeResponseParsesIntoModels() throws Exception {
        // Parsing the full text as the response model only checks the code; the rest of the tree
        // is read through the separate models below.
        assertEquals(ModelApiResponse.Code.Ok, moshi.adapter(ModelApiResponse.class).fromJson(RESPONSE).getCode());
        Map<?, ?> tree = (Map<?, ?>) moshi.adapter(Object.class).fromJson(RESPONSE);
        List<Waypoint> waypoints = moshi.<List<Waypoint>>adapter(Types.newParameterizedType(List.class, Waypoint.class))
                .fromJsonValue(tree.get("waypoints"));
        Route route = moshi.adapter(Route.class).fromJsonValue(((List<?>) tree.get("routes")).get(0));

        assertEquals(2, waypoints.size());
        // The missing hint of the second waypoint becomes null in the data class, so equality with
        // a new instance holds.
        assertEquals(new Waypoint("B", Arrays.asList(13.5, 52.6), 0.0, null), waypoints.get(1));
        assertEquals("auto", route.getWeightName());
        RouteLeg leg = route.getLegs().get(0);
        assertEquals(Collections.singletonList("lua profile"), leg.getAnnotation().getMetadata().getDatasourceNames());
        // 4294967296 is 2^32, one past the largest unsigned 32-bit value, so node ids must come
        // out as Long values without loss.
        assertEquals(Arrays.asList(4294967296L, 4294967297L), leg.getAnnotation().getNodes());
        assertEquals(Collections.singletonList(12.5), leg.getAnnotation().getWeight());
        assertEquals(Collections.singletonList(4294967296L),
                moshi.adapter(NearestWaypoint.class).fromJson("{\"nodes\":[4294967296]}").getNodes());
        assertEquals(Integer.valueOf(1), leg.getViaWaypoints().get(0).getWaypointIndex());
        assertEquals(2, leg.getSteps().size());
        RouteStep depart = leg.getSteps().get(0);
        assertEquals("right", depart.getDrivingSide());
        assertEquals("depart", depart.getManeuver().getType());
        assertEquals(Integer.valueOf(45), depart.getManeuver().getBearingAfter());
        assertEquals(Integer.valueOf(0), depart.getIntersections().get(0).getOut());
        // The arrive step's intersection has "in" and no "out", the opposite of the depart step.
        assertEquals(Integer.valueOf(0), leg.getSteps().get(1).getIntersections().get(0).getIn());
    }

    @Test
    public void unknownCodeFailsToParse() {
        // "Lost" is not a constant of the code enum, so Moshi throws instead of leaving the code
        // null.
        assertThrows(JsonDataException.class,
                () -> moshi.adapter(ModelApiResponse.class).fromJson("{\"code\":\"Lost\",\"message\":\"x\"}"));
    }
}
