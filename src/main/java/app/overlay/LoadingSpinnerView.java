/*
 * Custom view that draws an animated loading mark in a 52 by 46 unit space: a fixed outline path,
 * a glowing dot below its end, and a bright trail that runs along the path. FrameTicker with kind
 * 0 updates time, phase, sweepLevel, velocity and pulse on each frame and invalidates the view;
 * onDraw only reads those fields. setAnimating starts or stops that frame chain on visibility and
 * detach events. When system animations are off, onDraw shows a still mark with no trail.
 */
package app.overlay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.Choreographer;
import android.view.View;

import java.util.ListIterator;

public final class LoadingSpinnerView extends View {
    public static final int BASE_COLOR;
    /**
     * DOT_OFFSETS and TRAIL_ALPHAS are read at the same index. Each trail layer reaches back its
     * offset times totalLength behind the head and uses the paired alpha, so the longest layer is
     * the faintest.
     */
    public static final float[] DOT_OFFSETS = {0.34f, 0.2f, 0.08f};
    public static final float[] TRAIL_ALPHAS = {0.22f, 0.32f, 0.5f};
    public static final int TRAIL_COLOR;
    public final Path arcPath;
    public ValueAnimator animator;
    public final Paint dotPaint;
    public final Paint glowPaint;
    /**
     * A single callback instance is kept so that setAnimating removes exactly the callback it
     * posted.
     */
    public final FrameTicker frameCallback = new FrameTicker(this, 0);
    public final v5.b_2 lengths;
    public long lastFrameNanos;
    public final PathMeasure measure = new PathMeasure();
    public float minSweep = 0.2f;
    public float phase;
    public float pulse;
    public boolean running;
    public final Path segment = new Path();
    public final Paint segmentPaint;
    /**
     * minSweep is the level sweepLevel settles at once velocity has decayed; both start at 0.2.
     */
    public float sweepLevel = 0.2f;
    /**
     * -1 is opaque white. updateShader must be called after this changes, because the glow shader
     * is built from the value at that time.
     */
    public int tintColor = -1;
    public final float totalLength;
    public final Paint track;
    public float time;
    public float velocity;

    public LoadingSpinnerView(Context context) {
        super(context);
        int i = BASE_COLOR;
        J5.l_2.e(context, "context");
        Path path = new Path();
        // The path has two contours. The first runs up from (4.4, 24.2), over a half-circle to
        // (20, 11.2) and down to (20, 24.2). The moveTo then starts a second half-circle, which
        // ends at (35.6, 17.18), above the dot.
        path.moveTo(4.4f, 24.2f);
        path.lineTo(4.4f, 11.2f);
        RectF rectF = new RectF(4.4f, 3.4f, 20.0f, 19.0f);
        path.arcTo(rectF, 180.0f, 180.0f, false);
        path.lineTo(20.0f, 24.2f);
        path.moveTo(20.0f, 11.2f);
        RectF rectF2 = new RectF(20.0f, 3.4f, 35.6f, 19.0f);
        path.arcTo(rectF2, 180.0f, 180.0f, false);
        path.lineTo(35.6f, 17.18f);
        this.arcPath = path;
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // length of every contour of the path
        v5.b_2 builder = Y4.i5_2.j();
        // Adds one length per contour, so lengths holds two entries, in the same order that
        // PathMeasure.nextContour visits them in onDraw.
        while (true) {
            builder.add(Float.valueOf(pathMeasure.getLength()));
            if (!pathMeasure.nextContour()) {
                break;
            }
        }
        this.lengths = Y4.i5_2.g(builder);
        this.totalLength = u5.m_2.D0(this.lengths);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(5.2f);
        paint.setColor(i);
        this.track = paint;
        Paint paint2 = new Paint(1);
        paint2.set(paint);
        this.segmentPaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(-1);
        this.dotPaint = paint3;
        this.glowPaint = new Paint(1);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this view.
        setImportantForAccessibility(2);
        updateShader();
    }

    public final void updateShader() {
        float[] fArr = {0.0f, 0.4f, 1.0f};
        // The gradient has radius 1 at the origin; onDraw translates to the dot and scales the
        // canvas, so the size of the glow comes from that scale.
        this.glowPaint.setShader(new RadialGradient(0.0f, 0.0f, 1.0f, new int[]{c1.a_2.b(this.tintColor, 255), c1.a_2.b(this.tintColor, 190), c1.a_2.b(this.tintColor, 0)}, fArr, Shader.TileMode.CLAMP));
    }

