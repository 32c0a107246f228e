package unnamed;

import android.graphics.Bitmap;

public final class StillTherePrompt {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String primaryActionTitle;
    public final String secondaryActionTitle;
    public final int durationSeconds;
    public final Bitmap image;

    public StillTherePrompt(String id, String title, String subtitle, String yes, String no, int seconds, Bitmap icon) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryActionTitle = yes;
        this.secondaryActionTitle = no;
        this.durationSeconds = seconds;
        this.image = icon;
    }
}
