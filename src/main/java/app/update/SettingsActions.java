/*
 * No-argument callback whose id selects one settings action for the stored Context. Id 0 opens the
 * security settings screen, id 2 calls AlertState.setEnabled with true, and the other ids open the
 * AlertState settings, permissions, accessibility or battery-exemption screens. Every branch
 * returns Unit.
 */
package app.update;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public final class SettingsActions implements J5.a_2 {
    public final int id;
    public final Context context;

    public SettingsActions(Context context, int i4) {
        this.id = i4;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Context context = this.context;
                try {
                    // Any Throwable from startActivity, for example when no activity handles the
                    // action, is passed to a1.d_2.h and discarded, so the callback still returns
                    // Unit.
                    context.startActivity(new Intent("android.settings.SECURITY_SETTINGS").addFlags(268435456));
                } catch (Throwable th) {
                    a1.d_2.h(th);
                }
                return Unit.INSTANCE;
            case 1:
                AlertState alertState2 = AlertState.INSTANCE;
                Context context2 = this.context;
                AlertState.openSettings(context2);
                return Unit.INSTANCE;
            case 2:
                AlertState alertState3 = AlertState.INSTANCE;
                alertState3.setEnabled(this.context, true);
                return Unit.INSTANCE;
            case 3:
                AlertState alertState4 = AlertState.INSTANCE;
                AlertState.openPermissions(this.context);
                return Unit.INSTANCE;
            case 4:
                AlertState alertState5 = AlertState.INSTANCE;
                AlertState.openAccessibility(this.context);
                return Unit.INSTANCE;
            case 5:
                AlertState alertState6 = AlertState.INSTANCE;
                AlertState.requestIgnoreBattery(this.context);
                return Unit.INSTANCE;
            // Several ids share an action: 3 and 6 open permissions, and 4, 7 and 8 open
            // accessibility. Id 5 matches the default branch, which also serves any id outside
            // 0–8.
            case 6:
                AlertState alertState7 = AlertState.INSTANCE;
                AlertState.openPermissions(this.context);
                return Unit.INSTANCE;
            case 7:
                AlertState alertState8 = AlertState.INSTANCE;
                AlertState.openAccessibility(this.context);
                return Unit.INSTANCE;
            case 8:
                AlertState alertState9 = AlertState.INSTANCE;
                AlertState.openAccessibility(this.context);
                return Unit.INSTANCE;
            default:
                AlertState alertState10 = AlertState.INSTANCE;
                AlertState.requestIgnoreBattery(this.context);
                return Unit.INSTANCE;
        }
    }
}
