package app.ui;

import kotlin.Unit;
import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 whose body is chosen by index. Index 19 is the semantics block of the plan card's
 * title: it marks the label as a heading. Other indexes leave the receiver unchanged.
 */
public final class IndexedAction implements Function1 {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 19:
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                E0.v_2.d(semanticsReceiver);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
