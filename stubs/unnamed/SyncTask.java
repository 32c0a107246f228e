// Stands in for Firebase Messaging's topics subscriber.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SyncTask {
    private final Context context;

    public SyncTask(Context context) {
        this.context = context;
    }

    public void start() {
    }

    public SimpleTask subscribe(String topic) {
        return update(topic, true);
    }

    public SimpleTask unsubscribe(String topic) {
        return update(topic, false);
    }

    private SimpleTask update(String topic, boolean add) {
        SimpleTask task = new SimpleTask();
        String name = topic.startsWith("/topics/") ? topic.substring(8) : topic;
        if (!name.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            task.setException(new IllegalArgumentException("Invalid topic name: " + topic));
            return task;
        }
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<>()));
        if (add) {
            topics.add(name);
        } else {
            topics.remove(name);
        }
        // This completes at once after a local prefs edit, while Firebase completes the task only
        // after syncing the topic with its server.
        prefs.edit().putStringSet("topics", topics).apply();
        task.setResult(null);
        return task;
    }
}
