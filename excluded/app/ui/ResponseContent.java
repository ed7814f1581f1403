/*
 * Renders a response card in one of two layouts, chosen by whether response is null. Without a
 * response it shows a row with an animated avatar dot, the ResponseBody column and, while
 * isLoading, a trailing button. With a response it shows the image loaded from response.source
 * over a themed background, an overlay while isLoading, and the ResponseBody text below. Both
 * layouts call ComposeUtils.ResponseBody with the same responseState and callbacks, so the body
 * text appears either way.
 */
package app.ui;

import app.model.AgentResponse;
import app.model.ResponseImage;
import app.tasks.ContentLambda;

/**
 * Two-argument function object taking the composer and change bits; its fields are set once in the
 * constructor and never written here.
 */
public final class ResponseContent implements J5.e_2 {

    /**
     * Null selects the avatar-row layout; non-null supplies both the image source and the
     * description passed alongside it.
     */
    public final ResponseImage response;

    public final AgentUiActions callbacks;

    /**
     * Passed only to StateSetter, whose result becomes the image loader's state callback.
     */
    public final N.c0_2 onRetry;

    public final AgentResponse responseState;

    /**
     * Adds the trailing button in the null-response layout and the corner overlay in the image
     * layout.
     */
    public final boolean isLoading;



