/*
 * Coroutine body that shows the miriAppBlocked string resource as a toast on the BrowserSession
 * context. create ignores its value and makes a fresh instance bound to the same session, and
 * invoke runs it at once and returns u5.z_2.a.
 */
package app.agent;

import android.widget.Toast;
import dev.dalmedor.app.R;

public final class ShowToastCoroutine extends B5.i_2 implements J5.e_2 {
    public final BrowserSession this$0;

    public ShowToastCoroutine(BrowserSession browserSession, z5.c_2 continuation) {
        super(2, continuation);
        this.this$0 = browserSession;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 continuation) {
        return new ShowToastCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create((V5.B_2) scope, (z5.c_2) continuation);
        u5.z_2 unit = u5.z_2.a;
        showToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSuspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        // Duration 1 is Toast.LENGTH_LONG. Toast.makeText needs a thread with a Looper, so this
        // body must run on such a thread.
        Toast.makeText(this.this$0.context, R.string.miriAppBlocked, 1).show();
        return u5.z_2.a;
    }
}
