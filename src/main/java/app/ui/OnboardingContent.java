/*
 * Draws one of two column layouts through a Compose composer, chosen by the kind given at
 * construction. Kind 0 shows a header whose title, subtitle and colour depend on count, then one
 * SetupItems row for each SetupRow in items. Any other kind shows a card with a title, a coloured
 * dot and a label, then a divider and an IntroIconsKt.FadeIn entry for each PermissionItem in
 * IntroIconsKt.icons. The four fields mean different things for each kind, so the casts in invoke
 * must match the kind. Each composer.U() that starts a layout is matched later by a
 * composer.p(true), in reverse order of opening.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent2.SetupRow;
import app.agent2.SetupState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves both layouts, so a single callable type can stand for either content block.
 */
public final class OnboardingContent implements I5.e_2 {
    /**
     * Zero selects the setup-row branch in invoke; every other value selects the card branch.
     */
    public final int kind;
    /**
     * Cast to an ArrayList of SetupRow when kind is 0 and to the K.g0_2 colour set otherwise; a
     * value of the wrong type fails with ClassCastException at that cast.
     */
    public final Object items;
    /**
     * For kind 0 this is the total that picks the header texts and colours; otherwise it is the
     * number of leading entries that get true as their first FadeIn argument.
     */
    public final int count;
    /**
     * For kind 0 this is the I5.c_2 callback given to every SetupItemRow; otherwise it is the List
     * given, together with each index, to ToolResult.
     */
    public final Object onItemClick;

