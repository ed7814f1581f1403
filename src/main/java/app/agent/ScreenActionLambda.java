/*
 * Runs one of three three-argument actions on the target, chosen by kind: attaching the hidden
 * browser to a view, passing a Throwable to a one-argument function, or calling the target's d
 * method.
 */
package app.agent;

import android.content.Context;
import android.view.ViewGroup;

import dev.dalmedor.app.MainActivity;

public final class ScreenActionLambda implements I5.f_2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object d(Object first, Object second, Object third) {
        t5.z_2 unit = t5.z_2.a;
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                int index = ((Integer) first).intValue();
                ViewGroup viewGroup = (ViewGroup) second;
                Context context = (Context) third;
                int count = MainActivity.visibleActivityCount;
                J5.l_2.e(viewGroup, "view");
                J5.l_2.e(context, "screen");
                // The container keeps one own tab, the hidden browser, so every index attaches it.
                ((MainActivity) receiver).getViewModel().appContainer.getHiddenBrowser().attach(viewGroup, context);
                break;
            case 1:
                ((I5.c_2) receiver).invoke((Throwable) first);
                break;
            default:
                ((d6.h_2) receiver).d();
                break;
        }
        return unit;
    }

    public ScreenActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
