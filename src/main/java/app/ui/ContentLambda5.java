/*
 * Supplies four composable content bodies behind one I5.f_2 entry point. The selector field picks
 * which body d builds, and isCompact switches labels or graphics inside it. Selectors 0 and 2 fill
 * Button content, 1 fills FilledTonalButton content, and any other value fills DetailCard column
 * content. Every branch casts the three untyped arguments, reads the changed bitmask, and then
 * either calls composer.K() or emits its content before returning t5.z_2.a. Where content is
 * optional, a composer.Q call with a fixed key and a later composer.p(false) run on every path of
 * the condition.
 */
package app.ui;

public final class ContentLambda5 implements I5.f_2 {
    /**
     * Chooses the branch in d. Values 0, 1 and 2 have their own bodies, and every other value,
     * negative ones included, falls through to the DetailCard body.
     */
    public final int selector;
    /**
     * Picks the label id in selectors 0, 1 and 2 and the graphic in selector 2. In the default
     * branch, true skips the K.X3_2 badge.
     */
    public final boolean isCompact;

    public ContentLambda5(int selector, boolean isCompact) {
        this.selector = selector;
        this.isCompact = isCompact;
    }

    /**
     * Arguments are cast per branch, so a receiver of the wrong type for the current selector
     * fails with ClassCastException before anything is emitted.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0: {
                s.m0_2 buttonScope = (s.m0_2) receiver;
                N.p_2 composer = (N.p_2) composerArg;
                int changedBitmask = ((Number) changedArg).intValue();
                J5.l_2.e(buttonScope, "$this$Button");
                // When bits 2 and 4 are both clear, composer.f(buttonScope) decides them: true
                // adds 4 and false adds 2. For example, 16 becomes 20 or 18.
                if ((changedBitmask & 6) == 0) {
                    changedBitmask |= composer.f(buttonScope) ? 4 : 2;
                }
                // 19 keeps bits 16, 2 and 1, and the result is 18 only when 16 and 2 are set and 1
                // is clear (for example 18 or 50). Only then can composer.x() send the branch to
                // composer.K() instead of drawing; a mask of 20 always draws.
                if ((changedBitmask & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    l0.f_2 icon = i2.f_2.J();
                    int labelRes = this.isCompact ? 2131755890 : 2131755950;
                    String label = q6.b_2.K(labelRes, composer);
                    long contentColor = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    // changedBitmask & 14 keeps only the receiver's bits and ORs in 48, so a mask
                    // of 20 is passed as 4 | 48 = 52. The trailing 8 is a separate constant.
                    ButtonsKt.IconLabel(buttonScope, false, icon, label, null, new g0.s_2(contentColor), composer, changedBitmask & 14 | 48, 8);
                }
                return t5.z_2.a;
            }
            case 1: {
                s.m0_2 buttonScope2 = (s.m0_2) receiver;
                N.p_2 composer2 = (N.p_2) composerArg;
                int changedBitmask2 = ((Number) changedArg).intValue();
                J5.l_2.e(buttonScope2, "$this$FilledTonalButton");
                // Same test as selector 0, using 17: only bit 16 set with bit 1 clear can reach
                // composer.K(), so 16 may skip while 17 always draws. Unlike selector 0, no
                // receiver bits are derived here.
                if ((changedBitmask2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    int labelRes2 = this.isCompact ? 2131755610 : 2131755692;
                    K.f4_2.b(q6.b_2.K(labelRes2, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return t5.z_2.a;
            }
            case 2: {
                s.m0_2 buttonScope3 = (s.m0_2) receiver;
                N.p_2 composer3 = (N.p_2) composerArg;
                int changedBitmask3 = ((Number) changedArg).intValue();
                J5.l_2.e(buttonScope3, "$this$Button");
                if ((changedBitmask3 & 17) == 16 && composer3.x()) {
                    composer3.K();
                } else {
                    Z.n_2 modifier = Z.n_2.a;
                    // Each side has its own composer.Q key and its own composer.p(false). Compact
                    // draws K.s2_2.a in IntroScreenKt.progressColor; otherwise it draws the
                    // l3.b_2.v image. Both use the size-20 modifier.
                    if (this.isCompact) {
                        composer3.Q(159694364);
                        K.s2_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 20), IntroScreenKt.progressColor, 2, 0L, 0, composer3, 438, 24);
                        composer3.p(false);
                    } else {
                        composer3.Q(159810056);
                        Z1.y_2.a(l3.b_2.v(2131230753, composer3), null, androidx.compose.foundation.layout.c_2.k(modifier, 20), null, null, 0.0F, null, composer3, 432, 120);
                        composer3.p(false);
                    }
                    // Runs after either graphic and before the label, so the size-12 modifier call
                    // sits between them in emission order.
                    s.e_2.b(composer3, androidx.compose.foundation.layout.c_2.o(modifier, 12));
                    int labelRes3 = this.isCompact ? 2131756204 : 2131756203;
                    K.f4_2.b(q6.b_2.K(labelRes3, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.n4) composer3.k(K.o4_2.a)).h, composer3, 0, 0, 65534);
                }
                return t5.z_2.a;
            }
            default: {
                s.x_2 columnScope = (s.x_2) receiver;
                N.p_2 composer4 = (N.p_2) composerArg;
                int changedBitmask4 = ((Number) changedArg).intValue();
                J5.l_2.e(columnScope, "$this$DetailCard");
                if ((changedBitmask4 & 17) == 16 && composer4.x()) {
                    composer4.K();
                } else {
                    String title = q6.b_2.K(2131756417, composer4);
                    N.Y0_2 typographyLocal = K.o4_2.a;
                    K.f4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.n4) composer4.k(typographyLocal)).h, composer4, 0, 0, 65534);
                    composer4.Q(-1893503769);
                    // The composer.Q call above and the composer.p(false) below run on both paths,
                    // so a compact card still emits that key, with nothing inside it.
                    if (!this.isCompact) {
                        y.d_2 circleShape = y.e_2.a;
                        y.c_2 corner = new y.c_2(50);
                        // The value 50 is given to all four corners, and the fill is color-scheme
                        // field a at alpha 0.12. The content is the shared
                        // ComposableSingletons3.contentD.
                        K.X3_2.a(null, new y.d_2(corner, corner, corner, corner), g0.s_2.b(0.12F, ((K.g0_2) composer4.k(K.i0_2.a)).a), 0L, 0.0F, 0.0F, null, ComposableSingletons3.contentD, composer4, 12582912, 121);
                    }
                    composer4.p(false);
                    String description = q6.b_2.K(2131756415, composer4);
                    G0.M_2 bodyStyle = ((K.n4) composer4.k(typographyLocal)).k;
                    // Uses typography field k through the same local as the title and color-scheme
                    // field s. PermissionFooter follows on every call that is not skipped.
                    K.f4_2.b(description, null, ((K.g0_2) composer4.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer4, 0, 0, 65530);
                    PermissionsScreenKt.PermissionFooter(0, composer4);
                }
                return t5.z_2.a;
            }
        }
    }
}
