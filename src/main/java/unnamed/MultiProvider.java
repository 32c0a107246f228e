/*
 * Context-bound provider whose behaviour depends on the kind set at construction. create builds a
 * no-backup database open helper for a named configuration. get supplies context-based objects for
 * kinds 0 to 2, and for other kinds a process-wide singleton created on first request.
 * handleMethodCall answers platform method calls. Kind 4 reports whether a specific service runs
 * in the foreground, kind 5 plays and stops an opening sound from the app's assets, and kind 6
 * raises or clears an alert notification with a ringtone fallback. All other kinds show or end a
 * stop prompt that has a 30-second deadline.
 */
package unnamed;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class MultiProvider implements OpenHelperFactory, PlatformCallHandler, InstanceSource {
   public final int kind;
   public final Context context;

   public MultiProvider(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

    @Override
    public OpenHelper create(OpenHelperConfig config) {
      String databaseName = config.name;
      OpenHelperCallback callback = config.callback;
        if (databaseName != null && databaseName.length() != 0) {
            return new NoBackupOpenHelper(context, databaseName, callback, true, true);
        }
        Failures.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

   @Override
   public Object get() {
      int kind = this.kind;
      Context context = this.context;
      switch (kind) {
         case 0:
            return new ContextComponent(context, 22);
         case 1:
            {
               Object sharedLock = ServiceRegistry.lock;
               new RegistryDefaults();
               new MethodCall(3);
               context.getApplicationContext();
               ServiceRegistry registry = new ServiceRegistry();
               HashMap entries = new HashMap<>();
               HashMap aliases = new HashMap<>();
               entries.clear();
               aliases.clear();
               return registry;
            }
         case 2:
            return new AppContextModule(context);
         default:
            {
               LockToken token = ContextSingleton.token;
               ContextSingleton instance;
               // Locking on the class ensures only one instance is created even when several
               // threads ask at once; later calls return the stored instance.
               synchronized (ContextSingleton.class) {
                  if (ContextSingleton.instance == null) {
                     SingletonBuilder builder = new SingletonBuilder(context);
                     ContextSingleton.instance = new ContextSingleton((Context) builder.context, (HashMap) builder.entries, builder.mode, (SingletonOptions) builder.options, builder.enabled);
                  }
                  instance = ContextSingleton.instance;
               }
               return instance;
            }
      }
   }

    @Override
    public void handleMethodCall(PlatformCall call, ReplySink sink) {
      int kind = this.kind;
      Context context = this.context;
      switch (kind) {
         case 4:
            {
               if (KotlinUtils.areEqual((String) call.method, "inForeground")) {
                  ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                  Boolean running = null;
                  if (activityManager != null) {
                     try {
                        // Integer.MAX_VALUE requests every running service. The answer is true
                        // only if the named service class is found running in the foreground.
                        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
                        boolean found = false;
                        for (ActivityManager.RunningServiceInfo info : services) {
                           if (KotlinUtils.areEqual(info.service.getClassName(), "com.baseflow.geolocator.GeolocatorLocationService")
                                 && info.foreground) {
                              found = true;
                              break;
                           }
                        }
                        running = found;
                     } catch (SecurityException e) {
                        // the running services cannot be queried; the answer stays unknown
                     }
                  }
                  // running stays null when the activity manager is missing or the query is
                  // refused, so the caller receives null rather than false.
                  sink.success(running);
               } else {
                  sink.notImplemented();
               }
               return;
            }
         case 5:
            {
               // Started players are kept in this shared set so that a later stop call can reach
               // them.
               LinkedHashSet players = OpeningSoundState.entries;
               String method = call.method;
               if (KotlinUtils.areEqual(method, "play")) {
                  String asset = (String) call.argument("asset");
                  if (asset != null) {
                     MediaPlayer player = new MediaPlayer();
                     boolean played = false;
                     try {
                        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                        String path = ((AssetLoader) LoaderHolder.instance().loader).resolveAssetPath(asset);
                        try {
                           // Playing straight from the asset's file descriptor avoids a copy.
                           // openFd throws an IOException for assets it cannot map directly, such
                           // as compressed ones, which leads to the cache-copy path.
                           AssetFileDescriptor fd = context.getAssets().openFd(path);
                           try {
                              player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                           } catch (Throwable sourceError) {
                              Closeables.closeFinally(fd, sourceError);
                              throw sourceError;
                           }
                           fd.close();
                        } catch (IOException e) {
                           // play a copy of the asset from the cache directory instead
                           File file = new File(context.getCacheDir(), "opening-" + new File(asset).getName());
                           InputStream stream = context.getAssets().open(path);
                           try {
                              // The copy overwrites any earlier file of the same name: asset
                              // sounds/open.mp3 becomes opening-open.mp3 in the cache directory.
                              FileOutputStream output = new FileOutputStream(file);
                              try {
                                 Streams.copy(stream, output);
                              } catch (Throwable copyError) {
                                 Closeables.closeFinally(output, copyError);
                                 throw copyError;
                              }
                              output.close();
                           } catch (Throwable readError) {
                              Closeables.closeFinally(stream, readError);
                              throw readError;
                           }
                           stream.close();
                           player.setDataSource(file.getPath());
                        }
                        // The listeners are attached before prepare and start, so completion or
                        // errors during playback reach them.
                        player.setOnCompletionListener(new PlayerCompletionListener());
                        player.setOnErrorListener(new PlayerErrorListener());
                        player.prepare();
                        player.start();
                        // A player is remembered only after it has started. On any exception above
                        // it is released, played stays false, and the call answers NOT_PLAYABLE.
                        players.add(player);
                        played = true;
                     } catch (Exception e) {
                        Log.w("RoadlyOpeningSound", "not played: ".concat(e.getClass().getSimpleName()));
                        player.release();
                     }
                     if (played) {
                        sink.success(null);
                        return;
                     }
                  }
                  // Also reached when the asset argument is missing.
                  sink.error("NOT_PLAYABLE", "the opening sound cannot be played", null);
               } else if (KotlinUtils.areEqual(method, "stop")) {
                  // stop can throw IllegalStateException for a player in an unsuitable state, but
                  // release still runs, and the set is emptied after every player has been
                  // released.
                  for (MediaPlayer player : (LinkedHashSet<MediaPlayer>) players) {
                     try {
                        player.stop();
                     } catch (IllegalStateException e) {
                        // the player was never started
                     }
                     player.release();
                  }
                  players.clear();
                  sink.success(null);
               } else {
                  sink.notImplemented();
               }
               return;
            }
         case 6:
            {
               String method = call.method;
               if (KotlinUtils.areEqual(method, "raise")) {
                  // A missing argument defaults hidden to false and sound to true.
                  Boolean hiddenArgument = (Boolean) call.argument("hidden");
                  boolean hidden = hiddenArgument != null ? hiddenArgument.booleanValue() : false;
                  Boolean soundArgument = (Boolean) call.argument("sound");
                  boolean sound;
                  if (soundArgument != null) {
                     sound = soundArgument;
                  } else {
                     sound = true;
                  }
                  raise: {
                     // Only a hidden raise tries to post a notification; otherwise control goes
                     // straight to the ringtone fallback.
                     if (hidden) {
                        String title = (String) call.argument("title");
                        if (title == null) {
                           title = "\u0637\u0644\u0628 \u062a\u0643\u0633\u064a \u062c\u062f\u064a\u062f";
                        }
                        String body = (String) call.argument("body");
                        if (body == null) {
                           body = "";
                        }
                        Number ttlArgument = (Number) call.argument("ttlMs");
                        // A missing ttlMs becomes 0, which skips the timeout below.
                        long ttl = (ttlArgument == null ? Integer.valueOf(0) : ttlArgument).longValue();
                        int sdk = Build.VERSION.SDK_INT;
                        // Notifications are tried only on Android O and later, and from TIRAMISU
                        // on only when POST_NOTIFICATIONS is granted; otherwise the ringtone
                        // fallback runs.
                        if (sdk >= Build.VERSION_CODES.O && (sdk < Build.VERSION_CODES.TIRAMISU
                              || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
                           NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                           // When notifications are disabled, nothing is posted and the ringtone
                           // fallback is used.
                           if (notificationManager != null && notificationManager.areNotificationsEnabled()) {
                              NotificationChannel channel;
                              // The sound setting chooses the channel, and the silent channel also
                              // has its sound muted before it is registered.
                              if (sound) {
                                 ChannelSetup.prepare();
                                 channel = NotificationApi.soundChannel();
                              } else {
                                 ChannelSetup.prepare();
                                 channel = NotificationApi.silentChannel();
                                 NotificationTweaks.muteSound(channel);
                              }
                              notificationManager.createNotificationChannel(channel);
                              Intent notificationIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage(context.getPackageName());
                              PendingIntent contentIntent;
                              // A tap opens the app's launch activity. FLAG_IMMUTABLE is required
                              // for pending intents on Android 12 and later, and
                              // FLAG_UPDATE_CURRENT refreshes an existing intent with request code
                              // 2 in place.
                              if (notificationIntent != null) {
                                 notificationIntent.setPackage(null);
                                 notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                 contentIntent = PendingIntent.getActivity(context, 2, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                              } else {
                                 contentIntent = null;
                              }
                              // getIdentifier returns 0 when no launcher mipmap exists, and the
                              // application's own icon is then used.
                              int identifier = context.getResources()
                                    .getIdentifier("ic_launcher", "mipmap", context.getPackageName());
                              Integer iconRes = identifier;
                              if (identifier == 0) {
                                 iconRes = null;
                              }
                              int smallIcon = iconRes != null ? iconRes.intValue() : context.getApplicationInfo().icon;
                              Notification.Builder builder = NotificationApi.newBuilder(context, channel.getId()).setContentTitle(title)
                                    .setContentText(body).setSmallIcon(smallIcon).setAutoCancel(true)
                                    .setCategory(Notification.CATEGORY_MESSAGE).setContentIntent(contentIntent);
                              // ttl is in milliseconds, as its argument name ttlMs says, and a
                              // timeout is applied only when it is positive.
                              if (ttl > 0L) {
                                 NotificationTweaks.applyTimeout(builder, ttl);
                              }
                              // Because the id is fixed, each raise replaces the previous alert
                              // and clear can cancel it by the same id.
                              notificationManager.notify(75420, builder.build());
                              break raise;
                           }
                        }
                     }
                     // no notification was posted: fall back to the default ringtone
                     if (sound) {
                        // Ringtone failures are ignored, so raise still answers success.
                        try {
                           Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                           if (uri != null) {
                              Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                              if (ringtone != null) {
                                 ringtone.play();
                              }
                           }
                        } catch (RuntimeException e) {
                           // the ringtone cannot be played
                        }
                     }
                  }
                  sink.success(null);
               } else if (KotlinUtils.areEqual(method, "clear")) {
                  NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                  if (notificationManager != null) {
                     notificationManager.cancel(75420);
                  }
                  sink.success(null);
               } else {
                  sink.notImplemented();
               }
               return;
            }
         default:
            {
               // Prompt state lives in static fields shared across calls: the current content, its
               // deadline, and a ticker posted on the handler.
               TickTask ticker = StopPrompt.ticker;
               Handler handler = StopPrompt.handler;
               String method = call.method;
               if (KotlinUtils.areEqual(method, "showStop")) {
                  String titleArgument = (String) call.argument("title");
                  String title = titleArgument == null ? "Roadly" : titleArgument;
                  String textArgument = (String) call.argument("text");
                  String text = textArgument == null
                        ? "Roadly \u064a\u0633\u062c\u0651\u0644 \u0627\u0644\u0632\u062d\u0645\u0629"
                        : textArgument;
                  String stopArgument = (String) call.argument("stop");
                  String stop = stopArgument == null ? "\u0625\u064a\u0642\u0627\u0641" : stopArgument;
                  // Each showStop replaces the current content, with defaults for any missing
                  // title, text or stop label.
                  PromptContent content = StopPrompt.current = new PromptContent(title, text, stop, 1);
                  // the prompt runs out 30 seconds from now
                  StopPrompt.deadline = SystemClock.elapsedRealtime() + 30000L;
                  // Removing the ticker first leaves only one pending tick, so a repeated showStop
                  // restarts the one-second tick instead of adding a second one.
                  handler.removeCallbacks(ticker);
                  handler.postDelayed(ticker, 1000L);
                  // The result of showing the prompt is sent back as the reply.
                  sink.success(StopPrompt.show(context, content));
               } else if (KotlinUtils.areEqual(method, "endStop")) {
                  // endStop drops the content and cancels the pending tick.
                  StopPrompt.current = null;
                  handler.removeCallbacks(ticker);
                  sink.success(null);
               } else {
                  sink.notImplemented();
               }
               return;
            }
      }
   }
}
