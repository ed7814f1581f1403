/*
 * Polls the keyguard once a second while a screen waits for the unlock (BrowserUtils
 * .keepScreenForUnlock), for devices that send no USER_PRESENT: once the keyguard is gone the kept
 * screen is handled like on USER_PRESENT. It stops when nothing waits any more, or once the kept
 * screen is past the three minutes after which the unlock drops it anyway.
 */
package app.unlock;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import app.agent.BrowserUtils;
import app.agent.TimedPayload;

public final class UnlockWaiter implements Runnable {
    private final KeyguardManager keyguardManager;
    private final Context context;
    private final Handler handler;
    /** The runnable's kind; 1 is the unlock poll. */
    public final int kind;

    public UnlockWaiter(KeyguardManager keyguardManager, Context context, Handler handler, int kind) {
        this.keyguardManager = keyguardManager;
        this.context = context;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        TimedPayload pending;
        synchronized (BrowserUtils.lock) {
            pending = BrowserUtils.pendingUnlock;
        }
        if (pending == null) {
            return;
        }
        if (!this.keyguardManager.isKeyguardLocked()) {
            BrowserUtils.onUserPresent(this.context);
            return;
        }
        if (SystemClock.elapsedRealtime() - pending.timeMillis > 180000L) {
            return;
        }
        this.handler.postAtTime(this, BrowserUtils.callbackToken, SystemClock.uptimeMillis() + 1000L);
    }
}
