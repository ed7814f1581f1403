package app.ui;

import app.node.ObservableState;

/**
 * onGloballyPositioned callback of the welcome backdrop (kind 0): keeps the laid-out size in the
 * size state the backdrop painter reads. No layout runs in this build, so it is called only where
 * a test hands in coordinates that carry a packed size.
 */
public final class SizeTracker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ObservableState size;

    public SizeTracker(ObservableState size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke(Object coordinates) {
        if (this.size instanceof app.node.MutableState && coordinates instanceof app.geometry.PackedOffset) {
            ((app.node.MutableState) this.size).setValue(coordinates);
        }
        return t5.z_2.a;
    }
}
