package app.ui;

import android.content.Context;
import android.os.PowerManager;

import app.voice.WakeMode;

/**
 * Always-on switch of the driving section. Turning it on while the system still limits the app's
 * background work opens the confirm dialog (whose confirm asks for background running); with no
 * such limit it asks at once. Turning it off switches the wake word off.
 */
public final class AlwaysOnCallback implements J5.c_2 {
    public final AgentUiActions actions;
    public final Context context;
    public final N.c0_2 dialogVisible;
    public final int tag;

    public AlwaysOnCallback(AgentUiActions actions, Context context, N.c0_2 dialogVisible, int tag) {
        this.actions = actions;
        this.context = context;
        this.dialogVisible = dialogVisible;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object checked) {
        if (((Boolean) checked).booleanValue()) {
            PowerManager power = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            if (power != null && power.isIgnoringBatteryOptimizations(this.context.getPackageName())) {
                this.actions.onAllowBackgroundRun.invoke();
            } else {
                this.dialogVisible.setValue(Boolean.TRUE);
            }
        } else {
            this.actions.onWakeWordModeChanged.invoke(WakeMode.OFF);
        }
        return u5.z_2.a;
    }
}
