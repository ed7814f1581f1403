/*
 * Draws the HiddenBrowser's web view into a new bitmap of a captured width and height inside a
 * suspend lambda, and returns that bitmap. create copies the three captured values onto a new
 * instance, and invoke runs the body once with Unit without suspending.
 */
package app.agent3;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SnapshotLambda extends SuspendLambda implements Function2 {
    public final HiddenBrowser $controller;
    public final int $height;
    public final int $width;

    public SnapshotLambda(int width, int height, HiddenBrowser hiddenBrowser, Continuation continuation) {
        super(2, continuation);
        this.$width = width;
        this.$height = height;
        this.$controller = hiddenBrowser;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SnapshotLambda(this.$width, this.$height, this.$controller, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SnapshotLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Each ARGB_8888 pixel takes four bytes, so a 1080 by 1920 snapshot allocates 8,294,400
        // bytes. Bitmap.createBitmap throws IllegalArgumentException if the width or height is
        // zero or negative.
        Bitmap bitmap = Bitmap.createBitmap(this.$width, this.$height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas wraps the bitmap, so draw writes the view's pixels straight into the bitmap
        // that is returned.
        this.$controller.ensureWebView().draw(canvas);
        return bitmap;
    }
}
