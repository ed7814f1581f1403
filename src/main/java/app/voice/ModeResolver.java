/*
 * Turns wake-word settings, power state, media playback, a user pause flag and screen state into
 * one triple of active flag, pause reason and screen-off flag. d copies the inputs into a new
 * instance and evaluates at once. A user pause always wins. The battery and media reasons apply
 * only when the settings are not active, so an active setting with no user pause always yields no
 * reason.
 */
package app.voice;

public final class ModeResolver extends B5.i_2 implements J5.i_2 {
    public WakeWordSettings settings;
    public PowerState power;
    public boolean mediaPlaying;
    public boolean userPaused;
    public boolean screenOff;

    public ModeResolver(z5.c_2 continuation) {
        super(6, continuation);
    }

    @Override
    public final Object d(Object settings, Object power, Object media, Object paused, Object screen, Object continuation) {
        ModeResolver modeResolver = new ModeResolver((z5.c_2) continuation);
        modeResolver.settings = (WakeWordSettings) settings;
        modeResolver.power = (PowerState) power;
        modeResolver.mediaPlaying = (Boolean) media;
        modeResolver.userPaused = (Boolean) paused;
        modeResolver.screenOff = (Boolean) screen;
        return modeResolver.invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 suspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        WakeWordSettings wakeWordSettings = this.settings;
        PowerState powerState = this.power;
        boolean mediaPlaying = this.mediaPlaying;
        boolean userPaused = this.userPaused;
        boolean screenOff = this.screenOff;
        Boolean active = wakeWordSettings.isActive();
        boolean isActive = wakeWordSettings.isActive();
        K5.l_2.e(powerState, "power");
        // Reasons to pause listening, in priority order
        app.miri.AgentTask pauseReason;
        if (userPaused) {
            pauseReason = app.miri.AgentTask.USER;
        } else if (!isActive) {
            boolean batterySaver = powerState.saver;
            boolean charging = powerState.plugged;
            // Battery saver pauses listening only while unplugged; when charging, the low-battery
            // and media checks follow.
            if (batterySaver && !charging) {
                pauseReason = app.miri.AgentTask.BATTERY;
            } else {
                int level = powerState.percent;
                // A negative level counts as unknown and never as low. Level 19 unplugged gives
                // LOW_BATTERY, level 20 falls through to the media check, and any level while
                // charging does too.
                if (level >= 0 && level < 20 && !charging) {
                    pauseReason = app.miri.AgentTask.BATTERY;
                } else if (mediaPlaying) {
                    pauseReason = app.miri.AgentTask.CALL;
                } else {
                    pauseReason = null;
                }
            }
        } else {
            pauseReason = null;
        }
        Boolean screen = screenOff;
        // WakeWordUpdater reads this triple as a for active, b for the pause reason and c for
        // screen-off.
        return new u5.p_2(active, pauseReason, screen);
    }
}
