/*
 * A Function1 that, when invoked on a semantics receiver, writes one E0.c_2 value built from the
 * stored rowCount and columnCount through the E0.t_2.g key.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SphereSemantics implements Function1 {
    public final int rowCount;
    public final int columnCount;

    public SphereSemantics(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        E0.k_2 semantics = (E0.k_2) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        E0.c_2 sphereSemanticsValue = new E0.c_2(this.rowCount, this.columnCount);
        P5.e_2[] properties = E0.v_2.a;
        E0.w_2 semanticsPropertyKey = E0.t_2.g;
        P5.e_2 property = E0.v_2.a[21];
        // The receiver cast from obj is null-checked before this write, and the method always
        // returns Unit.INSTANCE.
        semanticsPropertyKey.a(semantics, sphereSemanticsValue);
        return Unit.INSTANCE;
    }
}
