// Stands in for Firebase datatransport's component registrar factories.
package com.google.firebase.datatransport;

import android.content.Context;

import unnamed.ComponentLookup;

public final class TransportRegistrar {
    public static final class TransportFactory {
        public final Context context;
        public final String backend;

        TransportFactory(Context context, String backend) {
            this.context = context;
            this.backend = backend;
        }
    }

    /**
     * Returns a tagged holder instead of initializing the transport runtime and building a factory
     * from it.
     */
    public static Object defaultTransportFactory(ComponentLookup lookup) {
        return new TransportFactory(lookup.get(Context.class), "default");
    }

    public static Object legacyTransportFactory(ComponentLookup lookup) {
        return new TransportFactory(lookup.get(Context.class), "legacy");
    }

    public static Object backendTransportFactory(ComponentLookup lookup) {
        return new TransportFactory(lookup.get(Context.class), "backend");
    }
}
