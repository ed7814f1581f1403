/*
 * Draws one of several small agent and briefing screen pieces, picked by the integer kind given at
 * construction. invoke takes the composer and a changed-flags integer, then branches on kind, and
 * kind 6 hands off to renderItem. The three Object fields hold different types for each kind, so
 * whoever builds an instance must pass values that match the kind it chooses. Most branches set up
 * row or column nodes, reuse click and semantics lambdas that were stored earlier through G() and
 * a0(), and emit text and buttons. joinNames turns a list of source keys into one line of names
 * for kind 4.
 */
package app.ui;

import android.content.Context;

import dev.dalmedor.app.R;
import app.agent3.Origin;
import app.agent3.Browsing;
import app.agent.SemanticsLambda;
import app.voice.BriefingRun;
import app.voice.MyDaySnapshot;
import app.voice.SectionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and final, so an instance always draws the same piece with the same
 * inputs. The instance is called through the two-argument invoke of J5.e_2.
 */
public final class MessageContentLambda implements J5.e_2 {
    /**
     * Picks the branch in invoke. Values 0 through 7 each have their own case. Any other value,
     * negative ones included, goes to the default lawn prompt branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: u5.j_2-compatible value or any object (0), N.c0_2 (1, 3, 7),
     * AgentUiState (2), MyDaySnapshot (4), BriefingRun (5), Browsing (6) and y0.a0_2
     * (default).
     */
    public final Object item;
    /**
     * Only kind 6 uses this as a Z.q_2 modifier. Other kinds read it as AgentUiActions (1), a
     * J5.a_2 click callback (2), a J5.c_2 handler (3), a Context (4), a MyDaySnapshot (5), a
     * J5.e_2 (7) or a String (default). Kind 0 only compares it with item by reference.
     */
    public final Object modifier;
    /**
     * Its type also depends on kind: a u5.j_2 (0), a String (1), AgentUiActions (2, 4, 5, 6),
     * N.c0_2 holding text or choice state (3, 7, default).
     */
    public final Object state;

    /**
     * kind comes last in the parameters but is stored first. The three objects are stored exactly
     * as passed, with no checks, so a mismatched type fails only later at a cast inside invoke.
     */
    public MessageContentLambda(Object item, Object modifier, Object state, int kind) {
        this.kind = kind;
        this.item = item;
        this.modifier = modifier;
        this.state = state;
    }

