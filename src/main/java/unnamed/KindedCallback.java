package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class KindedCallback implements ReplySink {
    public final int kind;
    public final Object target;

    public KindedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void success(Object value) {
        if (kind == 15) {
            showRoutes(value == null ? EmptyList.INSTANCE : (List) value);
        } else {
            ((ReplySink) target).success(value);
        }
    }

    @Override
    public void error(String code, String message, Object details) {
        if (kind == 15) {
            showRoutes(EmptyList.INSTANCE);
        } else {
            ((ReplySink) target).error(code, message, details);
        }
    }

    @Override
    public void notImplemented() {
        if (kind == 15) {
            showRoutes(EmptyList.INSTANCE);
        } else {
            ((ReplySink) target).notImplemented();
        }
    }

    private void showRoutes(List routes) {
        RoutesScreen screen = (RoutesScreen) target;
        screen.routes = routes;
        screen.refresh();
    }
}
