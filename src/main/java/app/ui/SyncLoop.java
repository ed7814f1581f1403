package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Frame loop of the blob spinner. While animations are on, each frame eases the blob's speed
 * (height) and amplitude (depth) toward the two target states, advances the wobble phase by the
 * speed and ticks the clock state so the draw block runs again. It only ends when cancelled.
 */
public final class SyncLoop extends A5.i_2 implements I5.e_2 {
    public final boolean enabled;
    public final Dimensions blob;
    public final N.g0_2 clock;
    public final N.X0_2 speedTarget;
    public final N.X0_2 amplitudeTarget;
    public long lastFrame;
    public int label;

    public SyncLoop(boolean enabled, Dimensions blob, N.g0_2 clock, N.X0_2 speedTarget, N.X0_2 amplitudeTarget, y5.c_2 completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.enabled = enabled;
        this.blob = blob;
        this.clock = clock;
        this.speedTarget = speedTarget;
        this.amplitudeTarget = amplitudeTarget;
    }

    @Override
    public final y5.c_2 create(Object value, y5.c_2 completion) {
        return new SyncLoop(this.enabled, this.blob, this.clock, this.speedTarget, this.amplitudeTarget, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncLoop) create(scope, (y5.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // One frame: dt is 16 ms on the first frame, otherwise the gap capped at 50 ms.
    private void step(long frameNanos) {
        float dt = this.lastFrame == 0L ? 0.016f : Math.max(0L, Math.min(frameNanos - this.lastFrame, 50000000L)) / 1.0E9f;
        this.lastFrame = frameNanos;
        Dimensions blob = this.blob;
        float speed = ((Number) this.speedTarget.getValue()).floatValue();
        float amplitude = ((Number) this.amplitudeTarget.getValue()).floatValue();
        // Frame-rate independent easing at rate 4.
        float blend = 1.0f - (float) Math.exp(-4.0f * dt);
        blob.height += (speed - blob.height) * blend;
        blob.depth += (amplitude - blob.depth) * blend;
        blob.phase += blob.height * dt;
        blob.amplitude = blob.depth;
        this.clock.i(frameNanos);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // With animations off no frame is ever requested.
                if (!this.enabled) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Function1<Long, Unit> onFrame = frameNanos -> {
            step(frameNanos);
            return Unit.INSTANCE;
        };
        while (true) {
            this.label = 1;
            if (m.e_2.t(onFrame, this) == suspended) {
                return suspended;
            }
        }
    }
}
