/*
 * Renders the body of one of fifteen buttons, chosen by the kind fixed at construction, from
 * fields of one AgentUiState that no branch writes. The framework calls d with a scope (or, for
 * kind 11, an action), a composer and an int of flag bits. Most branches first fold a change bit
 * for their first argument into those flags. Each branch then either calls composer.K() and draws
 * nothing, or looks up labels and passes them, an icon and a state flag to ButtonsKt.ButtonContent
 * or to text and icon calls. Every branch returns the same t5.z_2.a value.
 */
package app.ui;

import app.tasks.BackendMode;
import app.agent2.RuntimePhase;
import java.util.Iterator;

/**
 * One class serves every button through its three-argument d method, so buttons built from it
 * differ only in kind and in the state they read.
 */
public final class ButtonContent2 implements I5.f_2 {
    /**
     * Selects the branch of d. Values 0 to 13 have their own case, and any other value, negative
     * ones included, runs the default case.
     */
    public final /* synthetic */ int kind;
    /**
     * Source of every flag, label choice and list the branches use. The fields are read again on
     * each call, so a redraw sees their values at that moment.
     */
    public final /* synthetic */ AgentUiState state;

    public /* synthetic */ ButtonContent2(AgentUiState agentUiState, int i) {
        this.kind = i;
        this.state = agentUiState;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        Z.n_2 companion = Z.n_2.a;
        // Change bit that is ORed into the flags when their bits 6 are clear. It stays 4 if
        // composer.f(scope) is true and drops to 2 otherwise. Because it is a local, a value set
        // in one call never carries into the next.
        int i = 4;
        t5.z_2 unit = t5.z_2.a;
        AgentUiState state = this.state;
        switch (this.kind) {
            case 0: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$TextButton");
                // Worked example: flags 0 with composer.f(scope) false become 2, and 2 & 19 is 2,
                // not 18, so the button is drawn. Flags 16 with the same result become 18, and
                // only then is composer.x() consulted.
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                // The K() path needs bits 16 and 2 set, bit 1 clear, and composer.x() returning
                // true. Any other combination draws the content.
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    // The deleting flag is the second argument and no colour is given. Across this
                    // class the last argument is 16 wherever the colour is null, 8 wherever the
                    // description is null, and 0 when both are given. Only bits 2, 4 and 8 of the
                    // flags are forwarded.
                    ButtonsKt.ButtonContent(scope, state.isDeletingAccount, a2.q_2.n(), q6.b_2.K(2131755792, composer), q6.b_2.K(2131755921, composer), null, composer, intValue & 14, 16);
                }
                return unit;
            }
            case 1: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$Button");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    l0.f_2 icon = q6.b_2.y();
                    int labelId;
                    // The label follows state.permissions.overlay: true picks 2131755893 and false
                    // picks 2131755759. The same two-way choice on a permission boolean repeats in
                    // kinds 3, 5, 6 and 8.
                    if (state.permissions.overlay) {
                        labelId = 2131755893;
                    } else {
                        labelId = 2131755759;
                    }
                    String label = q6.b_2.K(labelId, composer);
                    // The colour is field b of what composer.k returns for K.i0_2.a. It is read
                    // again on every draw and wrapped in a g0.s_2.
                    long color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    // The second argument here is the literal false. The flags get 48 ORed in only
                    // in calls that pass that literal, and never in calls that pass a state field.
                    ButtonsKt.ButtonContent(scope, false, icon, label, null, new g0.s_2(color), composer, (intValue & 14) | 48, 8);
                }
                return unit;
            }
            case 2: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    // Kind 2 takes its second argument from isManagedAuthInProgress.
                    boolean loggingOut = state.isManagedAuthInProgress;
                    // a2.q_2.a is a static field shared by all instances and read on every kind-2
                    // draw. Whatever value is in it when this runs is the icon shown.
                    l0.f_2 icon = a2.q_2.a;
                    // Builds the icon once and caches it.
                    if (icon == null) {
                        // The builder is sized 24 by 24. Its boolean argument is true here but
                        // false for the kind-10 icon.
                        l0.e_2 builder = new l0.e_2("AutoMirrored.Outlined.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        // The path calls form two runs, each ending in path.a(). They run in the
                        // order given before path.a is handed to the builder, so reordering them
                        // changes the shape.
                        path.h(17.0F, 8.0F);
                        path.g(-1.41F, 1.41F);
                        path.f(17.17F, 11.0F);
                        path.d(9.0F);
                        path.m(2.0F);
                        path.e(8.17F);
                        path.g(-1.58F, 1.58F);
                        path.f(17.0F, 16.0F);
                        path.g(4.0F, -4.0F);
                        path.f(17.0F, 8.0F);
                        path.a();
                        path.h(5.0F, 5.0F);
                        path.e(7.0F);
                        path.l(3.0F);
                        path.d(5.0F);
                        path.b(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                        path.m(14.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(7.0F);
                        path.m(-2.0F);
                        path.d(5.0F);
                        path.l(5.0F);
                        path.a();
                        // The path is added with the fill built above. builder.b() then yields the
                        // icon, which is stored in the static field and also used for this draw.
                        l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        icon = a2.q_2.a = builder.b();
                    }
                    String label = q6.b_2.K(2131755932, composer);
                    String description = q6.b_2.K(2131755936, composer);
                    // Both a label and a description are given with no colour, so the last
                    // argument is 16.
                    ButtonsKt.ButtonContent(scope, loggingOut, icon, label, description, null, composer, intValue & 14, 16);
                }
                return unit;
            }
            case 3: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$Button");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    l0.f_2 icon = R3.u0.l();
                    int labelId;
                    if (state.permissions.microphone) {
                        labelId = 2131755890;
                    } else {
                        labelId = 2131755855;
                    }
                    String label = q6.b_2.K(labelId, composer);
                    long color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    ButtonsKt.ButtonContent(scope, false, icon, label, null, new g0.s_2(color), composer, (intValue & 14) | 48, 8);
                }
                return unit;
            }
            case 4: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$OutlinedButton");
                // Kinds 4 and 7 fold the change bit in inline without writing it back to intValue.
                // The test is otherwise the same as in the other scope branches.
                if ((((intValue & 6) == 0 ? intValue | (!composer.f(scope) ? 2 : i) : intValue) & 19) != 18 || !composer.x()) {
                    // The text falls back to the 2131755783 label both when no model is selected
                    // and when ModelSheetKt.displayName returns null for the selected one.
                    String selected = state.selectedModel;
                    String text;
                    if (selected != null) {
                        text = ModelSheetKt.displayName(selected, state.modelCatalog);
                    } else {
                        text = null;
                    }
                    // The fallback lookup runs between composer.Q(-1639809937) and
                    // composer.p(false). Kind 7 uses the same pair with key -1350534077.
                    composer.Q(-1639809937);
                    if (text == null) {
                        text = q6.b_2.K(2131755783, composer);
                    }
                    composer.p(false);
                    // The text gets scope.a(companion, true) as its modifier and an R0.i_2(5)
                    // argument. It is followed by the a.a_2.v() icon labelled 2131755786, and kind
                    // 7 draws the same layout.
                    K.f4_2.b(text, scope.a(companion, true), 0L, 0L, null, null, null, 0L, null, new R0.i_2(5), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556);
                    K.O0_2.b(a.a_2.v(), q6.b_2.K(2131755786, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.K();
                }
                return unit;
            }
            case 5: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$Button");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    l0.f_2 icon = C3.b_2.n();
                    int labelId;
                    if (state.permissions.notificationAccess) {
                        labelId = 2131755891;
                    } else {
                        labelId = 2131755757;
                    }
                    String label = q6.b_2.K(labelId, composer);
                    long color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    ButtonsKt.ButtonContent(scope, false, icon, label, null, new g0.s_2(color), composer, (intValue & 14) | 48, 8);
                }
                return unit;
            }
            case 6: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$Button");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    l0.f_2 icon = q6.b_2.w();
                    int labelId;
                    if (state.permissions.notifications) {
                        labelId = 2131755892;
                    } else {
                        labelId = 2131755758;
                    }
                    String label = q6.b_2.K(labelId, composer);
                    long color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    ButtonsKt.ButtonContent(scope, false, icon, label, null, new g0.s_2(color), composer, (intValue & 14) | 48, 8);
                }
                return unit;
            }
            case 7: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$OutlinedButton");
                if ((((intValue & 6) == 0 ? intValue | (!composer.f(scope) ? 2 : i) : intValue) & 19) != 18 || !composer.x()) {
                    // Linear search for the first calendar for which J5.l_2.a(id,
                    // state.reminderCalendar) is true. An empty list, no match, or a match whose
                    // label is null all leave text null and show the 2131755768 fallback.
                    Iterator it = state.reminderCalendars.iterator();
                    CalendarOption calendarOption;
                    while (true) {
                        if (it.hasNext()) {
                            CalendarOption next = (CalendarOption) it.next();
                            if (J5.l_2.a(next.id, state.reminderCalendar)) {
                                calendarOption = next;
                                break;
                            }
                        } else {
                            calendarOption = null;
                            break;
                        }
                    }
                    String text;
                    if (calendarOption != null) {
                        text = calendarOption.label;
                    } else {
                        text = null;
                    }
                    composer.Q(-1350534077);
                    if (text == null) {
                        text = q6.b_2.K(2131755768, composer);
                    }
                    composer.p(false);
                    K.f4_2.b(text, scope.a(companion, true), 0L, 0L, null, null, null, 0L, null, new R0.i_2(5), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556);
                    K.O0_2.b(a.a_2.v(), q6.b_2.K(2131755784, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.K();
                }
                return unit;
            }
            case 8: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$Button");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    l0.f_2 icon = a.a_2.x();
                    int labelId;
                    if (state.locationWhileUsing) {
                        labelId = 2131755858;
                    } else {
                        labelId = 2131755756;
                    }
                    String label = q6.b_2.K(labelId, composer);
                    long color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    ButtonsKt.ButtonContent(scope, false, icon, label, null, new g0.s_2(color), composer, (intValue & 14) | 48, 8);
                }
                return unit;
            }
            case 9: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$OutlinedButton");
                // Like the default case, kind 9 tests (flags & 17) against 16 and never calls
                // composer.f, so no change bit is added. Flags 16 with composer.x() true take the
                // K() path, while flags 17 or 0 draw.
                if ((intValue & 17) != 16 || !composer.x()) {
                    composer.Q(1460859993);
                    // The leading icon and the 6-unit gap are drawn only for BackendMode.REMOTE,
                    // inside the composer.Q(1460859993) and composer.p(false) pair.
                    BackendMode mode = state.codexBackendMode;
                    BackendMode remote = BackendMode.REMOTE;
                    if (mode == remote) {
                        K.O0_2.b(a2.q_2.l(), null, null, 0L, composer, 48, 12);
                        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 6));
                    }
                    composer.p(false);
                    // REMOTE takes precedence, then localCodexFree, otherwise 2131755926. A remote
                    // backend shows 2131755882 even when localCodexFree is true.
                    int labelId;
                    if (state.codexBackendMode == remote) {
                        labelId = 2131755882;
                    } else if (state.localCodexFree) {
                        labelId = 2131755944;
                    } else {
                        labelId = 2131755926;
                    }
                    K.f4_2.b(q6.b_2.K(labelId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.K();
                }
                return unit;
            }
            case 10: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$Button");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    // isPreparingRuntime is passed as the second argument.
                    boolean starting = state.isPreparingRuntime;
                    // L5.a_2.i is a static slot that works the same way as the kind-2 slot in
                    // a2.q_2.a.
                    l0.f_2 icon = L5.a_2.i;
                    // Builds the icon once and caches it.
                    if (icon == null) {
                        l0.e_2 builder = new l0.e_2("Outlined.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        path.h(10.0F, 8.64F);
                        path.f(15.27F, 12.0F);
                        path.f(10.0F, 15.36F);
                        path.l(8.64F);
                        path.h(8.0F, 5.0F);
                        path.m(14.0F);
                        path.g(11.0F, -7.0F);
                        path.f(8.0F, 5.0F);
                        path.a();
                        l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        icon = L5.a_2.i = builder.b();
                    }
                    int labelId;
                    // Only RuntimePhase.READY picks 2131755789, and every other phase shows
                    // 2131755873.
                    if (state.runtimeStatus.phase == RuntimePhase.READY) {
                        labelId = 2131755789;
                    } else {
                        labelId = 2131755873;
                    }
                    String label = q6.b_2.K(labelId, composer);
                    String description = q6.b_2.K(2131755874, composer);
                    long color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    // Both a description and a colour are given, so the last argument is 0. 48 is
                    // not added because the second argument is a state field.
                    ButtonsKt.ButtonContent(scope, starting, icon, label, description, new g0.s_2(color), composer, intValue & 14, 0);
                }
                return unit;
            }
            case 11: {
                // Kind 11 takes an I5.a_2 action instead of a scope and tests it with composer.h
                // rather than composer.f. The rest of the bit logic matches the other branches.
                I5.a_2 open = (I5.a_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(open, "open");
                if ((intValue & 6) == 0) {
                    if (!composer.h(open)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    // The button is disabled while state.plans.loading is true. It takes
                    // c_2.d(companion, 1.0F) as its modifier and HistoryEntry.buttonContent as its
                    // body.
                    boolean enabled = !state.plans.loading;
                    K.Z0_2.i(open, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), enabled, null, null, null, null, null, null, HistoryEntry.buttonContent, composer, (intValue & 14) | 805306416, 504);
                }
                return unit;
            }
            case 12: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$OutlinedButton");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    // Kinds 12 and 13 both use isRefreshingAccount and the R3.u0.n() icon. They
                    // differ only in their label and description ids and in the receiver name
                    // passed to J5.l_2.e.
                    ButtonsKt.ButtonContent(scope, state.isRefreshingAccount, R3.u0.n(), q6.b_2.K(2131755885, composer), q6.b_2.K(2131755886, composer), null, composer, intValue & 14, 16);
                }
                return unit;
            }
            case 13: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$TextButton");
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    ButtonsKt.ButtonContent(scope, state.isRefreshingAccount, R3.u0.n(), q6.b_2.K(2131755269, composer), q6.b_2.K(2131755270, composer), null, composer, intValue & 14, 16);
                }
                return unit;
            }
            default: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$OutlinedButton");
                // Any kind outside 0 to 13 ends here. While refreshing it shows 2131756188,
                // otherwise 2131756192, as plain text with no icon.
                if ((intValue & 17) != 16 || !composer.x()) {
                    int labelId;
                    if (state.isRefreshingAccount) {
                        labelId = 2131756188;
                    } else {
                        labelId = 2131756192;
                    }
                    K.f4_2.b(q6.b_2.K(labelId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.K();
                }
                return unit;
            }
        }
    }
}
