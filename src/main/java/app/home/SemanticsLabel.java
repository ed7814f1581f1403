package app.home;

/** Semantics block that reads a node as the given text (its content description). */
public final class SemanticsLabel implements J5.c_2 {
    public final String label;
    public final int tag;

    public SemanticsLabel(String label, int tag) {
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver) {
        E0.v_2.e((E0.k_2) receiver, this.label);
        return u5.z_2.a;
    }
}
