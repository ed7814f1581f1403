package app.ui;

import java.io.File;

/**
 * Dialog slots of ModelPickerKt: kind 8 the attachment preview (the file's image, tap to close),
 * kind 9 the announcement dialog's close button, kind 10 the announcement's date line.
 */
public final class ComposerDialogContent implements I5.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposerDialogContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        switch (kind) {
            case 8: {
                File file = (File) second;
                Z.q_2 modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F),
                        false, null, null, first, 7);
                app.common.JsonBuilderHelper.drawBitmap(new app.graphics.BitmapImage(android.graphics.BitmapFactory.decodeFile(file.getPath())),
                        file.getName(), modifier, null, null, composer, 0, 248);
                break;
            }
            case 9:
                K.Z0_2.k(first, null, null, null, null, null, null, null, null,
                        new V.b_2(9, new DialogButton.TextBlock("Close"), false), composer, 0, 510);
                break;
            default: {
                String date = (String) second;
                if (date != null) {
                    K.e4_2.b(date, null, ModelPickerKt.mutedColor(composer), M5.a_2.p(12), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                break;
            }
        }
        return u5.z_2.a;
    }
}
