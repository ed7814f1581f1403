/*
 * Serves as a single Function3 content body for many screens, with kind choosing which of eleven
 * branches runs and how data and owner are cast. Each branch receives a receiver scope, the
 * composer and an int flag word, and it checks that the scope is non-null. It then calls
 * composer.K() when its skip test holds and emits its content otherwise. By their checked receiver
 * names, kinds 0, 1, 6 and 7 fill DetailCard bodies, kinds 2, 3 and 8 fill lazy items, kind 4
 * fills a ModalBottomSheet, kind 5 fills an AnimatedVisibility, kind 9 fills a Button label, and
 * every other value fills a RequiredUpdateScreen body.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.agent2.Routine;
import resgroups.StringBuilders;
import app.details.ItemDetails;
import app.miri.UiActionLambda;
import app.miri.support.UiHelpersKt;
import app.update.Failed;
import app.update.WebsiteUpdateManifest;
import app.update.WebsiteUpdateState;
import agent.phone.task.WhatsAppHistoryItem;
import agent.phone.task.WhatsAppPhoneState;

public final class ScreenLambda implements Function3 {
    public final int kind;
    public final Object data;
    public final Object owner;

    /**
     * Any kind outside 0 to 9, including a negative one, runs the last branch, which casts data to
     * WebsiteUpdateManifest and owner to N.b0_2.
     */
    public ScreenLambda(int classId, Object data, Object owner) {
        this.kind = classId;
        this.data = data;
        this.owner = owner;
    }

    /**
     * Fixes kind 4, which needs a AgentUiActions owner and the String that HandoffAction receives.
     */
    public ScreenLambda(AgentUiActions owner, String data) {
        this.kind = 4;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object contentTheme, Object composer, Object flags) {
        // Kinds 4, 7 and 8 compare composer.G() against this marker to tell an unfilled slot from
        // a cached lambda.
        N.V_2 empty = N.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object data = this.data;
        switch (kind) {
            case 0: {
                int i = 2;
                s.x_2 scope = (s.x_2) contentTheme;
                N.p_2 composer2 = (N.p_2) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                // If both bits of mask 6 are clear, the scope's status is folded in: 4 when
                // composer.f(scope) is true, else 2. For example, flags 0 with a false result give
                // 2, so the skip test below fails and the items are emitted.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.f(scope) ? 4 : i;
                }
                // Skipping needs bit 16 and bit 2 set with bit 1 clear. For example, flags 16 with
                // composer.f(scope) false become 18 and skip when composer.x() is true, while 16
                // with a true result become 20, and 20 & 19 is 16, so it never skips.
                if ((intValue & 19) == 18 && composer2.x()) {
                    composer2.K();
                } else {
                    // The single Routine is wrapped in a one-element list so it goes through the
                    // same routineItems call as kind 1. Only the bits in mask 14 are forwarded.
                    PermissionScreens.routineItems(scope, CollectionsKt.listOf((Routine) data), (AgentUiActions) owner, composer2, intValue & 14);
                }
                return unit;
            }
            case 1: {
                int i = 2;
                s.x_2 scope = (s.x_2) contentTheme;
                N.p_2 composer3 = (N.p_2) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                if ((intValue & 6) == 0) {
                    intValue |= composer3.f(scope) ? 4 : i;
                }
                if ((intValue & 19) == 18 && composer3.x()) {
                    composer3.K();
                } else {
                    // Kind 1 passes its List through as it is, with the same mask-14 bits as kind
                    // 0.
                    int changedFlags = intValue & 14;
                    PermissionScreens.routineItems(scope, (List) data, (AgentUiActions) owner, composer3, changedFlags);
                }
                return unit;
            }
            case 2: {
                t.c_2 lazyItemScope = (t.c_2) contentTheme;
                N.p_2 composer4 = (N.p_2) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The lazy-item branches test mask 17 against 16 and never fold in the scope's own
                // status first.
                if ((intValue & 17) == 16 && composer4.x()) {
                    composer4.K();
                } else {
                    // Whatever ActionItem is shown, clicking the entry always calls the owner's
                    // onOpenWorkspaceFiles.
                    Function0 onItemClick = ((AgentUiActions) owner).onOpenWorkspaceFiles;
                    ButtonsKt.ListEntry((ActionItem) data, onItemClick, composer4, 0);
                }
                return unit;
            }
            case 3: {
                t.c_2 lazyItemScope2 = (t.c_2) contentTheme;
                N.p_2 composer5 = (N.p_2) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue & 17) == 16 && composer5.x()) {
                    composer5.K();
                } else {
                    ButtonsKt.DetailItem((ItemDetails) data, (AgentUiActions) owner, composer5, 0);
                }
                return unit;
            }
            case 4: {
                s.x_2 sheetScope = (s.x_2) contentTheme;
                N.p_2 composer6 = (N.p_2) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((intValue & 17) == 16 && composer6.x()) {
                    composer6.K();
                } else {
                    // Kind 4 applies ApplySystemBarStyle(0) before it lays out the sheet column.
                    AppTheme.ApplySystemBarStyle(0, composer6);
                    Z.n_2 companion = Z.n_2.a;
                    Z.q_2 c = s.e_2.i(Z1.A_2.c0(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), Z1.A_2.V(composer6)));
                    float f2 = 24;
                    Z.q_2 o = androidx.compose.foundation.layout.a_2.o(c, f2, 0.0f, f2, 20, 2);
                    Z.g_2 alignment = Z.b_2.u;
                    s.w_2 measurePolicy = s.v_2.a(s.m_2.c, alignment, composer6, 48);
                    int compositeKey = composer6.P;
                    N.m0_2 m = composer6.m();
                    Z.q_2 c2 = Z.a_2.d(composer6, o);
                    x0.k_2.m_3.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    // The column node follows the same sequence as the other layouts here: it is
                    // created with factory on insertion and reused otherwise, then the policy, m,
                    // the key and the modifier are set. composer6.p(true) closes it after the last
                    // child.
                    composer6.U();
                    if (composer6.O_3) {
                        composer6.l(factory);
                    } else {
                        composer6.d0();
                    }
                    N.d_2.T(x0.j_2.f, composer6, measurePolicy);
                    N.d_2.T(x0.j_2.e, composer6, m);
                    x0.h_2 setCompositeKey = x0.j_2.g;
                    if (composer6.O_3 || !Intrinsics.areEqual(composer6.G(), compositeKey)) {
                        l.c_2.n(compositeKey, composer6, compositeKey, setCompositeKey);
                    }
                    N.d_2.T(x0.j_2.d, composer6, c2);
                    // The children stack in call order: icon, title, message, footnote text, the
                    // handoff action, and then the button labelled by openWhatsAppLabel.
                    ButtonsKt.SheetIcon(UiHelpersKt.autoAwesomeIcon(), composer6, 0, 0);
                    ButtonsKt.SheetTitle(q6.b_2.K(2131755644, composer6), composer6, 0);
                    ButtonsKt.SheetMessage(q6.b_2.K(2131755641, composer6), composer6, 0);
                    String footnote = q6.b_2.K(2131755643, composer6);
                    Z.q_2 o2 = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 12, 0.0f, 0.0f, 13);
                    long fontSize = q6.b_2.A(13);
                    long lineHeight = q6.b_2.A(18);
                    K.f4_2.b(footnote, o2, ((K.g0_2) composer6.k(K.i0_2.a)).s, fontSize, null, null, null, 0L, null, new R0.i_2(3),
                            lineHeight, 0, false, 0, 0, null, null, composer6, 3120, 6, 129520);
                    String actionLabel = q6.b_2.K(2131755642, composer6);
                    composer6.Q(-1832417308);
                    AgentUiActions model = (AgentUiActions) owner;
                    boolean h = composer6.h(model);
                    String text = (String) data;
                    boolean changed = h | composer6.f(text);
                    Object cached = composer6.G();
                    // A new ActionLambda(model, text, 1) is built when the model or the String
                    // data reports a change or the slot is empty, so the handoff action always
                    // captures the current text.
                    if (changed || cached == empty) {
                        cached = new ActionLambda(model, text, 1);
                        composer6.a0(cached);
                    }
                    Function0 onWhatsAppHandoff = (Function0) cached;
                    composer6.p(false);
                    ButtonsKt.SheetAction(actionLabel, onWhatsAppHandoff, composer6, 0);
                    // The second button is given model.onOpenWhatsApp directly, with no cached
                    // wrapper or change check.
                    K.Z0_2.k(model.onOpenWhatsApp,
                            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(companion,
                            0.0f, 4, 0.0f, 0.0f, 13), 1.0f), 48, 0.0f, 2), false, null, null, null, null, null,
                            null, ComposableSingletons.openWhatsAppLabel, composer6, 805306416, 508);
                    composer6.p(true);
                }
                return unit;
            }
            case 5: {
                l.t_2 animatedVisibilityScope = (l.t_2) contentTheme;
                N.p_2 composer7 = (N.p_2) composer;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                WeatherCardData weatherReport = (WeatherCardData) data;
                // A null WeatherCardData emits nothing. This branch never tests for skipping and
                // ignores the flag value, and it passes owner as a Modifier and true as the third
                // argument.
                if (weatherReport != null) {
                    WeatherUiKt.WeatherCard(weatherReport, (androidx.compose.ui.Modifier) owner, true);
                }
                return unit;
            }
            case 6: {
                s.x_2 scope = (s.x_2) contentTheme;
                N.p_2 composer8 = (N.p_2) composer;
                int intValue2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                if ((intValue2 & 17) == 16 && composer8.x()) {
                    composer8.K();
                } else {
                    composer8.Q(172052635);
                    WhatsAppPhoneState whatsAppPhoneState = (WhatsAppPhoneState) data;
                    // An empty history shows only the hint string, and the loop below then runs
                    // zero times.
                    if (whatsAppPhoneState.history.isEmpty()) {
                        PermissionScreens.hint(q6.b_2.K(2131756360, composer8), composer8, 0);
                    }
                    composer8.p(false);
                    Iterator iterator = whatsAppPhoneState.history.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The counter goes negative only after it wraps past Integer.MAX_VALUE,
                        // and at that point an exception is thrown instead of using a bad index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        WhatsAppHistoryItem historyItem = (WhatsAppHistoryItem) next;
                        composer8.Q(172057639);
                        // Separate entries with a divider.
                        if (index > 0) {
                            // With three entries, two dividers are drawn, before the second and
                            // before the third. Each divider's colour is g0.s_2.b(0.6f, ...)
                            // applied to field B of the K.g0_2 read through K.i0_2.a.
                            K.Z0_2.f(null, 0.0f, g0.s_2.b(0.6f, ((K.g0_2) composer8.k(K.i0_2.a)).B), composer8, 0, 3);
                        }
                        composer8.p(false);
                        PermissionsScreenKt.NotificationEntry(historyItem, (AgentUiActions) owner, composer8, 0);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 7: {
                s.x_2 scope = (s.x_2) contentTheme;
                N.p_2 composer9 = (N.p_2) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                if ((intValue & 6) == 0) {
                    intValue |= composer9.f(scope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer9.x()) {
                    composer9.K();
                } else {
                    String title = q6.b_2.K(2131756430, composer9);
                    String description = q6.b_2.K(2131756429, composer9);
                    composer9.Q(171957301);
                    WhatsAppUiState uiState = (WhatsAppUiState) data;
                    boolean h1 = composer9.h(uiState);
                    AgentUiActions model = (AgentUiActions) owner;
                    boolean h2 = h1 | composer9.h(model);
                    Object cached2 = composer9.G();
                    // A new UiActionLambda of kind 14 is built when uiState or model reports a
                    // change or the slot is empty, and it becomes the switch row's action.
                    if (h2 || cached2 == empty) {
                        cached2 = new UiActionLambda(14, uiState, model);
                        composer9.a0(cached2);
                    }
                    Function1 onAction2 = (Function1) cached2;
                    composer9.p(false);
                    // The scope bits (mask 14) are forwarded with 3072 set, together with the
                    // fixed true argument.
                    PermissionScreens.switchRow(scope, title, description, true, (J5.c_2) onAction2, composer9, intValue & 14 | 3072);
                }
                return unit;
            }
            case 8: {
                t.c_2 lazyItemScope3 = (t.c_2) contentTheme;
                N.p_2 composer10 = (N.p_2) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue & 17) == 16 && composer10.x()) {
                    composer10.K();
                } else {
                    // Only the size of the agent list is passed on, not its contents.
                    int size = ((WorkspaceListing) data).agent.size();
                    Set sectionKeys = FileBrowserKt.hiddenFileNames;
                    N.b0_2 expandedState = (N.b0_2) owner;
                    boolean booleanValue = (Boolean) expandedState.getValue();
                    composer10.Q(-1054226588);
                    Object cached = composer10.G();
                    // The toggle is created only when the slot holds the empty marker, with no
                    // change check. The Boolean itself is read from expandedState on every run.
                    if (cached == empty) {
                        cached = new StateToggleAction(expandedState, 18);
                        composer10.a0(cached);
                    }
                    Function0 onToggle = (Function0) cached;
                    composer10.p(false);
                    FileBrowserKt.CollapsibleSection(size, booleanValue, (I5.a_2) onToggle, composer10, 384);
                }
                return unit;
            }
            case 9: {
                s.m0_2 buttonScope = (s.m0_2) contentTheme;
                N.p_2 composer11 = (N.p_2) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) == 16 && composer11.x()) {
                    composer11.K();
                } else {
                    String buttonText;
                    // A Failed phase takes its label from groupedString with 2131756129. Any other
                    // phase formats 2131756118 with the manifest size converted by
                    // bytesToMegabytes.
                    if (((WebsiteUpdateState) data).phase instanceof Failed) {
                        buttonText = StringBuilders.groupedString(composer11, -1484508936, 2131756129, composer11, false);
                    } else {
                        composer11.Q(-1484507536);
                        buttonText = q6.b_2.L(2131756118, new Object[]{UiHelpersKt.bytesToMegabytes(((WebsiteUpdateManifest) owner).size)}, composer11);
                        composer11.p(false);
                    }
                    K.f4_2.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11,
                            0, 0, 131070);
                }
                return unit;
            }
            default: {
                s.x_2 scope = (s.x_2) contentTheme;
                N.p_2 composer12 = (N.p_2) composer;
                int intValue2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$RequiredUpdateScreen");
                if ((intValue2 & 17) == 16 && composer12.x()) {
                    composer12.K();
                } else {
                    // The body shows the manifest's text block, then an s.e_2.b element sized with
                    // 8, then the status message and the status item. Each of the last two reads
                    // updateState.getValue() separately.
                    WebsiteUpdateManifest updateInfo = (WebsiteUpdateManifest) data;
                    UiHelpersKt.LocalizedTextBlock(updateInfo, composer12, 0);
                    Z.n_2 companion3 = Z.n_2.a;
                    s.e_2.b(composer12, androidx.compose.foundation.layout.c_2.e(companion3, 8));
                    N.X0_2 updateState = (N.b0_2) owner;
                    UiHelpersKt.StatusMessage((WebsiteUpdateState) updateState.getValue(), updateInfo, composer12, 0);
                    UiHelpersKt.StatusItem((WebsiteUpdateState) updateState.getValue(), updateInfo, androidx.compose.foundation.layout.c_2.d(companion3, 1.0f), composer12,
                            384);
                }
                return unit;
            }
        }
    }
}