    public ResponseContent(ResponseImage response, boolean isLoading, N.c0_2 onRetry, AgentUiActions callbacks, AgentResponse responseState) {
        this.response = response;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.callbacks = callbacks;
        this.responseState = responseState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // As with ChatMessageContent, low bits equal to 2 together with composer.x() true skip
        // everything except composer.K(); every composer.Q, composer.R and composer.U below is
        // matched by a later composer.p or B.b_2.s call.
        if ((changed & 3) != 2 || !composer.x()) {
            Z.i_2 center = Z.b_2.e;
            N.W_2 empty = N.l_2.a;
            Z.g_2 start = Z.b_2.t;
            AgentUiActions callbacks = this.callbacks;
            Z.n_2 modifierCompanion = Z.n_2.a;
            AgentResponse responseState = this.responseState;
            ResponseImage response = this.response;
            boolean isLoading = this.isLoading;
            if (response == null) {
                composer.Q(-1832169830);
                float rowPadding = 12;
                // The third value is 4 while isLoading and 16 otherwise, the same case in which
                // the trailing button joins the row; the other values are 14, 12 and 12.
                Z.q_2 paddingModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 14, rowPadding, isLoading ? (float) 4 : 16, rowPadding);
                Z.h_2 centerVertically = Z.b_2.q;
                // The row gap reuses rowPadding, so changing it moves the padding and the gap
                // together.
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(rowPadding), centerVertically, composer, 54);
                int rowHash = composer.P;
                N.n0_2 rowLocalMap = composer.m();
                Z.q_2 rowModifier = Z.a_2.d(composer, paddingModifier);
                x0.k_2.m_3.getClass();
                x0.i_2 nodeFactory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.V(setMeasurePolicy, composer, rowPolicy);
                x0.h_2 setLocalMap = x0.j_2.e;
                N.d_2.V(setLocalMap, composer, rowLocalMap);
                x0.h_2 setHash = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), rowHash)) {
                    l.a_2.p(rowHash, composer, rowHash, setHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.V(setModifier, composer, rowModifier);
                s.n0_2 rowScope = s.n0_2.a;
                // The avatar modifier combines 36 with AppColors.avatarBackground and shape
                // y.e_2.a; the AnimatedDot inside gets a null state, unlike the THINKING state
                // used for chat messages.
                Z.q_2 avatarModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36), AppColors.avatarBackground, y.e_2.a, 4);
                v0.H boxPolicy = s.r_2.e(center, false);
                int boxHash = composer.P;
                N.n0_2 boxLocalMap = composer.m();
                Z.q_2 boxModifier = Z.a_2.d(composer, avatarModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, boxPolicy);
                N.d_2.V(setLocalMap, composer, boxLocalMap);
                if (composer.O_3 || !K5.l_2.a(composer.G(), boxHash)) {
                    l.a_2.p(boxHash, composer, boxHash, setHash);
                }
                N.d_2.V(setModifier, composer, boxModifier);
                AnimatedDot.Show(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 24), null, false, false, composer, 6, 14);
                // composer.p(true) pairs with the box's composer.U(), so the column emitted next
                // is a sibling of the box within the row.
                composer.p(true);
                Z.q_2 weightedModifier = androidx.compose.foundation.layout.a_2.o(rowScope.a(modifierCompanion, 1.0F, true), 0.0F, 2, 0.0F, 0.0F, 13);
                s.w_2 columnPolicy = s.v_2.a(s.m_2.g(4), start, composer, 6);
                int columnHash = composer.P;
                N.n0_2 columnLocalMap = composer.m();
                Z.q_2 columnModifier = Z.a_2.d(composer, weightedModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, columnPolicy);
                N.d_2.V(setLocalMap, composer, columnLocalMap);
                if (composer.O_3 || !K5.l_2.a(composer.G(), columnHash)) {
                    l.a_2.p(columnHash, composer, columnHash, setHash);
                }
                N.d_2.V(setModifier, composer, columnModifier);
                ComposeUtils.ResponseBody(responseState, callbacks, composer, 0);
                composer.p(true);
                composer.Q(1497834493);
                if (isLoading) {
                    composer.Q(1497835441);
                    // ResponseAction is rebuilt only when callbacks or responseState changed or
                    // nothing was stored yet; otherwise the stored object is reused.
                    boolean argsChanged = composer.h(callbacks) | composer.h(responseState);
                    Object rememberedAction = composer.G();
                    if (argsChanged || rememberedAction == empty) {
                        rememberedAction = new ResponseAction(callbacks, responseState, 1);
                        composer.a0(rememberedAction);
                    }
                    J5.a_2 onClick = (J5.a_2) rememberedAction;
                    composer.p(false);
                    // ResponseSingletons.buttonContent is a static field, so every card passes the
                    // same content object.
                    K.Z0_2.h(onClick, null, false, null, null, ResponseSingletons.buttonContent, composer, 196608, 30);
                }
                B.b_2.s(composer, false, true, false);
            } else {
                composer.Q(-1833545052);
                // The image branch opens a column holding the image box and, after it, the padded
                // text column.
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, start, composer, 0);
                int columnHash = composer.P;
                N.n0_2 columnLocalMap = composer.m();
                Z.q_2 columnModifier = Z.a_2.d(composer, modifierCompanion);
                x0.k_2.m_3.getClass();
                x0.i_2 nodeFactory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.V(setMeasurePolicy, composer, columnPolicy);
                x0.h_2 setLocalMap = x0.j_2.e;
                N.d_2.V(setLocalMap, composer, columnLocalMap);
                x0.h_2 setHash = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), columnHash)) {
                    l.a_2.p(columnHash, composer, columnHash, setHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.V(setModifier, composer, columnModifier);
                Z.q_2 imageModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                        1.7777778F, false);
                N.a1_2 localColors = K.h0_2.a;
                Z.q_2 imageBackground = androidx.compose.foundation.a_2.b(imageModifier, ((K.f0_2) composer.k(localColors)).r, g0.J_2.a);
                v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
                int boxHash = composer.P;
                N.n0_2 boxLocalMap = composer.m();
                Z.q_2 boxModifier = Z.a_2.d(composer, imageBackground);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, boxPolicy);
                N.d_2.V(setLocalMap, composer, boxLocalMap);
                if (composer.O_3 || !K5.l_2.a(composer.G(), boxHash)) {
                    l.a_2.p(boxHash, composer, boxHash, setHash);
                }
                N.d_2.V(setModifier, composer, boxModifier);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                v0.M_2 contentScale = v0.i_2.a;
                Z.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                composer.Q(1869913916);
                N.c0_2 onRetry = this.onRetry;
                // StateSetter is rebuilt only when onRetry changes. A non-null result is wrapped
                // in an ImageStateCallback, and a null one passes no callback to the loader.
                boolean stateChanged = composer.f(onRetry);
                Object rememberedSetter = composer.G();
                if (stateChanged || rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(onRetry, 6);
                    composer.a0(rememberedSetter);
                }
                J5.c_2 onImageState = (J5.c_2) rememberedSetter;
                composer.p(false);
                // The two composer.R calls are matched by the two composer.p(false) calls that
                // follow the image call.
                composer.R(1693837359);
                p2.w_2 imageLoader = p2.x_2.a;
                o2.f_2 platformContext = p2.x_2.g(p2.y_2.a, composer);
                composer.R(-1481548872);
                // The request combines response.source with the shared loader and a context
                // obtained through the composer. It is then rendered with response.description,
                // fillModifier, the Z.b_2.e alignment and contentScale.
                p2.p_2 request = new p2.p_2(response.source, imageLoader, platformContext);
                z2.e_2 defaultFilter = p2.D_2.b;
                i6.i_2 transform = p2.n_2.B;
                ImageStateCallback stateCallback;
                if (onImageState != null) {
                    stateCallback = new ImageStateCallback(null, null, onImageState, 10);
                } else {
                    stateCallback = null;
                }
                p2.x_2.a(request, response.description, fillModifier, transform, stateCallback, center, contentScale, 1.0F, null, 1, true, composer, 1573248, 0);
                composer.p(false);
                composer.p(false);
                composer.Q(1869921464);
                // While isLoading, a surface of shape y.e_2.a is placed in the box through
                // boxScope at Z.b_2.c, with modifiers taking 8 and 36 and a color from the theme's
                // p value and 0.85F. Its content is ContentLambda(11, callbacks, responseState),
                // so the overlay uses the same callbacks and state as ResponseBody.
                if (isLoading) {
                    y.d_2 shape = y.e_2.a;
                    long overlayColor = g0.s_2.b(0.85F, ((K.f0_2) composer.k(localColors)).p);
                    K.W3_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.k(boxScope.a(modifierCompanion,
                            Z.b_2.c), 8), 36), shape, overlayColor, 0L, 0.0F, 0.0F, null,
                            V.c_2.b(-1632932043, new ContentLambda(11, callbacks, responseState), composer), composer, 12582912, 120);
                }
                composer.p(false);
                composer.p(true);
                // horizontalPadding, 16, is passed as both the first and third value, with 12
                // second and 14 last.
                float horizontalPadding = 16;
                Z.q_2 textPadding = androidx.compose.foundation.layout.a_2.n(modifierCompanion, horizontalPadding, 12, horizontalPadding, 14);
                s.w_2 textColumnPolicy = s.v_2.a(s.m_2.g(4), start, composer, 6);
                int textHash = composer.P;
                N.n0_2 textLocalMap = composer.m();
                Z.q_2 textModifier = Z.a_2.d(composer, textPadding);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, textColumnPolicy);
                N.d_2.V(setLocalMap, composer, textLocalMap);
                if (composer.O_3 || !K5.l_2.a(composer.G(), textHash)) {
                    l.a_2.p(textHash, composer, textHash, setHash);
                }
                N.d_2.V(setModifier, composer, textModifier);
                // Renders below the image with the same arguments as in the null-response row.
                ComposeUtils.ResponseBody(responseState, callbacks, composer, 0);
                B.b_2.s(composer, true, true, false);
            }
        } else {
            composer.K();
        }
        return u5.z_2.a;
    }
}
