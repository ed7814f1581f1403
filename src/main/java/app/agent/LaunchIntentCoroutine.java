/*
 * Coroutine body that, for one BrowserSession, first calls checkRunActive on the session's
 * promptHost with the session url, then starts the stored Intent from the session context as a new
 * task. promptHost must be a MiriActionRunner or the cast throws, and the activity is then not
 * started. invoke runs the body once and returns u5.z_2.a whatever it produced.
 */
package app.agent;

import android.content.Intent;
import app.voice.MiriActionRunner;

public final class LaunchIntentCoroutine extends B5.i_2 implements J5.e_2 {
    public final Intent $intent;
    public final BrowserSession this$0;

    public LaunchIntentCoroutine(BrowserSession browserSession, Intent intent, z5.c_2 continuation) {
        super(2, continuation);
        this.this$0 = browserSession;
        this.$intent = intent;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 continuation) {
        // The incoming value is ignored; only the session and the intent carry over to the new
        // instance.
        return new LaunchIntentCoroutine(this.this$0, this.$intent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchIntentCoroutine launchIntentCoroutine = (LaunchIntentCoroutine) create((V5.B_2) scope, (z5.c_2) continuation);
        u5.z_2 unit = u5.z_2.a;
        launchIntentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSuspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        ((MiriActionRunner) this.this$0.promptHost).checkRunActive(this.this$0.url);
        // FLAG_ACTIVITY_NEW_TASK
        this.this$0.context.startActivity(this.$intent.addFlags(268435456));
        return u5.z_2.a;
    }
}
