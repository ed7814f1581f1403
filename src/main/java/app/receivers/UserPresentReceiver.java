/*
 * Registered once by BrowserUtils.keepScreenForUnlock for USER_PRESENT: when the user unlocks the
 * device, the screen kept for the unlock is opened or handed on (BrowserUtils.onUserPresent).
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.agent.BrowserUtils;

public final class UserPresentReceiver extends BroadcastReceiver {
    private final Context context;
    /** The receiver's kind; 4 is the user-present receiver. */
    public final int kind;

    public UserPresentReceiver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            BrowserUtils.onUserPresent(this.context);
        }
    }
}
