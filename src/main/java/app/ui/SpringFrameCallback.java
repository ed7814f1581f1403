/*
 * Per-frame callback that eases the spring's velocities toward the current targetX and targetY
 * values. It then advances the offset by velocityX times the frame delta and hands the timestamp
 * to scroller. The previous timestamp persists in frameTime between calls.
 */
package app.ui;

public final class SpringFrameCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final app.ui.BrowserClient spring;
    public final N.g0_2 scroller;
    public final N.b0_2 targetX;
    public final N.b0_2 targetY;
    public final J5.w_2 frameTime;

    public SpringFrameCallback(J5.w_2 frameTime, app.ui.BrowserClient spring, N.g0_2 scroller, N.b0_2 targetX, N.b0_2 targetY) {
        this.frameTime = frameTime;
        this.spring = spring;
        this.scroller = scroller;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        J5.w_2 timeHolder = this.frameTime;
        long lastFrameTime = timeHolder.a;
        // Frame delta in seconds: 16 ms for the first frame, otherwise capped at 50 ms.
        float dt = 0.016f;
        if (lastFrameTime != 0) {
            // Deltas below zero clamp to 0 and deltas above 50 ms clamp to 50 ms, so a 100 ms gap
            // gives a dt of 0.05.
            dt = i2.f_2.coerceIn(longValue - lastFrameTime, 0L, 50000000L) / 1.0E9f;
        }
        timeHolder.a = longValue;
        int flag = app.ui.ProgressBlobs.defaultFlag;
        float floatValue = ((Number) this.targetX.getValue()).floatValue();
        float floatValue2 = ((Number) this.targetY.getValue()).floatValue();
        app.ui.BrowserClient browserClient = this.spring;
        browserClient.getClass();
        float rate = 3.0f * dt;
        // blend = 1 - e^(-3·dt) stays in [0,1) and grows with elapsed time: a dt of 0.016 gives
        // about 0.047, and a dt of 0.05 gives about 0.139.
        float blend = 1.0f - ((float) Math.exp(-rate));
        float velocityX = browserClient.velocityX;
        float lerp = O3.l_2.t(floatValue, velocityX, blend, velocityX);
        browserClient.velocityX = lerp;
        browserClient.velocityY = O3.l_2.t(floatValue2, browserClient.velocityY, blend, browserClient.velocityY);
        // The offset moves by the updated velocityX only, not by velocityY.
        browserClient.offset = (dt * lerp) + browserClient.offset;
        this.scroller.i(longValue);
        return kotlin.Unit.INSTANCE;
    }
}
