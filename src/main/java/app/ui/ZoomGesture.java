package app.ui;

/**
 * pointerInput block of the image viewer: pinch zoom and pan of the shown image. The gesture
 * handler (SwingOffsetFunction) writes the scale and both offsets, the same states the layer
 * transform reads.
 */
public final class ZoomGesture extends A5.i_2 implements I5.e_2 {
    public final N.e0_2 $scale;
    public final N.e0_2 $offsetX;
    public final N.e0_2 $offsetY;
    public Object L$0;
    public int label;

    public ZoomGesture(N.e0_2 scale, N.e0_2 offsetX, N.e0_2 offsetY, y5.c_2 completion) {
        super(2, completion);
        this.$scale = scale;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
    }

    @Override
    public final y5.c_2 create(Object value, y5.c_2 completion) {
        ZoomGesture gesture = new ZoomGesture(this.$scale, this.$offsetX, this.$offsetY, completion);
        gesture.L$0 = value;
        return gesture;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ZoomGesture) create(scope, (y5.c_2) continuation)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = z5.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                Z1.c_2.w(result);
                r0.E scope = (r0.E) this.L$0;
                SwingOffsetFunction onGesture = new SwingOffsetFunction(scope, this.$scale, this.$offsetX, this.$offsetY);
                this.label = 1;
                // With panZoomLock off, rotation is still reported after a pan or zoom has started.
                if (androidx.compose.foundation.gestures.GesturesKt.detectTransformGestures(scope, false, onGesture, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                Z1.c_2.w(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return t5.z_2.a;
    }
}
