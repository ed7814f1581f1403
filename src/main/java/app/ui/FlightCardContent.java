/*
 * Draws one flight card each time it is invoked with a composer and a flags integer. It emits an
 * outer node holding a box with an optional image, then a weighted column with a title and
 * subtitle taken from the flight, then action buttons. The compact and loading flags decide which
 * subtitle text appears and which buttons are shown. The image is read from its state holder on
 * every pass; the other captured values are final.
 */
package app.ui;

import app.agent3.Browsing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FlightCardContent implements Function2 {
    public final boolean $loading;
    public final FlightCardActions $state;
    public final boolean $compact;
    public final N.b0_2 $imageBitmap;
    public final Browsing $flight;

    public FlightCardContent(boolean loading, FlightCardActions agentUiActions, boolean compact, N.b0_2 imageBitmap, Browsing browsing) {
        this.$loading = loading;
        this.$state = agentUiActions;
        this.$compact = compact;
        this.$imageBitmap = imageBitmap;
        this.$flight = browsing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // The card is skipped only when the low two bits of the flags equal 2 and composer.x()
        // returns true; then just composer.K() runs. For flags 6 the low bits are 2, so the skip
        // is possible, while for flags 3 they are 3 and the card is always built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            // 12 is reused as the argument for the element passed to s.e_2.b after the image box,
            // and 10 is reused as the y.e_2.a argument for the box, so changing either value
            // affects more than one place.
            float outerPadding = 12;
            float innerPadding = 10;
            Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(companion, outerPadding, innerPadding, 8, innerPadding);
            Z.h_2 verticalCenter = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, verticalCenter, composer, 48);
            int rowHash = composer.P;
            N.m0_2 rowLocals = composer.m();
            Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            // Each node below follows the same sequence: composer.U(), then creation through the
            // node factory when composer.O_3 is set or d0() otherwise, then policy, locals, hash
            // and modifier. The setter objects are fetched once from x0.j_2 and shared by all
            // three nodes.
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.T(setPolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.T(setLocals, composer, rowLocals);
            x0.h_2 setHash = x0.j_2.g;
            // The hash setter runs only on the O_3 path or when composer.G() returns something
            // other than the current hash; otherwise this write is skipped.
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(rowHash))) {
                l.c_2.n(rowHash, composer, rowHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, rowMaterialized);
            s.n0_2 rowScope = s.n0_2.a;
            Z.q_2 boxModifier = androidx.compose.foundation.a_2.b(Z1.y_2.g(androidx.compose.foundation.layout.c_2.l(companion, 40, 64),
                    y.e_2.a(innerPadding)), ((AppColors) composer.k(AppTheme.localColors)).cardBackground, app.graphics.J_2.a);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int boxHash = composer.P;
            N.m0_2 boxLocals = composer.m();
            Z.q_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setPolicy, composer, boxPolicy);
            N.d_2.T(setLocals, composer, boxLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(boxHash))) {
                l.c_2.n(boxHash, composer, boxHash, setHash);
            }
            N.d_2.T(setModifier, composer, boxMaterialized);
            // The bitmap is read inside the box on every pass; when it is null, the box is still
            // emitted with its modifier but stays empty.
            g0.f_2 image = (g0.f_2) this.$imageBitmap.getValue();
            // This group is opened before the null check and closed by p(false) after it, on both
            // outcomes, so the group calls stay balanced whether or not an image exists.
            composer.Q(-1084173004);
            if (image != null) {
                v0.M_2 contentScale = v0.i_2.a;
                Z.i_2 centerAlignment = Z.b_2.b;
                Z1.y_2.b(image, null, androidx.compose.foundation.layout.c_2.c(companion, 1.0f), centerAlignment, contentScale, composer, 28080, 224);
            }
            composer.p(false);
            // p(true) ends the box node opened above, so the elements that follow are its siblings
            // inside the outer node.
            composer.p(true);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, outerPadding));
            Z.q_2 weighted = rowScope.a(companion, true);
            composer.Q(219115209);
            // The semantics lambda is created only when G() returns the N.l_2.a sentinel, and it
            // is then stored with a0. Later passes therefore reuse the same SemanticsBlock(8)
            // instance instead of allocating a new one.
            Object rememberedBlock = composer.G();
            if (rememberedBlock == N.l_2.a) {
                rememberedBlock = new SemanticsBlock(8);
                composer.a0(rememberedBlock);
            }
            Function1 semanticsBlock = (Function1) rememberedBlock;
            composer.p(false);
            Z.q_2 columnModifier = E0.m_2.b(weighted, false, semanticsBlock);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setPolicy, composer, columnPolicy);
            N.d_2.T(setLocals, composer, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(columnHash))) {
                l.c_2.n(columnHash, composer, columnHash, setHash);
            }
            N.d_2.T(setModifier, composer, columnMaterialized);
            Browsing flight = this.$flight;
            String text = AppStateUtils.resolveText(AppStateUtils.titleOf(flight), composer);
            N.Y0_2 localTypography = K.o4_2.a;
            G0.M_2 titleStyle = ((K.n4) composer.k(localTypography)).i;
            K.f4_2.b(text, null, 0L, 0L, null, L0.z_2.o, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608,
                    3120, 55262);
            boolean compact = this.$compact;
            String string;
            // Compact takes priority over the note. The note-based string appears only when not
            // compact and the agent noted why it handed the browser over (asked); otherwise the subtitle is resolved from the flight.
            if (compact) {
                // Each branch opens a group under its own key, and the single p(false) after the
                // if-chain closes whichever group was opened.
                composer.Q(-1084152989);
                string = q6.b_2.K(2131755140, composer);
            } else if (flight.asked != null) {
                composer.Q(-1084150742);
                string = q6.b_2.K(2131755122, composer);
            } else {
                composer.Q(-1084148344);
                string = AppStateUtils.resolveText(AppStateUtils.subtitleOf(flight), composer);
            }
            composer.p(false);
            G0.M_2 subtitleStyle = ((K.n4) composer.k(localTypography)).l;
            K.f4_2.b(string, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, subtitleStyle, composer, 0, 3120, 55290);
            // Closes the text column, so the buttons that follow belong to the outer node and sit
            // after the column.
            composer.p(true);
            boolean loading = this.$loading;
            FlightCardActions state = this.$state;
            // Loading is tested before compact, so a loading card shows only the primary action
            // with the loading content, even when compact is set. Compact then pairs the primary
            // action with compactAction and its icon, and the default case pairs it with
            // secondaryAction.
            if (loading) {
                composer.Q(-1796614740);
                K.Z0_2.b(state.primaryAction, null, false, null, null, null, null, null, null, FlightCardSingletons.loadingButton, composer, 805306368, 510);
                composer.p(false);
            } else if (compact) {
                composer.Q(-1796480045);
                K.Z0_2.k(state.primaryAction, null, false, null, null, null, null, null, null, FlightCardSingletons.compactPrimary, composer, 805306368, 510);
                V.b_2 compactIcon = FlightCardSingletons.compactIcon;
                K.Z0_2.g(state.compactAction, null, false, null, null, compactIcon, composer, 196608, 30);
                composer.p(false);
            } else {
                composer.Q(-1796208361);
                K.Z0_2.k(state.primaryAction, null, false, null, null, null, null, null, null, FlightCardSingletons.primaryButton, composer, 805306368, 510);
                V.b_2 secondaryIcon = FlightCardSingletons.secondaryIcon;
                K.Z0_2.g(state.secondaryAction, null, false, null, null, secondaryIcon, composer, 196608, 30);
                composer.p(false);
            }
            // Closes the outer node; every button branch has already closed its own group before
            // this point.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
