/*
 * Renders the body of a review or usage-limit dialog as a composable lambda. It builds a padded
 * column whose first child is a header row (icon, headline, optional dismiss button), followed by
 * a title line, an optional stored moments count, an optional formatted date, one summary per
 * usage window and an optional full-width action button. Every choice comes from the flags and
 * state captured in the constructor, so one instance always yields the same layout for a given
 * state. The code keeps every composer.Q call paired with a later composer.p(false), and each
 * composer.U node block with a composer.p(true); keep that pairing when adding or removing
 * branches.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * All inputs are final fields set once, so each call to invoke reads one fixed snapshot of the
 * flags that pick the icon, headline and optional rows.
 */
public final class ReviewDialogContent implements J5.e_2 {
    public final AgentUiState state;
    public final app.agent2.ErrorInfo kind;
    /**
     * Gates the moments line, the date line and the action button; when false, none of the three
     * can appear.
     */
    public final boolean canAsk;
    public final boolean hasIssue;
    /**
     * When true, the usage info title replaces the kind-based title, and the flag can also make
     * the date line and the action button appear.
     */
    public final boolean showStats;
    /**
     * A raw list whose elements are cast to Z4.UsageWindow while rendering, so any other element
     * type fails with a ClassCastException.
     */
    public final List items;
    public final boolean pending;
    public final AgentUiActions viewModel;
    public final boolean isSuccess;
    public final boolean isLimited;
    /**
     * May be null, in which case the header row gets no dismiss button.
     */
    public final J5.a_2 onDismiss;