    public final void setAnimating(boolean z) {
        boolean isAttachedToWindow = z;
        // The spinner runs only when animation is requested, the view is attached to a window and
        // system animations are enabled. Because of the running flag, repeated calls with the same
        // outcome do nothing.
        boolean run = isAttachedToWindow && isAttachedToWindow() && ValueAnimator.areAnimatorsEnabled();
        FrameTicker frameCallback2 = this.frameCallback;
        if (run && !this.running) {
            this.running = true;
            // Resetting lastFrameNanos makes the first tick use a fixed 16 ms step.
            this.lastFrameNanos = 0;
            Choreographer.getInstance().postFrameCallback(frameCallback2);
        } else if (!run && this.running) {
            this.running = false;
            Choreographer.getInstance().removeFrameCallback(frameCallback2);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        setAnimating(false);
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float f;
        J5.l_2.e(canvas, "canvas");
        super.onDraw(canvas);
        if (getWidth() > 0 && getHeight() > 0) {
            // Uniform scale that fits 52 by 46 units into the view, centred, plus a 4 unit
            // downward shift. For example, a 208 by 92 view gives scale 2, an x offset of 52 and a
            // y offset of 8.
            float min = Math.min(((float) getWidth()) / 52.0f, ((float) getHeight()) / 46.0f);
            int save = canvas.save();
            canvas.translate((((float) getWidth()) - (52.0f * min)) / 2.0f, (4.0f * min) + ((((float) getHeight()) - (46.0f * min)) / 2.0f));
            canvas.scale(min, min);
            if (ValueAnimator.areAnimatorsEnabled()) {
                // Breathing factor between 0 and 1 with a period of about 2.6 s of animation time;
                // it is fixed at 0.5 when animations are off.
                f = 0.5f + (((float) Math.sin((double) (this.time * 2.4f))) * 0.5f);
            } else {
                f = 0.5f;
            }
            float f5 = 4.2f + (0.4f * f);
            float curve = O3.l_2.x(this.pulse, 0.6f, f5, 3.12f);
            Paint paint = this.glowPaint;
            float coerceFloat = i2.f_2.s((0.15f * f) + 0.75f + (this.pulse * 0.1f), 0.0f, 1.0f);
            paint.setAlpha((int) (coerceFloat * 255.0f));
            canvas.save();
            canvas.translate(35.6f, 24.72f);
            canvas.scale(curve, curve);
            canvas.drawCircle(0.0f, 0.0f, 1.0f, this.glowPaint);
            canvas.restore();
            canvas.drawPath(this.arcPath, this.track);
            if (ValueAnimator.areAnimatorsEnabled()) {
                float f7 = this.phase;
                // The trail is drawn only during the first 72% of each phase cycle, while its head
                // moves from 0 to totalLength; at phase 0.36 the head is at half of totalLength.
                if (f7 < 0.72f) {
                    // draws the trail segments ending at the current head position
                    float f8 = (f7 / 0.72f) * this.totalLength;
                    float f9 = i2.f_2.p((this.sweepLevel * 1.3f) + 0.35f, 1.0f);
                    float[] fArr = DOT_OFFSETS;
                    int length = fArr.length;
                    int index = 0;
                    while (index < length) {
                        float f10 = fArr[index];
                        Paint paint2 = this.segmentPaint;
                        paint2.setColor(c1.a_2.b(TRAIL_COLOR, (int) (TRAIL_ALPHAS[index] * f9 * 255.0f)));
                        // Start distance of this layer, which is below zero early in the cycle.
                        float f11 = f8 - (f10 * this.totalLength);
                        // Setting the path again rewinds the measure to the first contour, so each
                        // layer walks the contours in step with the lengths iterator.
                        this.measure.setPath(this.arcPath, false);
                        ListIterator it = this.lengths.listIterator(0);
                        float f12 = 0.0f;
                        while (true) {
                            if (it.hasNext()) {
                                float floatValue = ((Number) it.next()).floatValue();
                                // The start and head distances are shifted by f12, the length of
                                // the contours already passed, and put through i2.f_2.s with 0 and
                                // this contour's length. A piece is drawn only when its end lies
                                // beyond its start, so one layer can cover parts of both contours.
                                float coerceFloat2 = i2.f_2.s(f11 - f12, 0.0f, floatValue);
                                float coerceFloat3 = i2.f_2.s(f8 - f12, 0.0f, floatValue);
                                if (coerceFloat3 > coerceFloat2) {
                                    this.segment.rewind();
                                    this.measure.getSegment(coerceFloat2, coerceFloat3, this.segment, true);
                                    canvas.drawPath(this.segment, paint2);
                                }
                                f12 += floatValue;
                                if (!this.measure.nextContour()) {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        index++;
                    }
                }
            }
            // The breath factor gives a base of 1.0 to 1.08 units, which O3.l_2.x combines with
            // the pulse to get the dot radius.
            float f13 = 1.0f + (f * 0.08f);
            float curve2 = O3.l_2.x(this.pulse, 0.22f, f13, 3.12f);
            canvas.drawCircle(35.6f, 24.72f, curve2, this.dotPaint);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onVisibilityAggregated(boolean z) {
        super.onVisibilityAggregated(z);
        setAnimating(z);
    }

    static {
        BASE_COLOR = Color.parseColor("#F09DDB");
        TRAIL_COLOR = Color.parseColor("#FFF3FB");
    }
}
