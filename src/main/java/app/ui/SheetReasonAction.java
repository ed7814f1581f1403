/*
 * A two-argument callback that either submits a report reason and note or applies a drag offset to
 * a trail tracker, depending on variant. The callback and target fields change type with the
 * variant. In variant 0 they are a reporting function and a boolean state. Otherwise they are a
 * size and a tracker.
 */
package app.ui;

import app.geometry.Offset;
import app.miri.support.UiHelpersKt;
import app.node.MutableState;
import core.Unit;
import drawing.DrawScope;
import drawing.Size;
import functions.Function2;
import intrinsics.Intrinsics;

public final class SheetReasonAction implements Function2 {
    public final int variant;
    public final Object callback;
    public final Object target;

    public SheetReasonAction(int variant, Object callback, Object target) {
        this.variant = variant;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                // Both arguments are null-checked first. The state is then set to false before the
                // callback runs, so it is already false even if the callback throws.
                Intrinsics.checkNotNullParameter((ReportReason) first, "reason");
                Intrinsics.checkNotNullParameter((String) second, "note");
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((Function2) this.callback).invoke((ReportReason) first, (String) second);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) first;
                Offset offset = (Offset) second;
                drawScope.beginFrame();
                long size = ((Size) this.callback).packedSize;
                // Scale is 0.34 times the smaller of the two 32-bit halves of the packed size. For
                // example, halves 1000 and 500 give 170, so an x offset of 34 yields dx 0.2. A
                // zero half makes the float divisions give infinity or NaN rather than throw.
                float scale = Math.min((int) (size >> 32), (int) (size & 4294967295L)) * 0.34f;
                float dx = Offset.unpackX(offset.packed) / scale;
                float dy = Offset.unpackY(offset.packed) / scale;
                TrailTracker trailTracker = (TrailTracker) this.target;
                trailTracker.rotation += dx;
                // Tilt decreases by dy and is held within −1.2 to 1.2, while rotation accumulates
                // dx without a limit.
                trailTracker.tiltAngle = UiHelpersKt.coerceFloat(trailTracker.tiltAngle - dy, -1.2f, 1.2f);
                float smoothing = trailTracker.smoothing;
                // Smoothing moves halfway toward dx × 60 and is clamped to ±3. Starting from 0
                // with dx 0.2, the target is 12, halfway gives 6, and the clamp leaves 3.
                trailTracker.smoothing = UiHelpersKt.coerceFloat((((dx * 60.0f) - smoothing) * 0.5f) + smoothing, -3.0f, 3.0f);
                // Intensity is raised to at least 0.2 on every drag step and is never lowered
                // here.
                trailTracker.intensity = Math.max(trailTracker.intensity, 0.2f);
                return Unit.INSTANCE;
        }
    }
}
