package app.ui;

/**
 * The fixed composable contents of ModelPickerKt, built once: the icons of the add, toggle and
 * upgrade buttons, the divider's empty content and the labels of the queue and stop buttons.
 */
public final class ComposerSingletons implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public static final V.b_2 addButtonIcon = new V.b_2(-1310617640, new ComposerSingletons(0), false);
    public static final V.b_2 toggleButtonIcon = new V.b_2(1530183287, new ComposerSingletons(1), false);
    public static final V.b_2 upgradeIcon = new V.b_2(-1022338921, new ComposerSingletons(2), false);
    public static final V.b_2 dividerContent = new V.b_2(-1462430233, new ComposerSingletons(3), false);
    public static final V.b_2 clearQueueLabel = new V.b_2(1409046562, new ComposerSingletons(4), false);
    public static final V.b_2 removeQueuedLabel = new V.b_2(-387823775, new ComposerSingletons(5), false);
    public static final V.b_2 stopLabel = new V.b_2(1184720300, new ComposerSingletons(6), false);

    public final int kind;

    public ComposerSingletons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 24);
        switch (kind) {
            case 0:
                K.O0_2.b(p0.c_2.a, "Add", iconSize, 0L, composer, 48, 8);
                break;
            case 1:
                K.O0_2.b(p0.c_2.f, "Model", iconSize, 0L, composer, 48, 8);
                break;
            case 2:
                K.O0_2.b(p0.c_2.h, null, iconSize, 0L, composer, 48, 8);
                break;
            case 3:
                break;
            case 4:
                K.e4_2.b("Resume", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            case 5:
                K.O0_2.b(p0.c_2.o(), "Remove", androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 18), 0L, composer, 48, 8);
                break;
            default:
                K.e4_2.b(S3.u0.W(2131755441, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070);
                break;
        }
        return u5.z_2.a;
    }
}
