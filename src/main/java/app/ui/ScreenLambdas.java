/*
 * Button labels behind ScreenComposables' slots: rowContent says try again, pageContent connect,
 * controlsContent controls, and ListeningMode's confirm says got it. Each draws its label text.
 */
package app.ui;

import dev.dalmedor.app.R;

public final class ScreenLambdas implements J5.f_2 {
    public static final ScreenLambdas rowContent = new ScreenLambdas(R.string.button_content_text_12);
    public static final ScreenLambdas pageContent = new ScreenLambdas(R.string.chip_connect);
    public static final ScreenLambdas controlsContent = new ScreenLambdas(R.string.chip_controls);
    public static final ScreenLambdas confirmContent = new ScreenLambdas(R.string.info_sheet_confirm);

    public final int labelRes;

    public ScreenLambdas(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final Object e(Object receiver, Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            K.e4_2.b(S3.u0.W(this.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return u5.z_2.a;
    }
}
