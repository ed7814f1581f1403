/*
 * Renders the hidden browser's WebView into a new ARGB_8888 bitmap of the given width and height,
 * and returns that bitmap from a two-argument suspend block. create carries the size and owner
 * into each fresh instance, invoke builds one and runs it at once, and invokeSuspend finishes in a
 * single step.
 */
package app.agent;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class WebViewBitmapCoroutine extends B5.i_2 implements J5.e_2 {
    public final int $height;
    public final int $width;
    public final HiddenBrowserTool owner;

    public WebViewBitmapCoroutine(int width, int height, HiddenBrowserTool owner, z5.c_2 continuation) {
        super(2, continuation);
        this.$width = width;
        this.$height = height;
        this.owner = owner;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new WebViewBitmapCoroutine(this.$width, this.$height, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewBitmapCoroutine) create((V5.B_2) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        // Each pixel takes four bytes, so a 1080 by 1920 capture allocates about 8.3 MB. Width and
        // height must both be positive, or createBitmap throws IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(this.$width, this.$height, Bitmap.Config.ARGB_8888);
        // draw paints the view's current contents through the canvas straight into the bitmap's
        // pixels.
        this.owner.ensureWebView().draw(new Canvas(createBitmap));
        K5.l_2.d(createBitmap, "also(...)");
        return createBitmap;
    }
}
