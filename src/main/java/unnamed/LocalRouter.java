/*
 * Sets up a router bound to a call channel named "wein/local_router", holding the application, a
 * single-thread executor, a Handler on the main looper and a Moshi instance with Kotlin reflection
 * adapters. The constructor registers an IndexedCallback wrapping this object as the channel's
 * handler, so incoming channel calls are routed to it. The valhalla and config fields are not
 * assigned here and start null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.calrevex.wein.WeinApplication;
import com.jalvorix.valhalla.Valhalla;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class LocalRouter {
    public final WeinApplication application;
    public final Moshi registry;
    public final ExecutorService executor;
    public final Handler mainHandler;
    public Valhalla valhalla;
    public String config;

    public LocalRouter(final WeinApplication application, final ChannelMessenger messenger) {
        this.application = application;
        final CallChannel channel = new CallChannel(messenger, "wein/local_router");
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        final Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        this.registry = builder.build();
        // Registered last, so every final field is already assigned before the channel can hand a
        // call to this router.
        channel.setHandler(new IndexedCallback(29, this));
    }
}
