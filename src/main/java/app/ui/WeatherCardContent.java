/*
 * Compose content for a message card built from an InAppMessage label and AgentUiActions. A null
 * CardState selects the compact row and a non-null one the image layout; stickerActive adds an
 * overlay or an icon button inside the chosen layout. Each layout node is emitted with the same
 * inline call sequence, repeated once per node, so a node has to be edited as a whole block.
 */
package app.ui;

import app.media.CardState;
import app.messages.InAppMessage;
import app.agent.MainScreenContent;

public final class WeatherCardContent implements I5.e_2 {
    public final CardState $state;
    public final boolean $stickerActive;
    public final N.b0_2 $stickerFocused;
    public final AgentUiActions $vm;
    public final InAppMessage $modifier;

    public WeatherCardContent(final CardState cardState, final boolean stickerActive, final N.b0_2 stickerFocused, final AgentUiActions chatViewModel, final InAppMessage labelStyle) {
        this.$state = cardState;
        this.$stickerActive = stickerActive;
        this.$stickerFocused = stickerFocused;
        this.$vm = chatViewModel;
        this.$modifier = labelStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final N.p_2 composer = (N.p_2) obj;
        // Drawing is skipped with composer.K() only when the low two bits of the second argument
        // equal 2 and composer.x() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            final Z.i_2 contentAlignment = Z.b_2.e;
            final N.V_2 empty = N.l_2.a;
            final Z.g_2 horizontalAlignment = Z.b_2.t;
            final AgentUiActions vm = this.$vm;
            final Z.n_2 modifier = Z.n_2.a;
            final InAppMessage label = this.$modifier;
            final CardState state = this.$state;
            final boolean stickerActive = this.$stickerActive;
            if (state != null) {
                // Card with an image on top and the text column below
                composer.Q(-1833545052);
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, horizontalAlignment, composer, 0);
                // Node emission sequence used for every node below: take composer.P as key hash,
                // then composer.m() and the modifier from Z.a_2.d, then call composer.U(). After
                // that, create through nodeFactory when composer.O_3 is set or call composer.d0()
                // otherwise, and finally apply measure policy, local map, key hash and modifier
                // through N.d_2.T in that order.
                int keyHash = composer.P;
                N.m0_2 localMap = composer.m();
                Z.q_2 materialized = Z.a_2.d(composer, modifier);
                x0.i_2 nodeFactory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                x0.h_2 setCompositionContext = x0.j_2.e;
                N.d_2.T(setCompositionContext, composer, localMap);
                x0.h_2 setCompositeKeyHash = x0.j_2.g;
                // The key hash goes through l.c_2.n only when composer.O_3 is set or the value
                // from composer.G() differs from keyHash.
                if (composer.O_3 || !J5.l_2.a(composer.G(), keyHash)) {
                    l.c_2.n(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.T(setModifier, composer, materialized);
                Z.q_2 imageFrame = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                        1.7777778F, false);
                N.Y0_2 colorSchemeLocal = K.i0_2.a;
                // The image box background uses field r of the K.g0_2 read through
                // composer.k(K.i0_2.a), with app.graphics.J_2.a.
                Z.q_2 boxModifier = androidx.compose.foundation.a_2.b(imageFrame, ((K.g0_2) composer.k(colorSchemeLocal)).r, app.graphics.J_2.a);
                v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
                int boxKeyHash = composer.P;
                N.m0_2 boxLocalMap = composer.m();
                Z.q_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(setMeasurePolicy, composer, boxPolicy);
                N.d_2.T(setCompositionContext, composer, boxLocalMap);
                if (composer.O_3 || !J5.l_2.a(composer.G(), boxKeyHash)) {
                    l.c_2.n(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                N.d_2.T(setModifier, composer, boxMaterialized);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                v0.M_2 contentScale = v0.i_2.a;
                Z.q_2 imageModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                composer.Q(1869913916);
                N.b0_2 stickerFocused = this.$stickerFocused;
                boolean changedFocus = composer.f(stickerFocused);
                Object cachedCallback = composer.G();
                // MultiActionHandler(stickerFocused, 3) is reused across calls and is rebuilt,
                // then stored with composer.a0, only when composer.f reports stickerFocused
                // changed or the slot holds N.l_2.a.
                if (changedFocus || cachedCallback == empty) {
                    cachedCallback = new MultiActionHandler(stickerFocused, 3);
                    composer.a0(cachedCallback);
                }
                I5.c_2 onSuccess = (I5.c_2) cachedCallback;
                composer.p(false);
                composer.R(1693837359);
                o2.w_2 equalityDelegate = o2.x_2.a;
                n2.f_2 imageLoader = o2.x_2.g(o2.y_2.a, composer);
                composer.R(-1481548872);
                // The image request is built from state.model. The cached callback becomes the
                // third argument of ImageStateHandler with 9 and is passed as the state handler,
                // together with state.contentDescription.
                o2.p_2 request = new o2.p_2(state.model, equalityDelegate, imageLoader);
                y2.e_2 defaultDelegate = o2.D_2.b;
                f6.g_2 transform = o2.n_2.B;
                ImageStateHandler onState;
                if (onSuccess != null) {
                    onState = new ImageStateHandler(null, null, onSuccess, 9);
                } else {
                    onState = null;
                }
                o2.x_2.a(request, state.contentDescription, imageModifier, transform, onState, contentAlignment, contentScale, 1.0F, null, 1, true, composer, 1573248, 0);
                // These two p(false) calls match the two composer.R calls opened before the
                // request.
                composer.p(false);
                composer.p(false);
                composer.Q(1869921464);
                // The overlay is emitted only when stickerActive. Its content is
                // MainScreenContent(10, vm, label) passed through V.c_2.b with key -1632932043,
                // and its container value comes from g0.s_2.b with 0.85F and field p.
                if (stickerActive) {
                    y.d_2 shape = y.e_2.a;
                    long containerColor = g0.s_2.b(0.85F, ((K.g0_2) composer.k(colorSchemeLocal)).p);
                    K.X3_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier,
                            Z.b_2.c), 8), 36), shape, containerColor, 0L, 0.0F, 0.0F, null,
                            V.c_2.b(-1632932043, new MainScreenContent(10, vm, label), composer), composer, 12582912, 120);
                }
                composer.p(false);
                // This p(true) follows the box content and matches the node opened for
                // boxModifier. The text column is opened only after it.
                composer.p(true);
                float horizontalPadding = 16;
                // The same 16 is passed as first and third value, with 12 and 14 between them.
                Z.q_2 textPadding = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 12, horizontalPadding, 14);
                s.w_2 textPolicy = s.v_2.a(s.m_2.g(4), horizontalAlignment, composer, 6);
                int textKeyHash = composer.P;
                N.m0_2 textLocalMap = composer.m();
                Z.q_2 textMaterialized = Z.a_2.d(composer, textPadding);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(setMeasurePolicy, composer, textPolicy);
                N.d_2.T(setCompositionContext, composer, textLocalMap);
                if (composer.O_3 || !J5.l_2.a(composer.G(), textKeyHash)) {
                    l.c_2.n(textKeyHash, composer, textKeyHash, setCompositeKeyHash);
                }
                N.d_2.T(setModifier, composer, textMaterialized);
                // CardDetails gets the same label and vm in both branches; only the layout around
                // it differs.
                ButtonsKt.CardDetails(label, vm, composer, 0);
                B.b_2.s(composer, true, true, false);
            } else {
                // Compact row: icon box, text column and an optional icon button
                composer.Q(-1832169830);
                float verticalPadding = 12;
                // The third value is 4 with stickerActive and 16 without. For example, an active
                // sticker gives 14, 12, 4, 12. The same 12 also sets the row spacing through
                // s.m_2.g.
                Z.q_2 rowPadding = androidx.compose.foundation.layout.a_2.n(modifier, 14, verticalPadding, stickerActive ? (float) 4 : 16, verticalPadding);
                Z.h_2 centerVertically = Z.b_2.q;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(verticalPadding), centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                N.m0_2 rowLocalMap = composer.m();
                Z.q_2 rowMaterialized = Z.a_2.d(composer, rowPadding);
                x0.i_2 nodeFactory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                x0.h_2 setCompositionContext = x0.j_2.e;
                N.d_2.T(setCompositionContext, composer, rowLocalMap);
                x0.h_2 setCompositeKeyHash = x0.j_2.g;
                if (composer.O_3 || !J5.l_2.a(composer.G(), rowKeyHash)) {
                    l.c_2.n(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.T(setModifier, composer, rowMaterialized);
                s.n0_2 rowScope = s.n0_2.a;
                // The icon box modifier passes modifier and 36 through c_2.k, then applies
                // PlanScreens.gradientBrush with y.e_2.a.
                Z.q_2 iconBoxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 36), PlanScreens.gradientBrush,
                        y.e_2.a, 4);
                v0.H iconBoxPolicy = s.r_2.e(contentAlignment, false);
                int iconKeyHash = composer.P;
                N.m0_2 iconLocalMap = composer.m();
                Z.q_2 iconMaterialized = Z.a_2.d(composer, iconBoxModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(setMeasurePolicy, composer, iconBoxPolicy);
                N.d_2.T(setCompositionContext, composer, iconLocalMap);
                if (composer.O_3 || !J5.l_2.a(composer.G(), iconKeyHash)) {
                    l.c_2.n(iconKeyHash, composer, iconKeyHash, setCompositeKeyHash);
                }
                N.d_2.T(setModifier, composer, iconMaterialized);
                // The indicator is the icon box's only child, and the p(true) right after it ends
                // that node before the text column starts.
                ProgressBlobs.BlobProgressIndicator(androidx.compose.foundation.layout.c_2.k(modifier, 24), null, false, false, composer, 6, 14);
                composer.p(true);
                // Only the text column goes through rowScope.a with true; the icon box does not.
                Z.q_2 textModifier = androidx.compose.foundation.layout.a_2.o(rowScope.a(modifier, true), 0.0F, 2, 0.0F, 0.0F, 13);
                s.w_2 textPolicy = s.v_2.a(s.m_2.g(4), horizontalAlignment, composer, 6);
                int textKeyHash = composer.P;
                N.m0_2 textLocalMap = composer.m();
                Z.q_2 textMaterialized = Z.a_2.d(composer, textModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(setMeasurePolicy, composer, textPolicy);
                N.d_2.T(setCompositionContext, composer, textLocalMap);
                if (composer.O_3 || !J5.l_2.a(composer.G(), textKeyHash)) {
                    l.c_2.n(textKeyHash, composer, textKeyHash, setCompositeKeyHash);
                }
                N.d_2.T(setModifier, composer, textMaterialized);
                ButtonsKt.CardDetails(label, vm, composer, 0);
                // This p(true) ends the text column, so the optional icon button is emitted after
                // it inside the row.
                composer.p(true);
                composer.Q(1497834493);
                // The icon button appears only when stickerActive. Its NavActionRunnable(vm,
                // label, 1) is rebuilt only when composer.h flags vm or label as changed, or when
                // the slot holds N.l_2.a.
                if (stickerActive) {
                    composer.Q(1497835441);
                    boolean changedInputs = composer.h(vm) | composer.h(label);
                    Object cachedClick = composer.G();
                    if (changedInputs || cachedClick == empty) {
                        cachedClick = new NavActionRunnable(vm, label, 1);
                        composer.a0(cachedClick);
                    }
                    I5.a_2 onClick = (I5.a_2) cachedClick;
                    composer.p(false);
                    K.Z0_2.g(onClick, null, false, null, null, ComposableHolder22.iconButtonContent, composer, 196608, 30);
                }
                // The compact branch ends with false as the second argument, while the image
                // branch passes true.
                B.b_2.s(composer, false, true, false);
            }
        }
        // Every path, the skip path included, returns t5.z_2.a.
        return t5.z_2.a;
    }
}
