/*
 * Repeats one of two composable bodies, chosen by the constructor used: kind 0 draws the
 * illustration for an IntroPage, and kind 1 builds a permission card column. Both call
 * composer.K() instead of drawing only when the low two changed bits equal 2 and composer.x() is
 * true. Kind 1 emits a Column node and a Box node inside it, each in the same fixed order: read
 * composer.P and composer.m(), prepare the modifier, call composer.U(), then either
 * composer.l(nodeFactory) or composer.d0(), then set the measure policy, locals, key hash and
 * modifier. isDark is passed to the kind 0 illustrations, and in kind 1 it gates the description,
 * the K.X3_2 card and the button.
 */
package app.ui;

public final class ScreenLayout implements I5.e_2 {
    public final int kind;
    public final Object content;
    public final boolean isDark;

    public ScreenLayout(IntroPage content, boolean isDark) {
        this.kind = 0;
        this.content = content;
        this.isDark = isDark;
    }

    public ScreenLayout(boolean isDark, AgentUiActions content) {
        this.kind = 1;
        this.isDark = isDark;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                N.p_2 composer2 = (N.p_2) composerArg;
                // Masking with 3 keeps bits 1 and 2. Only a result of 2 (for example from 2 or 6)
                // can reach composer.K(); results of 0, 1 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.K();
                } else {
                    IntroPage page = (IntroPage) this.content;
                    // Illustration per page kind; the greeting page has none
                    int ordinal = page.scene.ordinal();
                    // Ordinal 0 emits an empty keyed pair. Ordinal 1 also passes page.detail, 2 to
                    // 4 pass only isDark, and any later ordinal throws C0.e_2.
                    if (ordinal != 0) {
                        boolean dark = this.isDark;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // The composer.Q and composer.p(false) pair runs before
                                        // the throw, so those calls stay paired even on this path.
                                        composer2.Q(1998621925);
                                        composer2.p(false);
                                        throw new C0.e_2();
                                    }
                                    composer2.Q(1998629152);
                                    WaveIndicator.FourthPageIllustration(0, composer2, dark);
                                    composer2.p(false);
                                } else {
                                    composer2.Q(1998627231);
                                    WaveIndicator.ThirdPageIllustration(0, composer2, dark);
                                    composer2.p(false);
                                }
                            } else {
                                composer2.Q(1998625498);
                                WaveIndicator.SecondPageIllustration(0, composer2, dark);
                                composer2.p(false);
                            }
                        } else {
                            composer2.Q(1998623465);
                            WaveIndicator.FirstPageIllustration(page.glow, dark, composer2, 0);
                            composer2.p(false);
                        }
                    } else {
                        composer2.Q(1998631087);
                        composer2.p(false);
                    }
                }
                return t5.z_2.a;
            }
            default: {
                N.p_2 composer = (N.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Z.n_2 modifier = Z.n_2.a;
                    Z.q_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, 18);
                    Z.g_2 horizontalAlignment = Z.b_2.u;
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.g(10), horizontalAlignment, composer, 54);
                    // composer.P is read before composer.U(); the same value is later compared
                    // with composer.G() and written through setKeyHash.
                    int columnKeyHash = composer.P;
                    N.m0_2 columnLocals = composer.m();
                    Z.q_2 columnModifier = Z.a_2.d(composer, padded);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Column node
                    composer.U();
                    // composer.l(nodeFactory) runs when composer.O_3 is true and composer.d0()
                    // otherwise. The setters below follow in the same order for the Box node.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d_2.T(setLocals, composer, columnLocals);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // The key hash is written only when composer.O_3 is true or composer.G()
                    // differs from the captured value.
                    if (composer.O_3 || !J5.l_2.a(composer.G(), columnKeyHash)) {
                        l.c_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer, columnModifier);
                    Z.q_2 iconBoxSize = androidx.compose.foundation.layout.c_2.k(modifier, 56);
                    long accent = PermissionsScreenKt.highlightColor;
                    // The size-56 box uses accent as its background with shape y.e_2.a. accent is
                    // used again for the button colors.
                    Z.q_2 iconBox = androidx.compose.foundation.a_2.b(iconBoxSize, accent, y.e_2.a);
                    v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
                    int boxKeyHash = composer.P;
                    N.m0_2 boxLocals = composer.m();
                    Z.q_2 boxModifier = Z.a_2.d(composer, iconBox);
                    // Box node holding the icon
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, boxPolicy);
                    N.d_2.T(setLocals, composer, boxLocals);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), boxKeyHash)) {
                        l.c_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    N.d_2.T(setModifier, composer, boxModifier);
                    l0.f_2 icon = a2.q_2.l();
                    long onSurfaceVariant = g0.s_2.c;
                    K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 32), onSurfaceVariant, composer, 3504, 0);
                    // Closes the Box node, so the title and everything after it belong to the
                    // Column, which the final composer.p(true) closes.
                    composer.p(true);
                    String title = q6.b_2.K(2131756405, composer);
                    N.Y0_2 typographyLocal = K.o4_2.a;
                    G0.M_2 titleStyle = ((K.n4) composer.k(typographyLocal)).g;
                    K.f4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65022);
                    // This composer.Q and the composer.p(false) after the if run whether or not
                    // isDark is set. With isDark false, the column holds only the icon box and the
                    // title.
                    composer.Q(-777461998);
                    if (this.isDark) {
                        String description = q6.b_2.K(2131756406, composer);
                        G0.M_2 body = ((K.n4) composer.k(typographyLocal)).k;
                        N.Y0_2 colorSchemeLocal = K.i0_2.a;
                        K.f4_2.b(description, null, ((K.g0_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L,
                                0, false, 0, 0, null, body, composer, 0, 0, 65018);
                        // The shape gets values 14, 4, 14, 14, so one of its four arguments is
                        // smaller than the rest.
                        float corner = 14;
                        K.X3_2.a(null, y.e_2.b(corner, 4, corner, corner), ((K.g0_2) composer.k(colorSchemeLocal)).p, 0L, 0.0F, 0.0F, null, ComposableSingletons3.contentG,
                                composer, 12582912, 121);
                        // K.Z0_2.b takes requestPermission as its first argument and contentH as
                        // its content. Its colors come from K.D_2.a with accent and g0.s_2.c.
                        K.Z0_2.b(((AgentUiActions) this.content).onOpenNotificationSettings,
                                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 48), false, null, K.D_2.a(accent, onSurfaceVariant, 0L, 0L, composer, 12), null, null, null, null,
                                ComposableSingletons3.contentH, composer, 805306416, 492);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return t5.z_2.a;
            }
        }
    }
}
