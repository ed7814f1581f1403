/*
 * Sets a semantics value on the receiver from a formatted string resource, with label as the only
 * format argument. Kind 0 uses one resource and any other kind uses another. The context is kept
 * so the string is resolved on each invoke.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsDescriber implements I5.c_2 {

    public final int kind;
    public final Context context;
    public final String label;

    public SemanticsDescriber(final int kind, final Context context, final String label) {
        this.kind = kind;
        this.context = context;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0 : {
                final E0.k_2 receiver = (E0.k_2) o;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // getString formats at call time, and label shows up only if the resource contains
                // a format specifier for it.
                E0.v_2.e(receiver, this.context.getString(2131755253, new Object[] { this.label }));
                return Unit.INSTANCE;
            }
            default : {
                final E0.k_2 receiver2 = (E0.k_2) o;
                Intrinsics.checkNotNullParameter(receiver2, "$this$semantics");
                E0.v_2.e(receiver2, this.context.getString(2131755271, new Object[] { this.label }));
                return Unit.INSTANCE;
            }
        }
    }
}
