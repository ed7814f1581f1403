package app.ui;

/**
 * The bar ModelSheetKt.ComposerBar shows instead of the text field while dictating: the draft so
 * far with the trailing slot (the attachments) above it, then a cancel text button, the dictation
 * button that ends dictation and keeps the text, and the primary button (send, or steer while a
 * turn runs here). Bit 0x200 of defaults leaves out modifier.
 */
public final class DictationBar {
    private DictationBar() {
    }

    public static void show(String text, long dictationId, I5.a_2 onToggle, I5.a_2 onCancel, boolean stopping,
            I5.a_2 onDone, boolean canSend, boolean runningHere, I5.a_2 onPrimary, Z.q_2 modifier, V.b_2 trailing,
            N.p_2 composer, int changed, int defaults) {
        composer.S(-1140285163);
        Z.q_2 base = modifier == null || (defaults & 0x200) != 0 ? Z.n_2.a : modifier;
        s.w_2 columnPolicy = s.v_2.a(s.m_2.g(6), Z.b_2.t, composer, 6);
        composer.U();
        if (composer.O_3) {
            composer.l(x0.j_2.b);
        } else {
            composer.d0();
        }
        N.d_2.T(x0.j_2.f, composer, columnPolicy);
        N.d_2.T(x0.j_2.d, composer, Z.a_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, 1.0F)));
        trailing.invoke(composer, 0);
        K.f4_2.b(text, null, 0L, q6.b_2.A(16), null, null, null, 0L, null, null, q6.b_2.A(24), 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        K.Z0_2.k(onCancel, null, false, null, null, null, null, null, null,
                new V.b_2(0, new DialogButton.TextBlock("Cancel"), false), composer, 0, 510);
        ModelSheetKt.ActionButton(ComposerButtonKind.VOICE, !stopping, onDone, null, true, stopping, true, composer, 0, 8);
        ModelSheetKt.ActionButton(runningHere ? ComposerButtonKind.STEER : ComposerButtonKind.SEND, canSend, onPrimary,
                null, false, false, false, composer, 0, 8);
        composer.p(true);
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (I5.e_2) (c, ch) -> {
                show(text, dictationId, onToggle, onCancel, stopping, onDone, canSend, runningHere, onPrimary, modifier,
                        trailing, (N.p_2) c, N.d_2.X(changed | 1), defaults);
                return t5.z_2.a;
            };
        }
    }
}
