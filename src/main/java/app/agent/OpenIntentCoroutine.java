/*
 * Coroutine body that calls MiriEmailActions.showActive for the stored ConnectionRequest, then
 * starts the stored Intent from the actions object's context. create ignores its value and
 * rebuilds an instance with the same request, actions object and intent. invoke runs the body once
 * and returns u5.z_2.a.
 */
package app.agent;

import android.content.Intent;
import app.talvalix.text.ConnectionRequest;

public final class OpenIntentCoroutine extends B5.i_2 implements J5.e_2 {
    public final Intent $intent;
    public final ConnectionRequest $request;
    public final MiriEmailActions this$0;

    public OpenIntentCoroutine(ConnectionRequest connectionRequest, MiriEmailActions miriEmailActions, Intent intent, z5.c_2 continuation) {
        super(2, continuation);
        this.this$0 = miriEmailActions;
        this.$intent = intent;
        this.$request = connectionRequest;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 continuation) {
        Intent intent = this.$intent;
        return new OpenIntentCoroutine(this.$request, this.this$0, intent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OpenIntentCoroutine openIntentCoroutine = (OpenIntentCoroutine) create((V5.B_2) scope, (z5.c_2) continuation);
        u5.z_2 unit = u5.z_2.a;
        openIntentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSuspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        // showActive is called before startActivity in the same step. Unlike the launch in
        // LaunchIntentCoroutine, no FLAG_ACTIVITY_NEW_TASK is added here, so the intent must
        // already carry any flags this context needs to start an activity.
        MiriEmailActions.showActive(this.this$0, this.$request);
        this.this$0.context.startActivity(this.$intent);
        return u5.z_2.a;
    }
}
