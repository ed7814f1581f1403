/*
 * Exposes three values from a MainActivity as a no-argument lambda: case 0 returns the value of
 * activity.y as androidx.lifecycle.d0_2, case 1 returns f() and any other case returns d().
 */
package app.tasks;

import dev.dalmedor.app.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityAccessor extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int caseIndex;

    public ActivityAccessor(MainActivity mainActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return (androidx.lifecycle.d0_2) this.activity.y.getValue();
            case 1:
                return this.activity.f();
            default:
                return this.activity.d();
        }
    }
}