    /**
     * The argument order (items, count, kind, onItemClick) differs from the field order, so
     * callers must pass kind third.
     */
    public OnboardingContent(Object items, int count, int kind, Object onItemClick) {
        this.kind = kind;
        this.items = items;
        this.count = count;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object it) {
        switch (this.kind) {
            case 0 -> {
                N.p_2 composer = (N.p_2) composerObject;
                int i = ((Number) it).intValue();
                // If the low two bits of the flag equal 2 and composer.x() returns true, the body
                // is skipped and only composer.K() runs. Any other flag value, such as 0 or 3,
                // runs the full body.
                if ((i & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // This is the outer column. The node setup that follows (measure policy,
                    // context, key hash, modifier) is repeated for each layout node in this file.
                    Z.q_2 outerPadding = androidx.compose.foundation.layout.a_2.m(Z.n_2.a, 0.0f, 6, 1);
                    s.f_2 arrangement = s.m_2.c;
                    Z.g_2 centerHorizontally = Z.b_2.t;
                    s.w_2 measurePolicy = s.v_2.a(arrangement, centerHorizontally, composer, 0);
                    int compositeKeyHash = composer.P;
                    N.m0_2 compositionContext = composer.m();
                    Z.q_2 modifier = Z.a_2.d(composer, outerPadding);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.U();
                    // When composer.O_3 is set, the node is made from nodeFactory; otherwise
                    // composer.d0() is called instead.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer, measurePolicy);
                    x0.h_2 setCompositionContext = x0.j_2.e;
                    N.d_2.T(setCompositionContext, composer, compositionContext);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    // The key hash is written when O_3 is set or when it differs from the value
                    // returned by composer.G(), so an unchanged hash is not written again.
                    if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKeyHash)) {
                        l.c_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer, modifier);
                    // This inner header column sits inside the outer one. It reuses the outer
                    // column's arrangement, alignment, node factory and setters.
                    Z.q_2 headerModifier = androidx.compose.foundation.layout.a_2.n(Z.n_2.a, 16, 10, 16, 2);
                    s.w_2 measurePolicy2 = s.v_2.a(arrangement, centerHorizontally, composer, 0);
                    int compositeKeyHash2 = composer.P;
                    N.m0_2 compositionContext2 = composer.m();
                    Z.q_2 header = Z.a_2.d(composer, headerModifier);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, measurePolicy2);
                    N.d_2.T(setCompositionContext, composer, compositionContext2);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKeyHash2)) {
                        l.c_2.n(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    N.d_2.T(setModifier, composer, header);
                    int allCount = this.count;
                    String totalLabel;
                    // A positive count uses the plural resource formatted with the count; for
                    // example, 3 selects the plural form for 3 and inserts 3 into it. A count of
                    // zero or less uses a fixed string resource instead.
                    if (allCount > 0) {
                        // Each branch calls composer.Q with its own key. Both are matched by the
                        // single composer.p(false) after the if, so that pairing must be kept.
                        composer.Q(-1067844880);
                        totalLabel = ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getQuantityString(2131623940, allCount, Integer.valueOf(allCount));
                        J5.l_2.d(totalLabel, "getQuantityString(...)");
                    } else {
                        composer.Q(-1067844053);
                        totalLabel = q6.b_2.K(2131755760, composer);
                    }
                    composer.p(false);
                    N.Y0_2 compositionLocal = K.o4_2.a;
                    G0.M_2 textStyle = ((K.n4) composer.k(compositionLocal)).h;
                    long color;
                    // The colour uses the same positive-count test as the label, so the label and
                    // its colour always change together.
                    if (allCount > 0) {
                        composer.Q(-1067838131);
                        color = ((K.g0_2) composer.k(K.i0_2.a)).z;
                    } else {
                        composer.Q(-1067836592);
                        color = ((K.g0_2) composer.k(K.i0_2.a)).m;
                    }
                    composer.p(false);
                    K.f4_2.b(totalLabel, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // The subtitle resource follows the same test: one resource for a positive
                    // count, another for zero or less.
                    String subLabel = q6.b_2.K(allCount > 0 ? 2131755762 : 2131755761, composer);
                    G0.M_2 textStyle2 = ((K.n4) composer.k(compositionLocal)).l;
                    long color2 = ((K.g0_2) composer.k(K.i0_2.a)).s;
                    K.f4_2.b(subLabel, null, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    // Matches the header column's composer.U(). The rows below are therefore
                    // placed in the outer column, under the header.
                    composer.p(true);
                    composer.Q(-1652054348);
                    // Rows appear in list order. An empty list draws no rows, but the header is
                    // still shown.
                    for (SetupRow row : (ArrayList<SetupRow>) this.items) {
                        SetupStep listItem = SetupItems.listItemFor(row.item);
                        String title = SetupTexts.rowTitle(row, composer);
                        SetupState value = row.state;
                        // Every row gets the same click callback and false as its fifth argument,
                        // and each row passes its own state.
                        SetupItems.SetupItemRow(listItem, title, (I5.c_2) this.onItemClick, value, false, composer, 0, 16);
                    }
                    composer.p(false);
                    // Matches the outer column's composer.U(), closing the whole kind 0 layout.
                    composer.p(true);
                }
                return t5.z_2.a;
            }
            default -> {
                N.p_2 composer = (N.p_2) composerObject;
                int i = ((Number) it).intValue();
                if ((i & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // This card column has different padding on each side. The node setup sequence
                    // is the same as in the kind 0 branch.
                    Z.q_2 cardPadding = androidx.compose.foundation.layout.a_2.n(Z.n_2.a, 8, 18, 8, 8);
                    s.w_2 measurePolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                    int compositeKeyHash = composer.P;
                    N.m0_2 compositionContext = composer.m();
                    Z.q_2 modifier = Z.a_2.d(composer, cardPadding);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer, measurePolicy);
                    x0.h_2 setCompositionContext = x0.j_2.e;
                    N.d_2.T(setCompositionContext, composer, compositionContext);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKeyHash)) {
                        l.c_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer, modifier);
                    // This horizontal row inside the card holds the title, a spacer, the dot and
                    // the status label, vertically aligned by Z.b_2.r.
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(Z.n_2.a, 14, 0.0f, 2);
                    s.l0_2 slots = s.k0_2.b(s.m_2.a, Z.b_2.r, composer, 48);
                    int compositeKeyHash2 = composer.P;
                    N.m0_2 compositionContext2 = composer.m();
                    Z.q_2 row = Z.a_2.d(composer, rowModifier);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, slots);
                    N.d_2.T(setCompositionContext, composer, compositionContext2);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKeyHash2)) {
                        l.c_2.n(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    N.d_2.T(setModifier, composer, row);
                    s.n0_2 intro = s.n0_2.a;
                    String title = q6.b_2.K(2131756238, composer);
                    N.Y0_2 compositionLocal = K.o4_2.a;
                    G0.M_2 textStyle = ((K.n4) composer.k(compositionLocal)).h;
                    K.f4_2.b(title, null, 0L, q6.b_2.A(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 3072, 0, 65526);
                    // A spacer built from intro.a with true sits between the title and the dot.
                    s.e_2.b(composer, intro.a(Z.n_2.a, true));
                    Z.q_2 dotModifier = androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 8);
                    N.Y0_2 compositionLocal2 = AppTheme.lightPaletteLocal;
                    // The dot and the label after it both read the working colour from
                    // AppTheme.lightPaletteLocal, so they are always drawn in the same colour.
                    s.r_2.a(androidx.compose.foundation.a_2.b(dotModifier, ((AppColors) composer.k(compositionLocal2)).working, y.e_2.a), composer, 0);
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(Z.n_2.a, 6));
                    String subtitle = q6.b_2.K(2131756233, composer);
                    G0.M_2 textStyle2 = ((K.n4) composer.k(compositionLocal)).n;
                    L0.z_2 fontWeight = L0.z_2.o;
                    K.f4_2.b(subtitle, null, ((AppColors) composer.k(compositionLocal2)).working, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 196608, 0, 65498);
                    // Matches the row's composer.U(). The divider and entries below are laid out
                    // in the card column.
                    composer.p(true);
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(Z.n_2.a, 10));
                    composer.Q(-1550250567);
                    // The icons are walked with a hand-kept index, because each entry needs its
                    // position for the FadeIn test and for ToolResult.
                    Iterator<PermissionItem> iterator = IntroIconsKt.icons.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        PermissionItem next = iterator.next();
                        int idx = position;
                        int nextPosition = idx + 1;
                        // The index starts at 0 and only grows, so it can become negative only
                        // through int overflow past Integer.MAX_VALUE entries.
                        if (idx < 0) {
                            u5.n_2.N();
                            throw null;
                        }
                        PermissionItem slot = next;
                        Z.q_2 dividerModifier = androidx.compose.foundation.layout.a_2.m(Z.n_2.a, 14, 0.0f, 2);
                        K.g0_2 colors = (K.g0_2) this.items;
                        // A divider in colors.B comes before every entry, including the first, so
                        // there is a line between the header row and entry 0.
                        K.Z0_2.f(dividerModifier, 0.0f, colors.B, composer, 6, 2);
                        // Entry idx gets true exactly when idx < count; with count 2, entries 0
                        // and 1 get true and all others false. Its content is a ToolResult holding
                        // the list, the index, the colour set and the icon.
                        IntroIconsKt.FadeIn(this.count > idx, null, V.c_2.b(387404959, new ToolResult((List) this.onItemClick, idx, colors, slot), composer), composer, 384, 2);
                        position = nextPosition;
                    }
                    // Matches the composer.Q before the loop. The composer.p(true) after it closes
                    // the card column.
                    composer.p(false);
                    composer.p(true);
                }
                return t5.z_2.a;
            }
        }
    }
}