    public ReviewDialogContent(AgentUiState state, app.agent2.ErrorInfo kind, boolean canAsk, boolean hasIssue,
            boolean showStats, List items, boolean pending, AgentUiActions viewModel,
            boolean isSuccess, boolean isLimited, J5.a_2 onDismiss) {
        this.state = state;
        this.kind = kind;
        this.canAsk = canAsk;
        this.hasIssue = hasIssue;
        this.showStats = showStats;
        this.items = items;
        this.pending = pending;
        this.viewModel = viewModel;
        this.isSuccess = isSuccess;
        this.isLimited = isLimited;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // Only the low two bits of the int flags are tested, so for example 6 gives 6 & 3 == 2;
        // together with composer.x() being true, that path calls composer.K() and emits no layout.
        if ((3 & ((Number) obj2).intValue()) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16);
            // The same spacing value serves twice: as the gap between column children and as the
            // width of the spacer placed after the icon.
            float spacing = 10;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(spacing), Z.b_2.t, composer, 6);
            int columnHash = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, paddedModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            // Column node block: a node comes from nodeFactory when composer.O_3 is true, then the
            // measure policy, locals, hash and modifier are applied in that order.
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, columnLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnHash)) {
                l.a_2.p(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, columnModifier);
            Z.h_2 alignment = Z.b_2.r;
            // The row block repeats the column's sequence with the same factory and setters, but
            // it uses the bare modifier, so the padding is applied only once, on the column.
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, alignment, composer, 48);
            int rowHash = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, modifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, rowPolicy);
            N.d_2.V(setLocals, composer, rowLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowHash)) {
                l.a_2.p(rowHash, composer, rowHash, setHash);
            }
            N.d_2.V(setModifier, composer, rowModifier);
            s.n0_2 rowScope = s.n0_2.a;
            boolean hasIssue = this.hasIssue;
            boolean pending = this.pending;
            boolean isSuccess = this.isSuccess;
            // The icon vectors are built once and cached
            l0.f_2 icon;
            // Icon priority is isSuccess first, then the hourglass when neither hasIssue nor
            // pending holds, otherwise b2.q_2.s(); for example hasIssue=false with pending=true
            // falls through to the last branch.
            if (isSuccess) {
                icon = j2.f_2.p;
                // The static field is assigned only after the build, so the path below runs only
                // while the field is still null, normally on the first success render in the
                // process.
                if (icon == null) {
                    l0.e_2 builder = new l0.e_2("Outlined.PersonAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = l0.G.a;
                    g0.T_2 fill = new g0.T_2(g0.s_2.b);
                    S4.m5_2 path = B.b_2.d(15.0F, 12.0F);
                    path.c(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.l(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.l(-4.0F, 1.79F, -4.0F, 4.0F);
                    path.l(1.79F, 4.0F, 4.0F, 4.0F);
                    path.a();
                    path.i(15.0F, 6.0F);
                    path.c(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                    path.l(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.l(-2.0F, -0.9F, -2.0F, -2.0F);
                    path.l(0.9F, -2.0F, 2.0F, -2.0F);
                    path.a();
                    path.i(15.0F, 14.0F);
                    path.c(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                    path.n(2.0F);
                    path.f(16.0F);
                    path.n(-2.0F);
                    path.c(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.a();
                    path.i(9.0F, 18.0F);
                    path.c(0.22F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
                    path.c(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
                    path.g(9.0F, 18.0F);
                    path.a();
                    path.i(6.0F, 15.0F);
                    path.n(-3.0F);
                    path.f(3.0F);
                    path.n(-2.0F);
                    path.g(6.0F, 10.0F);
                    path.g(6.0F, 7.0F);
                    path.g(4.0F, 7.0F);
                    path.n(3.0F);
                    path.g(1.0F, 10.0F);
                    path.n(2.0F);
                    path.f(3.0F);
                    path.n(3.0F);
                    path.a();
                    // The finished path list is attached with the fill built from g0.s_2.b before
                    // builder.b() produces the vector that gets cached.
                    l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                    icon = builder.b();
                    j2.f_2.p = icon;
                }
            } else if (!hasIssue && !pending) {
                icon = S3.u0.e;
                // Same lazy pattern as the success icon, using the static field S3.u0.e as the
                // cache.
                if (icon == null) {
                    l0.e_2 builder = new l0.e_2("Outlined.HourglassEmpty", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = l0.G.a;
                    g0.T_2 fill = new g0.T_2(g0.s_2.b);
                    S4.m5_2 path = new S4.m5_2();
                    path.i(6.0F, 2.0F);
                    path.n(6.0F);
                    path.f(0.01F);
                    path.g(6.0F, 8.01F);
                    path.g(10.0F, 12.0F);
                    path.h(-4.0F, 4.0F);
                    path.h(0.01F, 0.01F);
                    path.g(6.0F, 16.01F);
                    path.g(6.0F, 22.0F);
                    path.f(12.0F);
                    path.n(-5.99F);
                    path.f(-0.01F);
                    path.g(18.0F, 16.0F);
                    path.h(-4.0F, -4.0F);
                    path.h(4.0F, -3.99F);
                    path.h(-0.01F, -0.01F);
                    path.g(18.0F, 8.0F);
                    path.g(18.0F, 2.0F);
                    path.g(6.0F, 2.0F);
                    path.a();
                    path.i(16.0F, 16.5F);
                    path.g(16.0F, 20.0F);
                    path.g(8.0F, 20.0F);
                    path.n(-3.5F);
                    path.h(4.0F, -4.0F);
                    path.h(4.0F, 4.0F);
                    path.a();
                    path.i(12.0F, 11.5F);
                    path.h(-4.0F, -4.0F);
                    path.g(8.0F, 4.0F);
                    path.f(8.0F);
                    path.n(3.5F);
                    path.h(-4.0F, 4.0F);
                    path.a();
                    l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                    icon = builder.b();
                    S3.u0.e = icon;
                }
            } else {
                icon = b2.q_2.s();
            }
            N.a1_2 colorSchemeKey = K.h0_2.a;
            // The icon tint comes from the color scheme looked up through colorSchemeKey, and the
            // same field later colors the moments text.
            long tint = ((K.f0_2) composer.k(colorSchemeKey)).a;
            K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, composer, 432, 0);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing));
            boolean showStats = this.showStats;
            // Headline priority is isSuccess, then isLimited, hasIssue, showStats, pending, then
            // the default; for example isSuccess=false, isLimited=false and hasIssue=true select
            // 2131755778 even when showStats is also true.
            int headlineRes = isSuccess ? 2131755777 : this.isLimited ? 2131755781 : hasIssue ? 2131755778 : showStats ? 2131755779 : pending ? 2131755780 : 2131755776;
            K.e4_2.b(S3.u0.W(headlineRes, composer), rowScope.a(modifier, 1.0F, true), 0L, 0L, null, L0.y_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036);
            composer.Q(-360959878);
            J5.a_2 onDismiss = this.onDismiss;
            if (onDismiss != null) {
                K.Z0_2.h(onDismiss, null, false, null, null, ReviewComposables.dismissIcon, composer, 196608, 30);
            }
            composer.p(false);
            // Pairs with the row's composer.U() block, so everything added after this sits in the
            // column below the header.
            composer.p(true);
            AgentUiState state = this.state;
            app.miri.agent.LocalQuotaStatus usageInfo = state.localQuota;
            Number timestamp = null;
            String title = usageInfo != null ? usageInfo.message : null;
            // A title from usageInfo is used only when showStats is true; otherwise it is dropped
            // and the kind-based fallback below applies, and the same fallback is used when
            // usageInfo or its title is null.
            if (!showStats) {
                title = null;
            }
            composer.Q(625597899);
            app.agent2.ErrorInfo kind = this.kind;
            // The fallback title is chosen by kind's ordinal: 0 through 5 each map to a resource
            // and any other ordinal throws C0.e_2, so adding an enum constant without a case here
            // breaks rendering.
            if (title == null) {
                K5.l_2.e(kind, "kind");
                title = S3.u0.W(switch (kind.ordinal()) {
                    case 0 -> 2131755769;
                    case 1 -> 2131755773;
                    case 2 -> 2131755770;
                    case 3 -> 2131755782;
                    case 4 -> 2131755771;
                    case 5 -> 2131755772;
                    default -> throw new C0.e_2();
                }, composer);
            }
            composer.p(false);
            N.a1_2 typographyKey = K.n4_2.a;
            K.e4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.m4_2) composer.k(typographyKey)).k, composer, 0, 0, 65534);
            composer.Q(625603511);
            N.W_2 empty = N.l_2.a;
            boolean canAsk = this.canAsk;
            // The moments line is considered only when canAsk holds and either kind is BUDGET or
            // hasIssue is true; for example canAsk=true, a non-BUDGET kind and hasIssue=false skip
            // it entirely.
            if (canAsk && (kind == app.agent2.ErrorInfo.BUDGET || hasIssue)) {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                composer.Q(625607696);
                // The count is recomputed only when the context check is true or the slot still
                // holds the empty marker, so the preferences file is not reread on every pass.
                boolean contextChanged = composer.f(context);
                Object remembered = composer.G();
                // Reads the stored review moment count once per context
                if (contextChanged || remembered == empty) {
                    K5.l_2.e(context, "context");
                    // Reads the "play_review" preferences from the application context in mode 0;
                    // a missing "moments" key yields 0.
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("play_review", 0);
                    int moments = sharedPreferences.getInt("moments", 0);
                    sharedPreferences.getLong("first_at", 0L);
                    sharedPreferences.getLong("asked_at", 0L);
                    sharedPreferences.getInt("asks", 0);
                    remembered = moments;
                    composer.a0(remembered);
                }
                int momentCount = ((Number) remembered).intValue();
                composer.p(false);
                // The count line appears only from two moments upward: a stored 1 shows nothing,
                // while 3 shows the formatted string with 3 as its argument.
                if (momentCount >= 2) {
                    String momentsText = S3.u0.X(2131755774, new Object[]{momentCount}, composer);
                    G0.M_2 momentsStyle = ((K.m4_2) composer.k(typographyKey)).i;
                    K.e4_2.b(momentsText, null, ((K.f0_2) composer.k(colorSchemeKey)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, momentsStyle, composer, 0, 0, 65530);
                }
            }
            composer.p(false);
            composer.Q(625622170);
            // The date line needs showStats, canAsk and a non-null timestamp; a null usageInfo
            // leaves timestamp null, so nothing is shown.
            if (showStats && canAsk) {
                app.miri.agent.LocalQuotaStatus usageInfo2 = state.localQuota;
                if (usageInfo2 != null) {
                    timestamp = usageInfo2.resetsAt;
                }
                if (timestamp != null) {
                    Object[] formatArgs = new Object[1];
                    long timestampValue = timestamp.longValue();
                    // Takes the first locale of the current configuration, so the date is
                    // formatted for the user's primary language setting.
                    Locale locale = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
                    K5.l_2.d(locale, "get(...)");
                    formatArgs[0] = ComposeUtils.formatDate(timestampValue, locale);
                    String statsText = S3.u0.X(2131755775, formatArgs, composer);
                    G0.M_2 statsStyle = ((K.m4_2) composer.k(typographyKey)).l;
                    K.e4_2.b(statsText, null, ((K.f0_2) composer.k(colorSchemeKey)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statsStyle, composer, 0, 0, 65530);
                }
            }
            composer.p(false);
            composer.Q(625633922);
            // One summary per element, in list order; an empty list adds nothing.
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                ComposeUtils.WindowUsageSummary((app.agent2.UsageWindow) it.next(), composer, 0);
            }
            composer.p(false);
            composer.Q(625636648);
            if (canAsk) {
                M4.BackendMode remote = M4.BackendMode.REMOTE;
                // The button needs canAsk and then a REMOTE backend mode, showStats or pending;
                // for example canAsk=true, a non-REMOTE mode, showStats=false and pending=false
                // hide it.
                if (state.codexBackendMode == remote || (showStats || pending)) {
                    s.g0_2 contentPadding = K.D_2.a;
                    N.a1_2 buttonColorKey = K.h0_2.a;
                    K.C_2 buttonColors = K.D_2.a(((K.f0_2) composer.k(buttonColorKey)).a, ((K.f0_2) composer.k(buttonColorKey)).b, 0L, 0L, composer, 12);
                    Z.q_2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.Q(625640911);
                    AgentUiActions agentUiActions = this.viewModel;
                    // The handler is rebuilt when the view model or any of the three flags it
                    // captures changes. The non-short-circuit | means every check runs on every
                    // pass.
                    boolean changed = composer.h(agentUiActions) | composer.g(hasIssue) | composer.g(showStats) | composer.g(pending);
                    Object onClick = composer.G();
                    if (changed || onClick == empty) {
                        onClick = new ReviewButtonClick(agentUiActions, hasIssue, showStats, pending);
                        composer.a0(onClick);
                    }
                    J5.a_2 clickAction = (J5.a_2) onClick;
                    composer.p(false);
                    K.Z0_2.b(clickAction, fillModifier, false, null, buttonColors, null, null, null, null, V.c_2.b(-72587198, new ToggleLabelContent(3, isSuccess), composer), composer, 805306416, 492);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        // Returns the unit value whichever branch ran, including the branch that only calls
        // composer.K().
        return u5.z_2.a;
    }
}
