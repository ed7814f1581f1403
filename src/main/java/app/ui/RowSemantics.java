package app.ui;

/** Semantics of the status row (kind 8): merges the row's texts into one node. */
public final class RowSemantics implements I5.c_2 {
    public final int kind;

    public RowSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        E0.k_2 semantics = (E0.k_2) receiver;
        K5.l_2.e(semantics, "$this$semantics");
        E0.v_2.d(semantics);
        return u5.z_2.a;
    }
}
