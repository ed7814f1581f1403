package app.ui;

import app.node.ComposerHandle;
import app.talvalix.text.ConnectionState;
import uimodifier.ModifierChain;

/** The voice session's running time: minutes and seconds since startedAt (epoch ms) while the session is active. */
public final class SessionTimerKt {
    private SessionTimerKt() {
    }

    public static void SessionTimer(ConnectionState session, long startedAt, ModifierChain modifier, ComposerHandle composer, int changed) {
        if (session == null || !session.isActive()) {
            return;
        }
        long seconds = Math.max(0L, (System.currentTimeMillis() - startedAt) / 1000L);
        N.Emit.text(composer, String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L), modifier);
    }
}
