package app.ui;

/** Pointer input of BriefingScreen's full-size bottom layer: it takes touches so nothing below the screen gets them, and does nothing with them. */
public final class BriefingPointerLayer implements I5.e_2 {
    public final int kind;
    public final Object captured;

    public BriefingPointerLayer(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object pointerScope, Object continuation) {
        return t5.z_2.a;
    }
}
