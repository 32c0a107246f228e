/*
 * Reply sink whose behaviour is chosen by kind in each of its three methods. Kinds 15, 11 and 13
 * turn errors and not-implemented results into a fallback: an empty route list, a false flag, or
 * nothing. Any other kind passes all three calls unchanged to target, which must then be a
 * ReplySink. In the navigate chain, a kind 10 instance forwards into a kind 13 one, whose openList
 * starts a kind 21 KindedTask.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 10 and 12 forward the reply to target; 15 shows routes on a RoutesScreen; 11 hands the
 * reply to a two-argument function as (ok, message); 13 opens a navigate answer as a list on the
 * map screen.
 */
public final class KindedCallback implements ReplySink {
    public final int kind;
    public final Object target;

    public KindedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void success(Object value) {
        switch (kind) {
            case 15:
                // A null reply shows an empty list. A non-null value that is not a List throws
                // ClassCastException.
                showRoutes(value == null ? EmptyList.INSTANCE : (List) value);
                return;
            // A success value that is not a String is passed as a null message, so a Map reply
            // gives (true, null).
            case 11:
                ((Function2) target).invoke(true, value instanceof String ? value : null);
                return;
            case 13:
                openList(value);
                return;
            default:
                ((ReplySink) target).success(value);
        }
    }

    @Override
    public void error(String code, String message, Object details) {
        switch (kind) {
            case 15:
                showRoutes(EmptyList.INSTANCE);
                return;
            case 11:
                ((Function2) target).invoke(false, message);
                return;
            // Kind 13 ignores failures, so a failed navigate request opens nothing.
            case 13:
                return;
            default:
                ((ReplySink) target).error(code, message, details);
        }
    }

    @Override
    public void notImplemented() {
        switch (kind) {
            case 15:
                showRoutes(EmptyList.INSTANCE);
                return;
            // Not implemented reports (false, null), with no message, unlike an error.
            case 11:
                ((Function2) target).invoke(false, null);
                return;
            case 13:
                return;
            default:
                ((ReplySink) target).notImplemented();
        }
    }

    private void showRoutes(List routes) {
        RoutesScreen screen = (RoutesScreen) target;
        // The routes are replaced before refresh, so the rebuilt template sees the new list.
        screen.routes = routes;
        screen.refresh();
    }

    private void openList(Object value) {
        // A reply that is not a Map, or lacks a String "title" and a List "items", is dropped
        // silently.
        if (!(value instanceof Map)) {
            return;
        }
        Map answer = (Map) value;
        if (answer.get("title") instanceof String && answer.get("items") instanceof List) {
            NavigateAnswer data = new NavigateAnswer();
            data.title = (String) answer.get("title");
            data.items = (List) answer.get("items");
            // Kind 21 casts target to ControllerState and pushes a ListScreen on its stack.
            new KindedTask(21, target, data).execute();
        }
    }
}
