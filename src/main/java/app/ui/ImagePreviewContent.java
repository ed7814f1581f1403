package app.ui;

import java.io.File;

/** Content of the ModelSheetKt.FileImage dialog: the image file, fitted; a tap closes the dialog. */
public final class ImagePreviewContent implements I5.e_2 {
    public final I5.a_2 onDismiss;
    public final File file;

    public ImagePreviewContent(I5.a_2 onDismiss, File file) {
        this.onDismiss = onDismiss;
        this.file = file;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        Z.q_2 modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F), false,
                null, null, onDismiss, 7);
        o2.x_2.b(file, null, modifier, v0.i_2.a, composer, 48);
        return t5.z_2.a;
    }
}
