/*
 * The suspend lambda SpeechLauncher launches for one voice session: it runs a VoiceSessionStarter
 * for the message, the launcher, the session id and the last phone number, and completes when the
 * starter's run returns.
 */
package app.voice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VoiceSessionLaunch extends SuspendLambda implements J5.e_2 {
    public int label;
    public final JudgeMessage message;
    public final SpeechLauncher launcher;
    public final String sessionId;
    public final String lastPhone;

    public VoiceSessionLaunch(JudgeMessage message, SpeechLauncher launcher, String sessionId, String lastPhone,
            Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.launcher = launcher;
        this.sessionId = sessionId;
        this.lastPhone = lastPhone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VoiceSessionLaunch(this.message, this.launcher, this.sessionId, this.lastPhone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VoiceSessionLaunch) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            a1.d_2.o(obj);
            this.label = 1;
            // With no number (a goodbye), the turn is tagged with an empty string.
            String phone = this.lastPhone != null ? this.lastPhone : "";
            if (new VoiceSessionStarter(this.message, this.launcher, this.sessionId, phone).run(this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            a1.d_2.o(obj);
        }
        return Unit.INSTANCE;
    }
}
