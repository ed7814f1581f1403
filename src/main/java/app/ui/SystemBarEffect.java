package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The side effect of a full-screen dialog (ScreenContent2, kind 2): the dialog's own window gets dark status and
 * navigation bar icons on a light background and light ones on a dark background. With no dialog window (null)
 * nothing changes.
 */
public final class SystemBarEffect implements I5.a_2 {
    public final Window window;
    public final View view;
    public final boolean isLightBackground;
    public final int kind;

    public SystemBarEffect(Window window, View view, boolean isLightBackground, int kind) {
        this.window = window;
        this.view = view;
        this.isLightBackground = isLightBackground;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        WindowInsetsController controller = this.window == null ? null : this.window.getInsetsController();
        if (controller != null) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(this.isLightBackground ? mask : 0, mask);
        }
        return t5.z_2.a;
    }
}
