package app.ui;

/**
 * Semantics block of the setup cards (tag 22) and of the browsing-run cards' text column (InfoCard
 * 5, FlightCardContent 8): the node keeps its children's semantics, so the receiver is left as it is.
 */
public final class SemanticsBlock implements J5.c_2 {
    public final int tag;

    public SemanticsBlock(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver) {
        return u5.z_2.a;
    }
}
