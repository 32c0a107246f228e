package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.calrevex.wein.WeinApplication;
import com.jalvorix.valhalla.Valhalla;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalRouter {
    public final WeinApplication application;
    public final Registry registry;
    public final ExecutorService executor;
    public final Handler mainHandler;
    public Valhalla valhalla;
    public String config;

    public LocalRouter(final WeinApplication application, final BinaryMessenger messenger) {
        this.application = application;
        final MethodChannel channel = new MethodChannel(messenger, "wein/local_router");
        // A single thread, so queued work runs one task at a time, in the order it was submitted.
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        final RegistryBuilder builder = new RegistryBuilder();
        builder.add(new RegistryModule(3));
        this.registry = new Registry(builder);
        // Registered last, after the executor, handler and registry are assigned.
        channel.setMethodCallHandler(new IndexedCallback(29, this));
    }
}
