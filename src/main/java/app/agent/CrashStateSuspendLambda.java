/*
 * Maps a ConnectionState and a VoiceState to a CrashState. f builds a fresh instance bound to the
 * given completion and stores both inputs in its fields. It then runs invokeSuspend at once, which
 * reads them back without suspending.
 */
package app.agent;

import app.agent2.VoiceState;

public final class CrashStateSuspendLambda extends A5.i_2 implements I5.g_2 {
    public ConnectionState source;
    public VoiceState config;

    public CrashStateSuspendLambda(final int arity, final y5.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object f(final Object o, final Object o2, final Object o3, final Object o4) {
        final ConnectionState connectionState = (ConnectionState)o;
        final VoiceState voiceState = (VoiceState)o2;
        // The third argument carries no value; anything non-null is rejected.
        if (o3 != null) {
            throw new ClassCastException();
        }
        final CrashStateSuspendLambda crashStateSuspendLambda = new CrashStateSuspendLambda(4, (y5.c_2)o4);
        crashStateSuspendLambda.source = connectionState;
        crashStateSuspendLambda.config = voiceState;
        return crashStateSuspendLambda.invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(o);
        final ConnectionState source = this.source;
        final VoiceState config = this.config;
        // Any billing mode other than LOCAL reports server. A null source or config throws
        // NullPointerException here, because their members are read directly.
        return new CrashState(source.mode == BillingMode.LOCAL ? "local" : "server", config.isBusy());
    }
}
