/*
 * Two-argument callback that renders ActionCards.PlayRow for kind 0 or IntroScreensKt.IntroPager
 * for any other kind with the stored onClick, passing flags with its lowest bit set through
 * N.d_2.Z; the second argument is unboxed but otherwise ignored.
 */
package app.ui;

public final class ActionButtonRenderer implements J5.e_2 {

    public final int kind;
    public final J5.a_2 onClick;
    public final int flags;

    public ActionButtonRenderer(int flags, int renderKind, J5.a_2 onClick) {
        this.kind = renderKind;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object focusFlags) {
        int renderKind = kind;
        N.p_2 composer = (N.p_2) input;
        ((Integer) focusFlags).intValue();
        switch (renderKind) {
            case 0: {
                int updatedFlags = N.d_2.Z(flags | 1);
                ActionCards.PlayRow(onClick, composer, updatedFlags);
                return u5.z_2.a;
            }
            default: {
                int updatedFlags = N.d_2.Z(flags | 1);
                IntroScreensKt.IntroPager(onClick, composer, updatedFlags);
                return u5.z_2.a;
            }
        }
    }
}
