/*
 * Vertical LinearLayout that stacks an icon over a title and a subtitle. It starts as GONE, so it
 * takes no space until something makes it visible, and arrowData is a public slot that this class
 * never sets.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ArrowView extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public AlertInfo arrowData;

    public ArrowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        // The order of these adds is the top-to-bottom order on screen.
        addView(iconView);
        addView(titleView);
        addView(subtitleView);
    }
}
