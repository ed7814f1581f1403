/*
 * Turns a voice state, a flag, an integer code and a transcript Line into the WatchState that is
 * sent to the watch. The a method copies its four arguments into a new instance's fields and calls
 * invokeSuspend at once. invokeSuspend reads them back and builds the WatchState without ever
 * suspending.
 */
package app.watch;

import app.agent2.VoiceState;
import app.agent2.WatchState;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BuildMessageFunction extends SuspendLambda implements I5.h_2 {
    public VoiceState source;
    public boolean flag;
    public Integer code;
    public Line line;

    public BuildMessageFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3, Object p4, Serializable completion) {
        // Each call gets a new instance, so its arguments stay separate from other calls; the
        // arity of 5 counts the four inputs plus the continuation.
        BuildMessageFunction function = new BuildMessageFunction(5, (Continuation) completion);
        function.source = (VoiceState) p1;
        function.flag = (Boolean) p2;
        function.code = (Integer) p3;
        function.line = (Line) p4;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        VoiceState source = this.source;
        boolean flag = this.flag;
        Integer code = this.code;
        Line line = this.line;
        String phase = source.phase.name();
        String text = line.text;
        // Only the last 160 characters of the line go to the watch.
        int longest = 160;
        int length = text.length();
        // For a 200-character text, longest is below length, so substring(40) keeps the last 160
        // characters; for a 50-character text the whole text is kept, starting at index 0.
        String tail = text.substring(length - (longest > length ? length : longest));
        return new WatchState(phase, source.message, tail, line.role, flag, code);
    }
}
