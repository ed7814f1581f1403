/*
 * Defines two color schemes and two ThemeColors palettes in the static block, plus composable
 * helpers that apply them. ThemeWrapper resolves isDarkTheme for the chosen AppTheme and picks the
 * matching scheme and palette. It then provides three composition-local values to its content: the
 * palette, the dark flag, and a value taken from the scheme's o field. SystemBarsEffect and
 * getPrimaryColor read those locals back. They see the wrapper's values only when called inside
 * ThemeWrapper's content; elsewhere the LocalDefaultFactory defaults from the static block apply.
 */
package app.ui;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AppTheme2 {
    // Used while the dark theme is active.
    public static final K.f0_2 LightColors;
    // Used while the dark theme is not active.
    public static final K.f0_2 DarkColors;
    // Used while the dark theme is active.
    public static final ThemeColors LightPalette;
    // Used while the dark theme is not active.
    public static final ThemeColors DarkPalette;

    /**
     * Holds the ThemeColors that ThemeWrapper provides; its default comes from
     * LocalDefaultFactory(1), created in the static block.
     */
    public static final N.a1_2 LocalColorPalette;
    /** Readers of these names get the palette that AppTheme.ThemeContent provides. */
    public static final N.a1_2 LocalColors = AppTheme.e, LocalAppColors = AppTheme.e;
    /**
     * Holds the boolean from isDarkTheme that ThemeWrapper provides and SystemBarsEffect reads;
     * its default comes from LocalDefaultFactory(2).
     */
    public static final N.a1_2 LocalIsDarkTheme;

    /**
     * LIGHT gives false and DARK gives true without looking at the device. SYSTEM follows the
     * current Configuration, and any other value throws C0.e_2.
     */
    public static final boolean isDarkTheme(ThemeMode theme, N.p_2 composer) {
        K5.l_2.e(theme, "<this>");
        composer.Q(-763679358);
        boolean isDark;
        if (theme != ThemeMode.LIGHT) {
            ThemeMode darkTheme = ThemeMode.DARK;
            if (theme != darkTheme) {
                if (theme == ThemeMode.SYSTEM) {
                    Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
                    // Masking with 48 keeps the night bits of Configuration.uiMode
                    // (UI_MODE_NIGHT_MASK), and 32 is UI_MODE_NIGHT_YES. A night configuration
                    // therefore yields true, and UI_MODE_NIGHT_NO or undefined yields false.
                    isDark = (configuration.uiMode & 48) == 32;
                } else {
                    throw new C0.e_2();
                }
            } else {
                isDark = true;
            }
        } else {
            isDark = false;
        }
        composer.p(false);
        return isDark;
    }

    /**
     * Returns primary from whichever palette the nearest ThemeWrapper provided: LightPalette while
     * dark, DarkPalette otherwise.
     */
    public static final long getPrimaryColor(N.p_2 composer) {
        return ((ThemeColors) composer.k(LocalColorPalette)).primary;
    }

    public static final void SystemBarsEffect(int changed, N.p_2 composer) {
        composer.S(-360044040);
        // True only when changed is 0 and composer.x() returns true; in that case the body is
        // skipped and composer.K() runs instead.
        boolean isDarkTheme = (changed == 0) && composer.x();
        if (!isDarkTheme) {
            boolean isDark = (Boolean) composer.k(LocalIsDarkTheme);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            composer.Q(-1201511505);
            // Uses | rather than || so that composer.h and composer.g are both always called, even
            // when the first returns true.
            boolean changedView = composer.h(view) | composer.g(isDark);
            Object value = composer.G();
            // A new SystemBarsUpdate is stored with a0 only when either check returned true or the
            // slot held the N.l_2.a marker. Otherwise the stored action is reused, so the same
            // instance reaches N.d_2.i across passes.
            if (changedView || value == N.l_2.a) {
                value = new SystemBarStyleEffect(0, view, isDark);
                composer.a0(value);
            }
            J5.a_2 action = (J5.a_2) value;
            composer.p(false);
            N.d_2.i(action, composer);
        } else {
            composer.K();
        }
        {
            // Runs on both paths; the ComposableDispatcher stored in scope.d carries the caller's
            // changed value and tag 9.
            N.t0_2 scope = composer.r();
            if (scope != null) {
                scope.d = new ComposableDispatcher(changed, 9);
            }
        }
    }

    public static final void ThemeWrapper(ThemeMode theme, V.b_2 content, N.p_2 composer, int changed) {
        composer.S(598751254);
        int flags = changed;
        // Bits are added only where the caller left them clear. Theme sets 4 or 2 (inside mask 6)
        // depending on composer.f, and content sets 32 or 16 (inside mask 0x30) depending on
        // composer.h.
        if ((changed & 6) == 0) {
            flags |= composer.f(theme) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(content) ? 32 : 16;
        }
        // Example: changed 0 with both checks false gives 2|16 = 18, and 18 & 0x13 = 18, so the
        // body can be skipped when composer.x() is true. If composer.f(theme) is true instead,
        // flags become 20, masking gives 16 and the body runs.
        boolean isLast = (flags & 0x13) == 18 && composer.x();
        if (!isLast) {
            boolean isDark = isDarkTheme(theme, composer);
            // The single dark flag selects both the scheme here and the palette below, so the two
            // always come from the same side.
            K.f0_2 colors = isDark ? LightColors : DarkColors;
            // Two font entries built from resource ids, the second with L0.y_2.p. They form the
            // family handed to TopicKeywords together with a fresh K.m4_2 and the chosen scheme.
            L0.E[] fontArray = new L0.E[]{D3.b_2.b(2131296258, null, 14), D3.b_2.b(2131296256, L0.y_2.p, 12)};
            L0.q_2 fontFamily = new L0.q_2(v5.l_2.A(fontArray));
            K.m4_2 typography = new K.m4_2();
            ThemeColors palette = isDark ? LightPalette : DarkPalette;
            // Three providers: the palette and the dark flag for this class's locals, and colors.o
            // passed through B.b_2.c with K.r0_2.a as the policy.
            N.r0_2[] providers = new N.r0_2[3];
            providers[0] = LocalColorPalette.a(palette);
            providers[1] = LocalIsDarkTheme.a(isDark);
            N.z_2 policy = K.r0_2.a;
            providers[2] = B.b_2.c(colors.o, policy);
            V.b_2 lambdaContent = V.c_2.b(-606401322, new MaterialThemeContent(colors, typography, content, fontFamily, 4), composer);
            N.d_2.b(providers, lambdaContent, composer, 56);
        } else {
            composer.K();
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            // Captures theme, content and the original changed value rather than the widened
            // flags, with tag 13.
            scope.d = new DispatchLambda(theme, changed, 13, content);
        }
    }

    public static final G0.M_2 copyWithFontFamily(G0.M_2 $this$copyWithFontFamily, L0.n_2 fontFamily) {
        // Passes fontFamily and the value 3 in their positions to G0.M_2.a on the receiver; the
        // other positional arguments are zero or null.
        return G0.M_2.a($this$copyWithFontFamily, 0L, 0L, null, fontFamily, null, 0L, 3, 0L, null, null, 16711647);
    }

    static {
        // Runs once, on first use of the class. Every color is built from a packed long through
        // g0.J_2.d, and the two locals are created last.
        long base300 = g0.J_2.d(4293959131L);
        long base250 = g0.J_2.d(4282255926L);
        long base200 = g0.J_2.d(4282916927L);
        long base150 = g0.J_2.d(4294957296L);
        long base100 = g0.J_2.d(4285647080L);
        long primary = g0.J_2.d(4278203720L);
        long secondary = g0.J_2.d(4282002504L);
        long accent = g0.J_2.d(4294173951L);
        long info = g0.J_2.d(4279702557L);
        long success = g0.J_2.d(4294111986L);
        long warning = g0.J_2.d(4280623150L);
        long baseFontColor = g0.J_2.d(4294111986L);
        long primaryFontColor = g0.J_2.d(4281609019L);
        long secondaryFontColor = g0.J_2.d(4291410639L);
        long accentFontColor = g0.J_2.d(4282198347L);
        long infoFontColor = g0.J_2.d(4293843711L);
        long successFontColor = g0.J_2.d(4283187283L);

        // Arguments are positional and not in declaration order: accentFontColor and infoFontColor
        // come before info, and three inline colors sit before successFontColor. Any edit must
        // therefore follow K.h0_2.c's parameter order.
        LightColors = K.h0_2.c(base300, base250, base200, base150, base100, primary, secondary, accent, accentFontColor, infoFontColor, info, success, warning, baseFontColor, primaryFontColor, secondaryFontColor, g0.J_2.d(4294948011L), g0.J_2.d(4281606186L), g0.J_2.d(4294957782L), successFontColor);

        long altBase300 = g0.J_2.d(4288819327L);
        long altBase250 = g0.J_2.d(4294967295L);
        long altBase200 = g0.J_2.d(4294957296L);
        long altBase150 = g0.J_2.d(4282255926L);
        long altBase100 = g0.J_2.d(4278216575L);
        long altPrimary = g0.J_2.d(4294967295L);
        long altSecondary = g0.J_2.d(4293976565L);
        long altAccent = g0.J_2.d(4281014070L);
        long altInfo = g0.J_2.d(4294768892L);
        long altSuccess = g0.J_2.d(4280162850L);
        long altWarning = g0.J_2.d(4294967295L);
        long altBaseFontColor = g0.J_2.d(4280162850L);
        long altPrimaryFontColor = g0.J_2.d(4294043635L);
        long altSecondaryFontColor = g0.J_2.d(4284306019L);
        long altAccentFontColor = g0.J_2.d(4294173695L);
        long altInfoFontColor = g0.J_2.d(4284103302L);
        long altSuccessFontColor = g0.J_2.d(4287529620L);
        long altErrorFontColor = g0.J_2.d(4292661471L);

        // Uses K.h0_2.f, which takes two more arguments than c: altErrorFontColor and the trailing
        // int -256375280.
        DarkColors = K.h0_2.f(altBase300, altBase250, altBase200, altBase150, altBase100, altPrimary, altSecondary, altAccent, altAccentFontColor, altInfoFontColor, altInfo, altSuccess, altWarning, altBaseFontColor, altPrimaryFontColor, altSecondaryFontColor, g0.J_2.d(4290386458L), g0.J_2.d(4294961642L), g0.J_2.d(4282449922L), altSuccessFontColor, altErrorFontColor, -256375280);

        // Both palettes pass 29 colors in the same positional order, one of which is the primary
        // field read by getPrimaryColor. Here the 27th and 28th are g0.s_2.b and g0.s_2.c, where
        // DarkPalette uses packed longs.
        LightPalette = new AppColors(g0.J_2.d(4280359721L), g0.J_2.d(4282664004L), g0.J_2.d(4288256409L), g0.J_2.d(4280690214L), g0.J_2.d(4293322470L), g0.J_2.d(4287598479L), g0.J_2.d(4285229931L), g0.J_2.d(4290361785L), g0.J_2.d(4281874488L), g0.J_2.d(4283058762L), g0.J_2.d(4280624421L), g0.J_2.d(4280953386L), g0.J_2.d(4280557867L), g0.J_2.d(4281346873L), g0.J_2.d(4293188842L), g0.J_2.d(4294109942L), g0.J_2.d(4294158054L), g0.J_2.d(4294111986L), g0.J_2.d(4279308561L), g0.J_2.d(4286831050L), g0.J_2.d(4285114367L), g0.J_2.d(4294359146L), g0.J_2.d(4294095189L), g0.J_2.d(4280468830L), g0.J_2.d(4294286859L), g0.J_2.d(4293870660L), g0.s_2.b, g0.s_2.c, g0.J_2.d(4281772764L));
        DarkPalette = new AppColors(g0.J_2.d(4294505209L), g0.J_2.d(4293189095L), g0.J_2.d(4288385952L), g0.J_2.d(4294044403L), g0.J_2.d(4280951600L), g0.J_2.d(4285490805L), g0.J_2.d(4288319904L), g0.J_2.d(4284372324L), g0.J_2.d(4292464605L), g0.J_2.d(4290490304L), g0.J_2.d(4294242038L), g0.J_2.d(4293978610L), g0.J_2.d(4294307831L), g0.J_2.d(4293649135L), g0.J_2.d(4282003521L), g0.J_2.d(4280951600L), g0.J_2.d(4288819327L), g0.J_2.d(4280162850L), g0.J_2.d(4294967295L), g0.J_2.d(4279664751L), g0.J_2.d(4281166802L), g0.J_2.d(4289224448L), g0.J_2.d(4289948160L), g0.J_2.d(4279599165L), g0.J_2.d(4290007817L), g0.J_2.d(4292617766L), g0.J_2.d(4294768892L), g0.J_2.d(4283043650L), g0.J_2.d(4279595167L));

        // Tags 1 and 2 select the defaults used when no ThemeWrapper has provided a value.
        ValueSupplier paletteDefault = new ValueSupplier(1);
        LocalColorPalette = new N.a1_2(paletteDefault);
        ValueSupplier darkThemeDefault = new ValueSupplier(2);
        LocalIsDarkTheme = new N.a1_2(darkThemeDefault);
    }
}
