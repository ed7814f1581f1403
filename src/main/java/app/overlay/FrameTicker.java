/*
 * Per-frame animation step for two spinner views, chosen by kind. Each tick measures the time
 * since the previous frame, advances the view's animation fields, invalidates the view and reposts
 * the view's own frameCallback. Ticking therefore continues only while the view's running or
 * spinning flag stays true.
 */
package app.overlay;

import android.view.Choreographer;
import android.view.View;

public final class FrameTicker implements Choreographer.FrameCallback {
    // 0 drives a LoadingSpinnerView, anything else a SpinnerView
    public final int kind;
    public final View view;

    public FrameTicker(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void doFrame(long j) {
        float f;
        switch (this.kind) {
            case 0:
                LoadingSpinnerView loadingSpinnerView = (LoadingSpinnerView) this.view;
                if (loadingSpinnerView.running) {
                    long a2 = loadingSpinnerView.lastFrameNanos;
                    // A zero lastFrameNanos marks the first frame after a restart, so a nominal 16
                    // ms step is used instead of a gap measured from an old frame. Later gaps go
                    // through i2.f_2.v with bounds 0 and 50 ms and are divided by 1e9 to get
                    // seconds.
                    if (a2 == 0) {
                        f = 0.016f;
                    } else {
                        f = ((float) i2.f_2.v(j - a2, 0L, 50000000L)) / 1.0E9f;
                    }
                    loadingSpinnerView.lastFrameNanos = j;
                    loadingSpinnerView.time += f;
                    float f2 = loadingSpinnerView.minSweep + loadingSpinnerView.velocity;
                    float f3 = loadingSpinnerView.velocity;
                    // Velocity decays exponentially; at a 16 ms step the factor is exp(-0.08),
                    // about 0.92 per frame.
                    loadingSpinnerView.velocity = f3 * ((float) Math.exp((double) (5.0f * (-f))));
                    float f4 = loadingSpinnerView.sweepLevel;
                    // sweepLevel moves toward minSweep plus velocity, with rate 12 when that
                    // target is above it and rate 4 when it is below.
                    loadingSpinnerView.sweepLevel = O3.l_2.t(1.0f, (float) Math.exp((double) ((f2 > f4 ? 12.0f : 4.0f) * (-f))), f2 - f4, f4);
                    float previousPhase = loadingSpinnerView.phase;
                    // One full phase cycle lasts 2.6 / (1.6 * sweepLevel + 0.45) seconds: about
                    // 3.4 s at sweepLevel 0.2 and about 1.3 s at 1.0.
                    loadingSpinnerView.phase = (previousPhase + (f / (2.6f / ((loadingSpinnerView.sweepLevel * 1.6f) + 0.45f)))) % 1.0f;
                    // Crossing 0.72 is where onDraw stops drawing the trail, so a pulse of at
                    // least sweepLevel + 0.55 starts here; it then shrinks by a factor of
                    // exp(-3.2) per second.
                    if (previousPhase < 0.72f && loadingSpinnerView.phase >= 0.72f) {
                        loadingSpinnerView.pulse = Math.max(loadingSpinnerView.pulse, loadingSpinnerView.sweepLevel + 0.55f);
                    }
                    loadingSpinnerView.pulse *= (float) Math.exp((double) (-3.2f * f));
                    loadingSpinnerView.invalidate();
                    Choreographer.getInstance().postFrameCallback(loadingSpinnerView.frameCallback);
                    return;
                }
                return;
            default:
                SpinnerView spinnerView = (SpinnerView) this.view;
                if (spinnerView.spinning) {
                    long startTime2 = spinnerView.startTime;
                    if (startTime2 == 0) {
                        f = 0.016f;
                    } else {
                        f = ((float) i2.f_2.v(j - startTime2, 0L, 50000000L)) / 1.0E9f;
                    }
                    spinnerView.startTime = j;
                    spinnerView.phase += f;
                    // At scale 1 the angle grows 150 degrees per second, one full turn every 2.4
                    // s, and is reduced with % 360.
                    spinnerView.angle = (spinnerView.angle + ((f * 150.0f) * spinnerView.scale)) % 360.0f;
                    spinnerView.invalidate();
                    Choreographer.getInstance().postFrameCallback(spinnerView.frameCallback);
                    return;
                }
                return;
        }
    }
}
