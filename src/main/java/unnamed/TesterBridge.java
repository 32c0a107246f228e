package unnamed;

import android.content.Context;

public final class TesterBridge {
    public static Context appContext;
    public static CallChannel channel;
}
