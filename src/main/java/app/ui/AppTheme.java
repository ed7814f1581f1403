/*
 * Defines the app's light and dark color schemes and palettes, the composition locals that carry
 * them, and the composables that apply them. ThemeContent resolves a ThemeMode through
 * isDarkTheme, picks the matching scheme and palette, and provides the palette, the dark flag and
 * the scheme's o color to its content. backgroundColor, sheetColor and ApplySystemBarStyle read
 * these back with composer.k. The public aliases point at the same two local objects, so a value
 * provided under one name is read under any other.
 */
package app.ui;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AppTheme {
    /**
     * Built with K.i0_2.c from twenty colors, while the light scheme below uses K.i0_2.f with
     * twenty-one colors and a trailing int, so the two argument lists do not line up slot for
     * slot.
     */
    public static final K.g0_2 darkColorScheme = K.i0_2.c(app.graphics.J_2.d(4293959131L), app.graphics.J_2.d(4282255926L), app.graphics.J_2.d(4282916927L), app.graphics.J_2.d(4294957296L), app.graphics.J_2.d(4285647080L), app.graphics.J_2.d(4278203720L), app.graphics.J_2.d(4282002504L), app.graphics.J_2.d(4294173951L), app.graphics.J_2.d(4282198347L), app.graphics.J_2.d(4293843711L), app.graphics.J_2.d(4279702557L), app.graphics.J_2.d(4294111986L), app.graphics.J_2.d(4280623150L), app.graphics.J_2.d(4294111986L), app.graphics.J_2.d(4281609019L), app.graphics.J_2.d(4291410639L), app.graphics.J_2.d(4294948011L), app.graphics.J_2.d(4281606186L), app.graphics.J_2.d(4294957782L), app.graphics.J_2.d(4283187283L));
    public static final K.g0_2 lightColorScheme = K.i0_2.f(app.graphics.J_2.d(4288819327L), app.graphics.J_2.d(4294967295L), app.graphics.J_2.d(4294957296L), app.graphics.J_2.d(4282255926L), app.graphics.J_2.d(4278216575L), app.graphics.J_2.d(4294967295L), app.graphics.J_2.d(4293976565L), app.graphics.J_2.d(4281014070L), app.graphics.J_2.d(4294173695L), app.graphics.J_2.d(4284103302L), app.graphics.J_2.d(4294768892L), app.graphics.J_2.d(4280162850L), app.graphics.J_2.d(4294967295L), app.graphics.J_2.d(4280162850L), app.graphics.J_2.d(4294043635L), app.graphics.J_2.d(4284306019L), app.graphics.J_2.d(4290386458L), app.graphics.J_2.d(4294961642L), app.graphics.J_2.d(4282449922L), app.graphics.J_2.d(4287529620L), app.graphics.J_2.d(4292661471L), -256375280);
    /**
     * Both palettes pass 29 values to the same AppColors constructor, so each field sits in the
     * same slot in both; only the dark one passes g0.s_2.b and g0.s_2.c in slots 27 and 28.
     */
    public static final AppColors darkPalette = new AppColors(app.graphics.J_2.d(4280359721L), app.graphics.J_2.d(4282664004L), app.graphics.J_2.d(4288256409L), app.graphics.J_2.d(4280690214L), app.graphics.J_2.d(4293322470L), app.graphics.J_2.d(4287598479L), app.graphics.J_2.d(4285229931L), app.graphics.J_2.d(4290361785L), app.graphics.J_2.d(4281874488L), app.graphics.J_2.d(4283058762L), app.graphics.J_2.d(4280624421L), app.graphics.J_2.d(4280953386L), app.graphics.J_2.d(4280557867L), app.graphics.J_2.d(4281346873L), app.graphics.J_2.d(4293188842L), app.graphics.J_2.d(4294109942L), app.graphics.J_2.d(4294158054L), app.graphics.J_2.d(4294111986L), app.graphics.J_2.d(4279308561L), app.graphics.J_2.d(4286831050L), app.graphics.J_2.d(4285114367L), app.graphics.J_2.d(4294359146L), app.graphics.J_2.d(4294095189L), app.graphics.J_2.d(4280468830L), app.graphics.J_2.d(4294286859L), app.graphics.J_2.d(4293870660L), g0.s_2.b, g0.s_2.c, app.graphics.J_2.d(4281772764L));
    public static final AppColors lightPalette = new AppColors(app.graphics.J_2.d(4294505209L), app.graphics.J_2.d(4293189095L), app.graphics.J_2.d(4288385952L), app.graphics.J_2.d(4294044403L), app.graphics.J_2.d(4280951600L), app.graphics.J_2.d(4285490805L), app.graphics.J_2.d(4288319904L), app.graphics.J_2.d(4284372324L), app.graphics.J_2.d(4292464605L), app.graphics.J_2.d(4290490304L), app.graphics.J_2.d(4294242038L), app.graphics.J_2.d(4293978610L), app.graphics.J_2.d(4294307831L), app.graphics.J_2.d(4293649135L), app.graphics.J_2.d(4282003521L), app.graphics.J_2.d(4280951600L), app.graphics.J_2.d(4288819327L), app.graphics.J_2.d(4280162850L), app.graphics.J_2.d(4294967295L), app.graphics.J_2.d(4279664751L), app.graphics.J_2.d(4281166802L), app.graphics.J_2.d(4289224448L), app.graphics.J_2.d(4289948160L), app.graphics.J_2.d(4279599165L), app.graphics.J_2.d(4290007817L), app.graphics.J_2.d(4292617766L), app.graphics.J_2.d(4294768892L), app.graphics.J_2.d(4283043650L), app.graphics.J_2.d(4279595167L));
    /**
     * paletteLocal is built as an N.a1_2 and darkThemeLocal as a plain N.Y0_2, with
     * ThemeLocalDefaults 0 and 1; the N.a1_2 cast in the aliases depends on paletteLocal's type
     * here.
     */
    public static final N.Y0_2 paletteLocal = new N.a1_2(new ThemeLocalDefaults(0));
    public static final N.Y0_2 darkThemeLocal = new N.Y0_2(new ThemeLocalDefaults(1));
    // The same two locals under the names other screens read them by.
    public static final N.a1_2 e = (N.a1_2) paletteLocal, localColors = e, LocalColors = e, LocalAppColors = e,
            localAppColors = e, lightPaletteLocal = e, LocalPalette = e;
    public static final N.Y0_2 darkPaletteLocal = darkThemeLocal, localDarkTheme = darkThemeLocal;
    /** Colors of status indicators; outside a provider they follow the light palette (accent on, inactive icon off). */
    public static final N.Y0_2 LocalStatusColors = new N.a1_2(new StatusColors(lightPalette.accent, lightPalette.iconInactive));

    /**
     * dirty packs two bits per argument unless the caller's changed already set them: 4 or 2 from
     * composer.f(mode), and 32 or 16 from composer.h(content). With both false, dirty is 18, and
     * 18 & 19 = 18, so if composer.x() is true the body is passed over through composer.K(); with
     * mode true, 4|16 = 20 and 20 & 19 = 16, so the body runs. The restart lambda captures the
     * caller's changed, not dirty.
     */
    public static final void ThemeContent(ThemeMode mode, V.b_2 content, N.p_2 composer, int changed) {
        int dirty;
        composer.S(598751254);
        if ((changed & 6) == 0) {
            dirty = (composer.f(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        boolean shouldCompose = ((dirty & 19) == 18 && composer.x()) ? false : true;
        if (shouldCompose) {
            boolean isDark = isDarkTheme(mode, composer);
            K.g0_2 colorScheme = isDark ? darkColorScheme : lightColorScheme;
            L0.F[] fonts = {C3.b_2.b(2131296258, null, 14), C3.b_2.b(2131296256, L0.z_2.o, 12)};
            L0.r_2 fontFamily = new L0.r_2(u5.l_2.U(fonts));
            K.n4 typography = new K.n4();
            AppColors palette = isDark ? darkPalette : lightPalette;
            // The palette goes under paletteLocal, the boxed flag under darkThemeLocal and
            // colorScheme.o under K.s0_2.a. The content is wrapped in MaterialThemeContent with
            // the scheme, a new K.n4 and the two-font family.
            N.p0_2[] providedValues = new N.p0_2[3];
            providedValues[0] = paletteLocal.a(palette);
            Boolean darkValue = isDark;
            providedValues[1] = darkThemeLocal.a(darkValue);
            N.z_2 contentColorLocal = K.s0_2.a;
            providedValues[2] = B.b_2.c(colorScheme.o, contentColorLocal);
            N.d_2.b(providedValues, V.c_2.b(-606401322, new MaterialThemeContent(colorScheme, typography, content, fontFamily, 4), composer), composer, 56);
        } else {
            composer.K();
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartGroupLambda(mode, changed, 12, content);
        }
    }

    /**
     * Builds a style from textStyle through G0.M_2.a, passing fontFamily; every other argument is
     * fixed.
     */
    public static final G0.M_2 withTypography(G0.M_2 textStyle, L0.o_2 fontFamily) {
        return G0.M_2.a(textStyle, 0L, 0L, null, fontFamily, null, 0L, 3, 0L, null, null, 16711647);
    }

    /**
     * Outside ThemeContent, this reads the local's default from ThemeLocalDefaults(0).
     */
    public static final long backgroundColor(N.p_2 composer) {
        return ((AppColors) composer.k(paletteLocal)).background;
    }

    /** The bottom sheet's drag handle: a short bar above the sheet's content, with nothing to read or tap. */
    public static final void SheetHeader(int changed, N.p_2 composer) {
        composer.Q(-1358140000);
        // changed is never read, so this composable has no skip path and stores no restart lambda.
        N.Emit.leaf(composer, "DragHandle", null, Z.n_2.a);
        composer.p(false);
    }

    /** Container color of bottom sheets: the palette's card background. */
    public static final long sheetColor(N.p_2 composer) {
        return ((AppColors) composer.k(paletteLocal)).cardBackground;
    }

    /**
     * The body is passed over only when changed is 0 and composer.x() is true. The effect stored
     * in the slot is rebuilt when composer.h(view) or composer.g(isDark) is true, or when the slot
     * still holds N.l_2.a. Using | instead of || runs both calls on every pass.
     */
    public static final void ApplySystemBarStyle(int changed, N.p_2 composer) {
        composer.S(-360044040);
        if ((changed == 0 && composer.x()) ? false : true) {
            boolean isDark = (Boolean) composer.k(darkThemeLocal);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            composer.Q(-1201511505);
            boolean invalid = composer.h(view) | composer.g(isDark);
            Object effect = composer.G();
            if (invalid || effect == N.l_2.a) {
                effect = new SystemBarStyleEffect(0, view, isDark);
                composer.a0(effect);
            }
            I5.a_2 sideEffect = (I5.a_2) effect;
            composer.p(false);
            N.d_2.i(sideEffect, composer);
        } else {
            composer.K();
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartIntLambda(changed, 8);
        }
    }

    /**
     * LIGHT gives false and DARK gives true without reading anything. SYSTEM masks uiMode with
     * UI_MODE_NIGHT_MASK (48) and compares it with UI_MODE_NIGHT_YES (32): 33 & 48 = 32 gives
     * true, and 17 & 48 = 16 gives false. Any other value throws C0.e_2 before p(false) runs.
     */
    public static final boolean isDarkTheme(ThemeMode themeMode, N.p_2 composer) {
        J5.l_2.e(themeMode, "<this>");
        composer.Q(-763679358);
        boolean z = false;
        if (themeMode != ThemeMode.LIGHT) {
            if (themeMode != ThemeMode.DARK) {
                if (themeMode != ThemeMode.SYSTEM) {
                    throw new C0.e_2();
                }
                if ((((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
                    z = true;
                }
            } else {
                z = true;
            }
        }
        composer.p(false);
        return z;
    }
}
