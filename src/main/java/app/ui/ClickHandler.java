package app.ui;

/**
 * Semantics blocks of the choice card by kind: 16 (the "?" badge) sets nothing, so the badge is
 * left out for screen readers; 17 (the question) marks the node as a heading.
 */
public final class ClickHandler implements I5.c_2 {
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        E0.k_2 receiver = (E0.k_2) obj;
        switch (this.kind) {
            case 16:
                J5.l_2.e(receiver, "$this$clearAndSetSemantics");
                break;
            default:
                J5.l_2.e(receiver, "$this$semantics");
                E0.v_2.d(receiver);
                break;
        }
        return t5.z_2.a;
    }
}
