/*
 * Whether the voice overlay window already shows a session, so the wake word does not open a
 * second surface over it. On the lock screen the overlay window sits behind the keyguard and does
 * not count.
 */
package app.overlay;

import android.content.Context;

import dev.dalmedor.app.AgentApplication;

public final class VoiceState {
    private VoiceState() {
    }

    public static boolean isSessionVisible(Context context, boolean lockscreen) {
        if (lockscreen) {
            return false;
        }
        Context app = context.getApplicationContext();
        if (!(app instanceof AgentApplication) || ((AgentApplication) app).container == null) {
            return false;
        }
        return ((AgentApplication) app).container.getOverlay().isShown();
    }
}
