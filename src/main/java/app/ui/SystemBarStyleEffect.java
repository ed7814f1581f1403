package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect of AppTheme.ApplySystemBarStyle (kind 0): on a light theme the status and
 * navigation bars get dark icons, on a dark theme light ones. A view outside an activity is left
 * alone.
 */
public final class SystemBarStyleEffect implements I5.a_2 {
    public final int kind;
    public final View view;
    public final boolean isDark;

    public SystemBarStyleEffect(int kind, View view, boolean isDark) {
        this.kind = kind;
        this.view = view;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke() {
        Context context = this.view == null ? null : this.view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowInsetsController controller = window == null ? null : window.getInsetsController();
            if (controller != null) {
                int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                controller.setSystemBarsAppearance(this.isDark ? 0 : mask, mask);
            }
        }
        return Unit.INSTANCE;
    }
}
