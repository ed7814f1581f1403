package unlock;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import app.agent3.BrowserTools;

/**
 * Checks the keyguard for a screen kept until the unlock (kind 1), for devices that send no
 * USER_PRESENT: once the device is no longer locked the kept screen is handled; while it is, the
 * check runs again a second later, until the kept screen is past the three minutes after which the
 * unlock drops it anyway.
 */
public final class KeyguardCheck implements Runnable {
    public final KeyguardManager keyguardManager;
    public final Context context;
    public final Handler handler;
    public final int kind;

    public KeyguardCheck(KeyguardManager keyguardManager, Context context, Handler handler, int kind) {
        this.keyguardManager = keyguardManager;
        this.context = context;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        app.agent3.PendingUnlock pending;
        synchronized (BrowserTools.stateLock) {
            pending = BrowserTools.pendingUnlock;
        }
        if (pending == null) {
            return;
        }
        if (!keyguardManager.isKeyguardLocked()) {
            BrowserTools.onUnlocked(context);
        } else if (SystemClock.elapsedRealtime() - pending.timeMillis <= 180000L) {
            handler.postAtTime(this, BrowserTools.unlockToken, SystemClock.uptimeMillis() + 1000L);
        }
    }
}
