package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Pieces of the composer drawn outside ModelPickerKt: the dictation bar and the error line. */
public final class ComposerParts {
    private ComposerParts() {
    }

    /**
     * The bar shown instead of the text field while dictating: the draft so far, the cancel and
     * done buttons, the trailing slot and the primary button (send, or steer while a turn runs).
     * Bit 0x200 of defaults leaves out modifier.
     */
    public static void dictationBar(String text, long dictationId, J5.a_2 onToggle, J5.a_2 onCancel, boolean stopping,
            J5.a_2 onDone, boolean canSend, boolean turnRunning, J5.a_2 onPrimary, Z.q_2 modifier, V.b_2 trailing,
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
        N.d_2.V(x0.j_2.f, composer, columnPolicy);
        N.d_2.V(x0.j_2.d, composer, Z.a_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, 1.0F)));
        trailing.invoke(composer, 0);
        K.e4_2.b(text, null, 0L, M5.a_2.p(16), null, null, null, 0L, null, null, M5.a_2.p(24), 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        K.Z0_2.k(onCancel, null, null, null, null, null, null, null, null,
                new V.b_2(0, new DialogButton.TextBlock("Cancel"), false), composer, 0, 510);
        ModelPickerKt.actionButton(ComposerButtonKind.VOICE, !stopping, onDone, null, true, stopping, true, composer, 0, 8);
        ModelPickerKt.actionButton(turnRunning ? ComposerButtonKind.STEER : ComposerButtonKind.SEND, canSend, onPrimary,
                null, false, false, false, composer, 0, 8);
        composer.p(true);
        composer.r();
    }

    /** The localized form of an error line made by ErrorMessages.sanitizeMessage. */
    public static String errorText(String shown, N.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        return ErrorMessages.localizeMessage(context.getResources(), shown);
    }
}
