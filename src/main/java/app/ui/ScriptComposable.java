package app.ui;

/**
 * Composable slots of the showcase, merged by kind (composer, changed). Kind 6 is the close
 * button's icon, described by the script's footer; kinds 20 and 21 are the follow-up sheet's two
 * button labels and kinds 22 and 23 its title and text, all showing the captured string.
 */
public final class ScriptComposable implements I5.e_2 {
    public final Object captured;
    public final int kind;

    public ScriptComposable(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        if (this.kind == 6) {
            ShowcaseState script = (ShowcaseState) this.captured;
            K.O0_2.b(null, script.footer, null, VoiceShowcaseKt.textColor, composer, 0, 4);
        } else {
            K.f4_2.b((String) this.captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return t5.z_2.a;
    }
}
