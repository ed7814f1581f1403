/*
 * Starts loading a URL in the hidden browser's WebView, obtained through ensureWebView. The body
 * never suspends: invoke builds a fresh instance holding the same browser and URL and runs it at
 * once.
 */
package app.agent3;

public final class LoadUrlCoroutine extends A5.i_2 implements I5.e_2 {
    public final String url;

    public final HiddenBrowser hiddenBrowser;

    public LoadUrlCoroutine(HiddenBrowser hiddenBrowser, String str, y5.c_2 dVar) {
        super(2, dVar);
        this.hiddenBrowser = hiddenBrowser;
        this.url = str;
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 dVar) {
        return new LoadUrlCoroutine(this.hiddenBrowser, this.url, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadUrlCoroutine coroutine = (LoadUrlCoroutine) create((U5.B_2) obj, (y5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        // The value from invokeSuspend is ignored, and invoke always yields Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        // Set before loadUrl is called, so loading is already true from the moment the load
        // starts.
        this.hiddenBrowser.loading = true;
        this.hiddenBrowser.ensureWebView().loadUrl(this.url);
        return t5.z_2.a;
    }
}