    // Joins the display names of the source types whose keys appear in the list.
    public static final String joinNames(Context context, List list) {
        C5.b_2 entries = SectionType.entries;
        ArrayList destination = new ArrayList<>();
        // Walks SourceType.entries in their declared order, so the names come out in that order
        // and not in the order of list. For example, with entries A, B, C and list holding the
        // keys of C and A, destination becomes [A, C].
        K5.b_2 iterator = new K5.b_2(entries, 7);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Each entry is tested once with List.contains. A key repeated in list still adds its
            // entry only once, and a key that matches no entry is simply dropped. An empty list
            // leaves destination empty.
            if (list.contains(((SectionType) next).key)) {
                destination.add(next);
            }
        }
        // The list handed to K0 holds SourceType objects, not keys. SourceNameLambda with the
        // context gives the text for each one, and ", " is placed between them.
        return v5.m_2.K0(destination, ", ", null, null, new SourceNameLambda(context, 1), 30);
    }

    /**
     * Body for kind 6. item is the Browsing, state is the AgentUiActions and modifier is the
     * text modifier. The layout checks run in a fixed order: control ASKED, control USER, question
     * pending, running, then idle. The first match wins, so control ASKED with a non-null question
     * still draws the ASKED layout.
     */
    private final Object renderItem(Object p0, Object p1) {
        N.p_2 composer = (N.p_2) p0;
        // This is the skip check used by every case. With changed = 6, 6 & 3 = 2, so if x() also
        // returns true only K() runs and nothing is drawn. With changed = 5, 5 & 3 = 1, and the
        // piece always renders.
        if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Browsing browsingState = (Browsing) this.item;
            Origin actionStatus = browsingState.control;
            Origin actionStatus2 = Origin.ASKED;
            Z.g_2 startAlignment = Z.b_2.t;
            Z.h_2 centerVertically = Z.b_2.r;
            AgentUiActions agentUiActions = (AgentUiActions) this.state;
            Z.n_2 emptyModifier = Z.n_2.a;
            // onDismiss is used by the dismiss buttons in the ASKED and question layouts.
            // onConfirm is used by the ASKED and USER confirm buttons.
            J5.a_2 neglect = agentUiActions.onDismissBrowser;
            J5.a_2 actionCallback = agentUiActions.onTakeBrowser;
            // ASKED layout: a column padded with 16 and 10 holds a title, the browse hint, and a
            // row with the status bar plus confirm and dismiss buttons.
            if (actionStatus == actionStatus2) {
                composer.Q(-1305931928);
                Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(emptyModifier, (float) 16, (float) 10);
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, startAlignment, composer, 0);
                // Each row or column node in this file is set up with the same steps. First read P
                // and m(), and build the modifier from it. Then call U(), followed by l(factory)
                // when O_3 is set, or d0() otherwise. Then set the policy, locals, key hash and
                // modifier in that order.
                int keyHash = composer.P;
                N.n0_2 locals = composer.m();
                Z.q_2 columnModifier = Z.a_2.d(composer, padded);
                x0.i_2 factory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.V(setMeasurePolicy, composer, columnPolicy);
                x0.h_2 setLocals = x0.j_2.e;
                N.d_2.V(setLocals, composer, locals);
                x0.h_2 setKeyHash = x0.j_2.g;
                // The key hash is written only on the O_3 path or when the value read by G() no
                // longer equals keyHash. Otherwise the earlier value is kept.
                if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                    l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.V(setModifier, composer, columnModifier);
                composer.Q(-2026685289);
                String str = browsingState.task;
                // A set task is shown as the title. A null task falls back to the status message
                // for this browsing state, so the title always has text.
                if (str == null) {
                    str = ActionCards.resolveText(ActionCards.statusMessageFor(browsingState), composer);
                }
                composer.p(false);
                N.a1_2 typography = K.n4_2.a;
                G0.M_2 titleStyle = ((K.m4_2) composer.k(typography)).i;
                L0.y_2 fontWeight = L0.y_2.p;
                // The title uses the modifier field and font weight L0.y_2.p on top of style i.
                // The hint below it uses style l and colour s, with no modifier.
                K.e4_2.b(str, (Z.q_2) this.modifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65500);
                String hint = S3.u0.W(R.string.browse_hint, composer);
                G0.M_2 hintStyle = ((K.m4_2) composer.k(typography)).l;
                K.e4_2.b(hint, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                Z.q_2 topPadded = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, (float) 6, 0.0f, 0.0f, 13);
                // This row puts a gap of 8 between children and passes centerVertically. The same
                // spacing is used in the question row below.
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g((float) 8), centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                N.n0_2 rowLocals = composer.m();
                Z.q_2 rowModifier = Z.a_2.d(composer, topPadded);
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, rowPolicy);
                N.d_2.V(setLocals, composer, rowLocals);
                if (composer.O_3 || !K5.l_2.a(composer.G(), rowKeyHash)) {
                    l.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                N.d_2.V(setModifier, composer, rowModifier);
                // The status bar comes first, then confirm on K.Z0_2.b and dismiss on K.Z0_2.l,
                // each with its own fixed AgentBarButtonContent label.
                ActionCards.drawStatusBar(browsingState, agentUiActions, composer, 0);
                K.Z0_2.b(actionCallback, null, false, null, null, null, null, null, null, AgentBarButtonContent.askedConfirm, composer, 805306368, 510);
                K.Z0_2.l(neglect, null, false, null, null, null, null, null, null, AgentBarButtonContent.askedDismiss, composer, 805306368, 510);
                B.b_2.s(composer, true, true, false);
            } else {
                Origin actionStatus3 = Origin.USER;
                s.n0_2 rowScope = s.n0_2.a;
                Z.q_2 textModifier = (Z.q_2) this.modifier;
                // USER layout: a single row with the status bar, then the status message weighted
                // 1.0 so it fills the remaining width, then only a confirm button. This layout has
                // no dismiss button.
                if (actionStatus == actionStatus3) {
                    composer.Q(-1305903771);
                    float f = (float) 8;
                    Z.q_2 padded = androidx.compose.foundation.layout.a_2.n(emptyModifier, (float) 4, f, (float) 16, f);
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    N.n0_2 locals = composer.m();
                    Z.q_2 rowModifier = Z.a_2.d(composer, padded);
                    x0.i_2 factory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.V(x0.j_2.f, composer, rowPolicy);
                    N.d_2.V(x0.j_2.e, composer, locals);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                        l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d_2.V(x0.j_2.d, composer, rowModifier);
                    ActionCards.drawStatusBar(browsingState, agentUiActions, composer, 0);
                    String resolveText = ActionCards.resolveText(ActionCards.statusMessageFor(browsingState), composer);
                    G0.M_2 textStyle = ((K.m4_2) composer.k(K.n4_2.a)).k;
                    K.e4_2.b(resolveText, rowScope.a(textModifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                    K.Z0_2.b(actionCallback, null, false, null, null, null, null, null, null, AgentBarButtonContent.userConfirm, composer, 805306368, 510);
                    composer.p(true);
                    composer.p(false);
                } else if (browsingState.question != null) {
                    composer.Q(-1305882979);
                    float f2 = (float) 8;
                    Z.q_2 padded = androidx.compose.foundation.layout.a_2.n(emptyModifier, (float) 16, f2, f2, f2);
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(f2), centerVertically, composer, 54);
                    int keyHash = composer.P;
                    N.n0_2 locals = composer.m();
                    Z.q_2 rowModifier = Z.a_2.d(composer, padded);
                    x0.i_2 factory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.V(x0.j_2.f, composer, rowPolicy);
                    N.d_2.V(x0.j_2.e, composer, locals);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                        l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d_2.V(x0.j_2.d, composer, rowModifier);
                    String resolveText2 = ActionCards.resolveText(ActionCards.statusMessageFor(browsingState), composer);
                    G0.M_2 textStyle = ((K.m4_2) composer.k(K.n4_2.a)).k;
                    // Unlike the USER row, this text call passes 2 in two parameters and a
                    // different trailing mask. The weighted modifier is the same.
                    K.e4_2.b(resolveText2, rowScope.a(textModifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55292);
                    K.Z0_2.b(agentUiActions.onOpenBrowser, null, false, null, null, null, null, null, null, AgentBarButtonContent.questionAnswer, composer, 805306368, 510);
                    K.Z0_2.l(neglect, null, false, null, null, null, null, null, null, AgentBarButtonContent.questionDismiss, composer, 805306368, 510);
                    composer.p(true);
                    composer.p(false);
                } else if (browsingState.running) {
                    composer.Q(-1305862853);
                    Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(emptyModifier, (float) 16, (float) 10);
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.c, startAlignment, composer, 0);
                    int keyHash = composer.P;
                    N.n0_2 locals = composer.m();
                    Z.q_2 columnModifier = Z.a_2.d(composer, padded);
                    x0.i_2 factory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.V(x0.j_2.f, composer, columnPolicy);
                    N.d_2.V(x0.j_2.e, composer, locals);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                        l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d_2.V(x0.j_2.d, composer, columnModifier);
                    String resolveText3 = ActionCards.resolveText(ActionCards.progressMessageFor(browsingState), composer);
                    N.a1_2 typography = K.n4_2.a;
                    G0.M_2 textStyle = ((K.m4_2) composer.k(typography)).k;
                    K.e4_2.b(resolveText3, (Z.q_2) this.modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55292);
                    String stopHint = S3.u0.W(R.string.agent_orb_stop_hint, composer);
                    G0.M_2 hintStyle = ((K.m4_2) composer.k(typography)).l;
                    K.e4_2.b(stopHint, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Q(-1305847333);
                    float f3 = (float) 4;
                    Z.q_2 padded = androidx.compose.foundation.layout.a_2.n(emptyModifier, f3, f3, (float) 16, f3);
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    N.n0_2 locals = composer.m();
                    Z.q_2 rowModifier = Z.a_2.d(composer, padded);
                    x0.i_2 factory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.V(x0.j_2.f, composer, rowPolicy);
                    N.d_2.V(x0.j_2.e, composer, locals);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                        l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d_2.V(x0.j_2.d, composer, rowModifier);
                    ActionCards.drawStatusBar(browsingState, agentUiActions, composer, 0);
                    String resolveText4 = ActionCards.resolveText(ActionCards.progressMessageFor(browsingState), composer);
                    G0.M_2 textStyle = ((K.m4_2) composer.k(K.n4_2.a)).k;
                    long j = ((K.f0_2) composer.k(K.h0_2.a)).s;
                    K.e4_2.b(resolveText4, (Z.q_2) this.modifier, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    composer.p(true);
                    composer.p(false);
                }
            }
        }
        // Every path, the skipped one included, returns the same u5.z_2.a, so the caller cannot
        // tell which layout was drawn.
        return u5.z_2.a;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case casts p0 to the composer and p1 to a Number before anything else. A wrong
        // argument type fails there, before any drawing.
        switch (kind) {
            case 0: {
                N.p_2 composer = (N.p_2) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return u5.z_2.a;
                }
                // item and modifier are compared with ==, not equals. Two distinct objects that
                // are equal still give false. state must be a u5.j_2, because it is cast to one
                // for FlowSet.
                K.J2_2.a.b(item == modifier, null, V.c_2.b(739307849, new ModeLabelContent((u5.j_2) state, 0), composer), composer, 3456, 2);
                return u5.z_2.a;
            }
            case 1: {
                N.p_2 composer = (N.p_2) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return u5.z_2.a;
                }
                // Lambda caching pattern: the value read by G() is reused unless a change check
                // returns true or the value is the N.l_2.a sentinel. In that case a new object is
                // built and stored with a0(), so the same instance survives passes whose inputs
                // did not change.
                composer.Q(-584098405);
                N.c0_2 itemState = (N.c0_2) item;
                boolean f = composer.f(itemState);
                AgentUiActions agentUiActions = (AgentUiActions) modifier;
                // The checks are joined with | rather than ||, so h() still runs when f() already
                // returned true. Every change check is called on every pass.
                boolean invalid = f | composer.h(agentUiActions);
                Object cached = composer.G();
                if (invalid || cached == N.l_2.a) {
                    cached = new AlertState(2, itemState, agentUiActions);
                    composer.a0(cached);
                }
                J5.a_2 actionCallback = (J5.a_2) cached;
                composer.p(false);
                composer.Q(-584093033);
                String str = (String) state;
                boolean f2 = composer.f(str);
                Object cached2 = composer.G();
                if (f2 || cached2 == N.l_2.a) {
                    // The semantics lambda depends only on the string in state. It is rebuilt only
                    // when that string changes, or when nothing was stored yet.
                    cached2 = new SemanticsLambda(str, 5);
                    composer.a0(cached2);
                }
                J5.c_2 actionHandler = (J5.c_2) cached2;
                composer.p(false);
                // The cached semantics handler is attached to the button through E0.m_2.b. The
                // click runs the cached AlertState callback, and the label comes from
                // ActionRowContent.
                K.Z0_2.l(actionCallback, E0.m_2.b(Z.n_2.a, false, actionHandler), false, null, null, null, null, null, null, ActionRowContent.buttonLabel, composer, 805306368, 508);
                return u5.z_2.a;
            }
            case 2: {
                N.p_2 composer = (N.p_2) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return u5.z_2.a;
                }
                // Profile row: an account icon, a weighted column with name and email, and at the
                // end an optional plan badge.
                Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, (float) 12, (float) 10);
                Z.h_2 centerVertically = Z.b_2.r;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                int keyHash = composer.P;
                N.n0_2 locals = composer.m();
                Z.q_2 rowModifier = Z.a_2.d(composer, padded);
                x0.i_2 factory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.V(setMeasurePolicy, composer, rowPolicy);
                x0.h_2 setLocals = x0.j_2.e;
                N.d_2.V(setLocals, composer, locals);
                x0.h_2 setKeyHash = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                    l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.V(setModifier, composer, rowModifier);
                s.n0_2 rowScope = s.n0_2.a;
                // The account icon is built once and cached.
                l0.f_2 icon = a.a_2.b;
                // On first use the field is null. The vector is then built from two filled paths
                // and stored in a.a_2.b, and every later call, from any instance, draws that
                // stored icon directly.
                if (icon == null) {
                    l0.e_2 builder = new l0.e_2("Outlined.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = l0.G.a;
                    long color = g0.s_2.b;
                    g0.T_2 fill = new g0.T_2(color);
                    S4.m5_2 path = B.b_2.d(12.0f, 2.0f);
                    path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.l(4.48f, 10.0f, 10.0f, 10.0f);
                    path.l(10.0f, -4.48f, 10.0f, -10.0f);
                    path.k(17.52f, 2.0f, 12.0f, 2.0f);
                    path.a();
                    path.i(7.35f, 18.5f);
                    path.b(8.66f, 17.56f, 10.26f, 17.0f, 12.0f, 17.0f);
                    path.l(3.34f, 0.56f, 4.65f, 1.5f);
                    path.b(15.34f, 19.44f, 13.74f, 20.0f, 12.0f, 20.0f);
                    path.k(8.66f, 19.44f, 7.35f, 18.5f);
                    B.b_2.t(path, 18.14f, 17.12f, 18.14f, 17.12f);
                    path.b(16.45f, 15.8f, 14.32f, 15.0f, 12.0f, 15.0f);
                    path.l(-4.45f, 0.8f, -6.14f, 2.12f);
                    path.h(0.0f, 0.0f);
                    path.b(4.7f, 15.73f, 4.0f, 13.95f, 4.0f, 12.0f);
                    path.c(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                    path.l(8.0f, 3.58f, 8.0f, 8.0f);
                    path.b(20.0f, 13.95f, 19.3f, 15.73f, 18.14f, 17.12f);
                    path.a();
                    l0.e_2.a(builder, path.a, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                    g0.T_2 fill2 = new g0.T_2(color);
                    S4.m5_2 path2 = B.b_2.d(12.0f, 6.0f);
                    path2.c(-1.93f, 0.0f, -3.5f, 1.57f, -3.5f, 3.5f);
                    path2.k(10.07f, 13.0f, 12.0f, 13.0f);
                    path2.l(3.5f, -1.57f, 3.5f, -3.5f);
                    path2.k(13.93f, 6.0f, 12.0f, 6.0f);
                    path2.a();
                    path2.i(12.0f, 11.0f);
                    path2.c(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    path2.k(11.17f, 8.0f, 12.0f, 8.0f);
                    path2.l(1.5f, 0.67f, 1.5f, 1.5f);
                    path2.k(12.83f, 11.0f, 12.0f, 11.0f);
                    path2.a();
                    l0.e_2.a(builder, path2.a, "", fill2, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                    icon = builder.b();
                    a.a_2.b = icon;
                }
                // The icon is drawn with a 34 size modifier, and s.e_2.b then adds an item with a
                // 10 size modifier before the text column.
                K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, (float) 34), 0L, composer, 432, 8);
                s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(Z.n_2.a, (float) 10));
                // The column is weighted 1.0 in the row scope, so it takes the width left over
                // beside the icon and the badge.
                Z.q_2 weighted = rowScope.a(Z.n_2.a, 1.0f, true);
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                int columnKeyHash = composer.P;
                N.n0_2 columnLocals = composer.m();
                Z.q_2 columnModifier = Z.a_2.d(composer, weighted);
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, columnPolicy);
                N.d_2.V(setLocals, composer, columnLocals);
                if (composer.O_3 || !K5.l_2.a(composer.G(), columnKeyHash)) {
                    l.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                N.d_2.V(setModifier, composer, columnModifier);
                // In kind 2, item is the AgentUiState that supplies the name, email and plan data.
                AgentUiState uiState = (AgentUiState) item;
                String str = uiState.managedUserDisplayName;
                composer.Q(-1427102608);
                // A null profileName falls back to a fixed string resource. A non-null name, even
                // an empty one, is shown as given.
                String str2 = str == null ? S3.u0.W(R.string.google_profile, composer) : str;
                composer.p(false);
                N.a1_2 typography = K.n4_2.a;
                G0.M_2 titleStyle = ((K.m4_2) composer.k(typography)).k;
                K.e4_2.b(str2, null, 0L, 0L, null, L0.y_2.o, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55262);
                composer.Q(-1427089757);
                String str3 = uiState.managedUserEmail;
                // The email line is drawn only when profileEmail is non-null. Without it the
                // column holds just the name.
                if (str3 != null) {
                    G0.M_2 emailStyle = ((K.m4_2) composer.k(typography)).l;
                    K.e4_2.b(str3, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, emailStyle, composer, 0, 3120, 55290);
                }
                composer.p(false);
                composer.p(true);
                composer.Q(-141783359);
                // A badge needs both Plans.hasPlan and a non-null label from Plans.planLabel. If
                // either fails, the row ends after the text column.
                if (PlanScreens.isRemoteManaged(uiState)) {
                    PlansUiState plan = uiState.plans;
                    String label = PlanScreens.getStatusLabel(plan, composer);
                    if (label != null) {
                        boolean active = PlanScreens.isFreeStatus(plan);
                        // The badge description is plan_badge_on formatted with the label. It is
                        // used only as semantics text, not drawn.
                        String badgeDescription = S3.u0.X(R.string.plan_badge_on, new Object[]{label}, composer);
                        y.d_2 shape = y.e_2.a;
                        long j;
                        // An active plan takes colour a from K.h0_2.a. An inactive plan takes
                        // inactiveBadge from the app's theme colours.
                        if (active) {
                            composer.Q(-1427055285);
                            j = ((K.f0_2) composer.k(K.h0_2.a)).a;
                        } else {
                            composer.Q(-1427054324);
                            j = ((AppColors) composer.k(AppTheme.lightPaletteLocal)).accent;
                        }
                        composer.p(false);
                        composer.Q(-1427051988);
                        boolean f3 = composer.f(badgeDescription);
                        Object cached = composer.G();
                        if (f3 || cached == N.l_2.a) {
                            cached = new SemanticsLambda(badgeDescription, 6);
                            composer.a0(cached);
                        }
                        J5.c_2 semantics = (J5.c_2) cached;
                        composer.p(false);
                        Z.q_2 chipModifier = E0.m_2.b(Z.n_2.a, false, semantics);
                        composer.Q(-1427061067);
                        // Here the modifier field is a click callback. Together with the
                        // AgentUiActions from state it builds ActionUndoInfo, which is rebuilt
                        // when either object changes.
                        J5.a_2 onPlanClick = (J5.a_2) modifier;
                        boolean f4 = composer.f(onPlanClick);
                        AgentUiActions agentUiActions = (AgentUiActions) state;
                        boolean invalid = f4 | composer.h(agentUiActions);
                        Object cachedClick = composer.G();
                        if (invalid || cachedClick == N.l_2.a) {
                            cachedClick = new MenuActionCallback((I5.a_2) onPlanClick, agentUiActions, 2);
                            composer.a0(cachedClick);
                        }
                        J5.a_2 actionCallback = (J5.a_2) cachedClick;
                        composer.p(false);
                        // The badge content receives the same label and active flag as the colour
                        // choice, so the text and the colour always agree.
                        K.W3_2.c(actionCallback, chipModifier, false, shape, j, 0L, 0.0f, null, null, V.c_2.b(-779596484, new PlanBadgeContent(label, 0, active), composer), composer, 0, 996);
                    }
                }
                composer.p(false);
                composer.p(true);
                return u5.z_2.a;
            }
            case 3: {
                N.p_2 composer = (N.p_2) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return u5.z_2.a;
                }
                N.c0_2 textState = (N.c0_2) state;
                // The text in textState is passed through S5.p_2.f1, and the button is enabled
                // only when the result has length above 0. This is recomputed on every pass, so it
                // follows each change in the text.
                boolean length = S5.p_2.f1((String) textState.getValue()).toString().length() > 0;
                composer.Q(-1498200985);
                N.c0_2 itemState = (N.c0_2) item;
                boolean f5 = composer.f(itemState);
                J5.c_2 actionHandler = (J5.c_2) modifier;
                // Three checks are joined with |. The callback is rebuilt when the item state,
                // handler or text state object changes. The callback reads the text through the
                // state object, so a change in the text alone does not require a rebuild.
                boolean invalid = f5 | composer.f(actionHandler) | composer.f(textState);
                Object cached = composer.G();
                if (invalid || cached == N.l_2.a) {
                    cached = new ActionRunnable((I5.c_2) actionHandler, (N.b0_2) itemState, (N.b0_2) textState);
                    composer.a0(cached);
                }
                J5.a_2 actionCallback2 = (J5.a_2) cached;
                composer.p(false);
                K.Z0_2.l(actionCallback2, null, length, null, null, null, null, null, null, ButtonsKt.submitButtonContent, composer, 805306368, 506);
                return u5.z_2.a;
            }
            case 4: {
                N.p_2 composer = (N.p_2) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return u5.z_2.a;
                }
                composer.Q(1416864377);
                MyDaySnapshot myDaySnapshot = (MyDaySnapshot) item;
                // In kind 4, item is the MyDaySnapshot and modifier is the Context used to resolve
                // source names.
                boolean empty = myDaySnapshot.failedSources.isEmpty();
                Context context = (Context) modifier;
                if (!empty) {
                    // Example: if repliedSources holds the keys of two known sources, joinNames
                    // gives their names joined with ", ", and replied_to_form wraps them. An empty
                    // list skips the line entirely.
                    K.e4_2.b(S3.u0.X(R.string.replied_to_form, new Object[]{joinNames(context, myDaySnapshot.failedSources)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.m4_2) composer.k(K.n4_2.a)).k, composer, 0, 0, 65534);
                }
                composer.p(false);
                composer.Q(1416871353);
                List list = myDaySnapshot.missingSources;
                // The pending line works the same way with needs_your_reply. Both lines, one of
                // them, or neither may appear.
                if (!list.isEmpty()) {
                    K.e4_2.b(S3.u0.X(R.string.needs_your_reply, new Object[]{joinNames(context, list)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.m4_2) composer.k(K.n4_2.a)).k, composer, 0, 0, 65534);
                }
                composer.p(false);
                // The block with gap 8 and ComposableSwitchLambda(4, snapshot, actions) always
                // follows, even when neither line above was drawn.
                s.K_2.a(null, s.m_2.g((float) 8), null, 0, 0, null, V.c_2.b(1033137379, new ComposableSwitchLambda(4, myDaySnapshot, (AgentUiActions) state), composer), composer, 1572912, 61);
                return u5.z_2.a;
            }
            case 5: {
                N.p_2 composer = (N.p_2) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return u5.z_2.a;
                }
                // Message choice: if allSourcesOff is true, all_sources_off is shown whatever
                // finishedAt holds. If it is false and finishedAt is set, check_complete is shown.
                // If it is false and finishedAt is null, check_partial is shown. modifier must be
                // a MyDaySnapshot, but it is read only when allSourcesOff is false.
                K.e4_2.b(S3.u0.W(((BriefingRun) item).allSourcesOff() ? R.string.briefing_all_sources_off : ((MyDaySnapshot) modifier).since != null ? R.string.briefing_check_complete : R.string.briefing_check_partial, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // The briefing button is always shown under the message and calls onBriefingAction
                // from the AgentUiActions in state.
                K.Z0_2.l(((AgentUiActions) state).onBriefingAction, null, false, null, null, null, null, null, null, BriefingSlots.h, composer, 805306368, 510);
                return u5.z_2.a;
            }
            case 6: {
                // Kind 6 keeps its body in renderItem, which repeats the same skip check itself.
                return renderItem(p0, p1);
            }
            case 7: {
                N.p_2 composer = (N.p_2) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return u5.z_2.a;
                }
                composer.Q(-1960267117);
                N.c0_2 selectionState = (N.c0_2) item;
                // All three state objects are change keys. Replacing any of them rebuilds the
                // ChatActionLambda that the confirm button runs.
                boolean f10 = composer.f(selectionState);
                J5.e_2 installerChoiceLambda = (J5.e_2) modifier;
                boolean f11 = f10 | composer.f(installerChoiceLambda);
                N.c0_2 state2 = (N.c0_2) state;
                boolean invalid = f11 | composer.f(state2);
                Object cached = composer.G();
                if (invalid || cached == N.l_2.a) {
                    cached = new ActionRunnable((N.b0_2) selectionState, (I5.e_2) installerChoiceLambda, (N.b0_2) state2);
                    composer.a0(cached);
                }
                J5.a_2 actionCallback3 = (J5.a_2) cached;
                composer.p(false);
                // Confirm is enabled only while selectionState holds a non-null value, so nothing
                // can be confirmed before a choice is made.
                K.Z0_2.l(actionCallback3, null, selectionState.getValue() != null, null, null, null, null, null, null, ConfirmButtonContent.buttonLabel, composer, 805306368, 506);
                return u5.z_2.a;
            }
            default: {
                N.p_2 composer = (N.p_2) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return u5.z_2.a;
                }
                // Every kind outside 0 to 7 lands here. item must be a y0.a0_2, modifier a String
                // and state an N.c0_2, or a cast fails.
                Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, (float) 20, (float) 8);
                Z.g_2 centerHorizontally = Z.b_2.u;
                // A column with centred children holds a row, which has the prompt text and the
                // confirm button with gap 16. Below the row comes D.p0_2.c with text built from
                // the modifier string.
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, centerHorizontally, composer, 48);
                int keyHash = composer.P;
                N.n0_2 locals = composer.m();
                Z.q_2 columnModifier = Z.a_2.d(composer, padded);
                x0.i_2 factory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.V(setMeasurePolicy, composer, columnPolicy);
                x0.h_2 setLocals = x0.j_2.e;
                N.d_2.V(setLocals, composer, locals);
                x0.h_2 setKeyHash = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                    l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.V(setModifier, composer, columnModifier);
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g((float) 16), Z.b_2.r, composer, 54);
                int rowKeyHash = composer.P;
                N.n0_2 rowLocals = composer.m();
                Z.q_2 rowModifier = Z.a_2.d(composer, Z.n_2.a);
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, rowPolicy);
                N.d_2.V(setLocals, composer, rowLocals);
                if (composer.O_3 || !K5.l_2.a(composer.G(), rowKeyHash)) {
                    l.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                N.d_2.V(setModifier, composer, rowModifier);
                String str = S3.u0.W(R.string.lawn_done_prompt, composer);
                G0.M_2 promptStyle = ((K.m4_2) composer.k(K.n4_2.a)).m;
                K.e4_2.b(str, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, promptStyle, composer, 0, 0, 65530);
                String sureLabel = S3.u0.W(R.string.yes_im_sure, composer);
                composer.Q(-1396134108);
                y0.b0_2 host = (y0.b0_2) item;
                // The host is checked with h() while the string and state use f(). All three
                // results are joined with |, so every check runs on every pass.
                boolean h = composer.h(host);
                String str2 = (String) modifier;
                boolean f12 = h | composer.f(str2);
                N.c0_2 state3 = (N.c0_2) state;
                boolean f13 = f12 | composer.f(state3);
                Object cached = composer.G();
                if (f13 || cached == N.l_2.a) {
                    // The click lambda captures the host, the string and the state object. It is
                    // rebuilt whenever any of them changes, or when nothing was stored yet.
                    cached = new ActionRunnable(host, str2, state3, 8);
                    composer.a0(cached);
                }
                J5.a_2 actionCallback4 = (J5.a_2) cached;
                composer.p(false);
                composer.Q(-1396126504);
                boolean f14 = composer.f(sureLabel);
                Object cachedSemantics = composer.G();
                if (f14 || cachedSemantics == N.l_2.a) {
                    // The semantics label is the resolved yes_im_sure text, keyed on that string,
                    // so a different resolved text builds a new lambda.
                    cachedSemantics = new SemanticsLambda(sureLabel, 26);
                    composer.a0(cachedSemantics);
                }
                J5.c_2 actionHandler2 = (J5.c_2) cachedSemantics;
                composer.p(false);
                // The button content is built from the same state3 object the click lambda writes
                // through, so the content and the action share that state.
                K.Z0_2.l(actionCallback4, E0.m_2.b(Z.n_2.a, false, actionHandler2), false, null, null, null, null, null, null, V.c_2.b(-1865840034, new LabelContent((N.b0_2) state3, 2), composer), composer, 805306368, 508);
                composer.p(true);
                // TextContentLambda gets the same modifier string the click lambda uses, so the
                // text below the row and the confirm action refer to the same value.
                D.p0_2.c(null, V.c_2.b(-2086841636, new LabelContent2(str2, 10), composer), composer, 48);
                composer.p(true);
                return u5.z_2.a;
            }
        }
    }
}
