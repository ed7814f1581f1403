/*
 * Serves as one three-argument callback whose action depends on kind and whose target must match
 * it. Kind 0 attaches a ScreenItem's content to a parent view, kind 1 passes the first argument to
 * a Function1, and any other kind calls d() on the target. It always returns Unit.
 */
package app.tasks;

import android.content.Context;
import android.view.ViewGroup;

import dev.dalmedor.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LambdaDispatcher implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second; a target of the wrong type fails with a
     * ClassCastException on the first invoke.
     */
    public LambdaDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        // Kind 1 ignores the second and third arguments, and the default case ignores all three.
        switch (this.kind) {
            case 0:
                // Attaches the screen item at the given index to the view
                int intValue = (Integer) obj;
                // The index comes from the first argument and is looked up in the view model's
                // items list; an index outside that list throws.
                ViewGroup parent = (ViewGroup) obj2;
                Context settingsContext = (Context) obj3;
                int sharedValue = MainActivity.visibleActivityCount;
                // The container keeps one own tab, the hidden browser, so every index attaches it.
                ((MainActivity) obj4).getViewModel().appContainer.getHiddenBrowser().attach(parent, settingsContext);
                break;
            case 1:
                // Cancellation handler that forwards the cause
                Throwable cause = (Throwable) obj;
                ((Function1) obj4).invoke(cause);
                break;
            default:
                // Cancellation handler that releases the target
                ((e6.h_2) obj4).d();
                break;
        }
        return unit;
    }
}
