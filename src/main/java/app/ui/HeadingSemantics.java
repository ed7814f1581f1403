package app.ui;

/** Semantics blocks by kind; 4 (the approval card's title) marks the node as a heading. */
public final class HeadingSemantics implements app.functions.Function1 {
    public final int kind;

    public HeadingSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        E0.k_2 receiver = (E0.k_2) obj;
        J5.l_2.e(receiver, "$this$semantics");
        E0.v_2.d(receiver);
        return t5.z_2.a;
    }
}
