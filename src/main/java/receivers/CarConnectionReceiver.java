package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.agent3.BrowserTools;

/**
 * The app's small broadcast receivers, by kind. Kind 4 waits for the user to unlock the device
 * (USER_PRESENT) and then opens, offers or drops the screen kept for the unlock.
 */
public final class CarConnectionReceiver extends BroadcastReceiver {
    public final Context context;
    public final int kind;

    public CarConnectionReceiver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 4 && intent != null && "android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            BrowserTools.onUnlocked(this.context);
        }
    }
}
