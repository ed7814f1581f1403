package app.ui;

/**
 * Fixed content blocks of the intro's first two steps (IntroIconsKt). The bubble and the two replies
 * show the intro texts; the steps row shows the three permission titles of IntroIconsKt.icons as labels.
 */
public abstract class ComposableSlots {
    public static final V.b_2 cardContent = new V.b_2(-1151021771, text(2131756225), false);
    public static final V.b_2 firstRevealContent = new V.b_2(-1151021772, label(2131756236), false);
    public static final V.b_2 secondRevealContent = new V.b_2(-1151021773, label(2131756241), false);
    public static final V.b_2 footerContent = new V.b_2(-1151021774, label(2131756231), false);
    public static final V.b_2 stepsRowContent = new V.b_2(-1151021775, (I5.f_2) (row, c, f) -> {
        for (PermissionItem item : IntroIconsKt.icons) {
            IntroIconsKt.Label(q6.b_2.K(item.titleRes, (N.p_2) c), (N.p_2) c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }, false);

    private static I5.e_2 text(int res) {
        return (c, f) -> {
            N.p_2 composer = (N.p_2) c;
            K.f4_2.b(q6.b_2.K(res, composer), androidx.compose.foundation.layout.a_2.m(Z.n_2.a, 16.0F, 12.0F, 0), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static I5.e_2 label(int res) {
        return (c, f) -> {
            IntroIconsKt.Label(q6.b_2.K(res, (N.p_2) c), (N.p_2) c, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
