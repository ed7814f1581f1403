/*
 * A small rotating-arc spinner for the overlay. While spinning, its FrameTicker (kind 1) advances
 * phase and turns angle by 150 degrees per second times scale on every frame; onDraw paints a
 * three-quarter arc at that angle whose sweep breathes with phase.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Choreographer;
import android.view.View;

public final class SpinnerView extends View {
    public final FrameTicker frameCallback = new FrameTicker(this, 1);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public boolean spinning;
    public long startTime;
    public float phase;
    public float angle;
    public float scale = 1.0f;

    public SpinnerView(Context context) {
        super(context);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(-1);
    }

    public final void setSpinning(boolean spinning) {
        if (this.spinning == spinning) {
            return;
        }
        this.spinning = spinning;
        Choreographer choreographer = Choreographer.getInstance();
        choreographer.removeFrameCallback(this.frameCallback);
        if (spinning) {
            // Zero marks the first frame, which then advances by a nominal 16 ms.
            this.startTime = 0L;
            choreographer.postFrameCallback(this.frameCallback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setSpinning(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0.0f) {
            return;
        }
        float stroke = size * 0.1f;
        this.paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2.0f + stroke / 2.0f;
        float top = (getHeight() - size) / 2.0f + stroke / 2.0f;
        this.bounds.set(left, top, left + size - stroke, top + size - stroke);
        float sweep = 200.0f + 70.0f * (float) Math.sin(this.phase * 2.0f);
        canvas.drawArc(this.bounds, this.angle, sweep, false, this.paint);
    }
}
