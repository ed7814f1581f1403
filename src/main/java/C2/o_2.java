/*
 * The app's merged broadcast receiver; kind 2 is registered by AgentApplication for the car app
 * library's CAR_CONNECTION_UPDATED broadcast: when Android Auto is projecting, drive mode starts
 * for ANDROID_AUTO, otherwise an ANDROID_AUTO drive mode stops.
 */
package C2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.voice.CarMode;
import app.voice.DriveMode;
import app.voice.WakeWordController;

public final class o_2 extends BroadcastReceiver {
    public final Context context;
    public final int kind;

    public o_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        Context appContext = this.context.getApplicationContext();
        boolean projecting = WakeWordController.Companion.isAndroidAutoConnected(appContext);
        Log.i("MiriDrive", "car connection updated: projecting=" + projecting);
        if (projecting) {
            DriveMode.start(appContext, CarMode.ANDROID_AUTO);
        } else {
            DriveMode.INSTANCE.stop(appContext, CarMode.ANDROID_AUTO);
        }
    }
}
