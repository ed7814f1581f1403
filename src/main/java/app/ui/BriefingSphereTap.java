package app.ui;

/** Tap on BriefingScreen's sphere: reads the sphere bounds and content offset holders fed by the positioned callbacks; the tap itself changes nothing. */
public final class BriefingSphereTap implements I5.a_2 {
    public final N.c0_2 sphereBounds;
    public final N.c0_2 contentOffset;
    public final int kind;

    public BriefingSphereTap(N.c0_2 sphereBounds, N.c0_2 contentOffset, int kind) {
        this.sphereBounds = sphereBounds;
        this.contentOffset = contentOffset;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return t5.z_2.a;
    }
}
