/*
 * Draws a speed legend as one or two discs: a face disc with the speed title and unit, circled by
 * a progress arc, plus an optional second disc showing the icon text. The view starts GONE and
 * draws nothing until both legend and style are set. Callers assign those public fields and
 * limitOnLeft, and setLimitOnLeft redraws only when the side actually changes. onDraw and drawDisc
 * share one Paint, so each drawing step sets its own style before it draws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class LegendView extends View {
    public SpeedInfo legend;
    public SpeedColors style;
    public boolean limitOnLeft = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setLimitOnLeft(boolean onLeft) {
        if (limitOnLeft != onLeft) {
            limitOnLeft = onLeft;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs. Height is 64 dp, and width doubles when an icon disc is
        // shown; for example, density 2.0 gives 128 by 256 pixels.
        int size = (int) (getResources().getDisplayMetrics().density * 64.0f);
        setMeasuredDimension(legend != null && legend.icon != null ? size * 2 : size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Copies the fields into locals, so the null check and the drawing below use the same
        // objects.
        SpeedInfo legend = this.legend;
        SpeedColors style = this.style;
        if (legend == null || style == null) {
            return;
        }
        float radius = getHeight() / 2.0f;
        boolean withLimit = legend.icon != null;
        // When there are two discs and limitOnLeft is true, the speed disc sits at the right end.
        // Otherwise it sits at the left, centred at x = radius.
        float speedX = withLimit && limitOnLeft ? getWidth() - radius : radius;
        drawDisc(canvas, speedX, radius, style.face, legend.title, legend.unit);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius * 0.15f);
        paint.setColor(legend.speeding ? style.danger : style.ring);
        float inset = radius * 0.1f;
        // The arc starts at the top (-90 degrees) and sweeps 360 times legend.ring degrees
        // clockwise, so a ring of 0.25 draws a quarter circle.
        canvas.drawArc(speedX - radius + inset, inset, speedX + radius - inset, 2 * radius - inset, -90.0f, (float) (360.0d * legend.ring), false, paint);
        if (withLimit) {
            // drawDisc switches the shared Paint back to FILL, which undoes the STROKE style set
            // for the arc above.
            drawDisc(canvas, limitOnLeft ? radius : getWidth() - radius, radius, style.rim, legend.icon, null);
        }
    }

    private void drawDisc(Canvas canvas, float x, float radius, int[] colors, String text, String unit) {
        paint.setStyle(Paint.Style.FILL);
        // colors needs at least two entries: index 0 fills the disc and index 1 colours the text.
        paint.setColor(colors[0]);
        canvas.drawCircle(x, radius, radius, paint);
        paint.setColor(colors[1]);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 0.7f);
        canvas.drawText(text, x, radius * 1.2f, paint);
        if (unit != null) {
            paint.setTextSize(radius * 0.3f);
            canvas.drawText(unit, x, radius * 1.6f, paint);
        }
    }
}
