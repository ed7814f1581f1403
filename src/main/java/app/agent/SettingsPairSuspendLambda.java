/*
 * Pairs a VoiceState with a boolean inside a t5.j_2, using the same fresh-instance pattern. d
 * stores both inputs on a new instance bound to the given completion and runs invokeSuspend
 * immediately.
 */
package app.agent;

import app.agent2.VoiceState;

public final class SettingsPairSuspendLambda extends A5.i_2 implements I5.f_2 {
    public boolean enabled;
    public VoiceState settings;

    public SettingsPairSuspendLambda(final int arity, final y5.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object d(final Object o, final Object o2, final Object o3) {
        final VoiceState voiceState = (VoiceState)o;
        // Unboxing a null second argument throws NullPointerException before any instance is
        // created.
        final boolean booleanValue = (Boolean)o2;
        final SettingsPairSuspendLambda settingsPairSuspendLambda = new SettingsPairSuspendLambda(3, (y5.c_2)o3);
        settingsPairSuspendLambda.settings = voiceState;
        settingsPairSuspendLambda.enabled = booleanValue;
        return settingsPairSuspendLambda.invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(o);
        // The flag is boxed back into a Boolean so it can be stored in the pair.
        final Boolean enabled = this.enabled;
        return new t5.j_2(this.settings, enabled);
    }
}
