/*
 * Renders one of thirteen composable bodies from a single three-argument lambda class, with
 * caseIndex choosing the body and arg and data carrying its inputs as untyped objects that each
 * branch casts back. The bodies cover routine lists, placeholder and error cards, chip rows,
 * summary detail choices, an information bottom sheet, a weather card, WhatsApp history and switch
 * rows, a numbers header, an update button label and a required-update screen. Every branch checks
 * its receiver with K5.l_2.e. It may skip its content depending on the changed flags and
 * composer.x(), and it always returns the shared unit value.
 */
package app.ui;

import errors.ErrorInfo;
import java.util.List;
import java.util.Set;
import app.talvalix.text.CollectionsHelper;
import app.agent2.Routine;
import settings.ChipRowState;
import settings.DetailLevel;
import app.voice.PlacesCallback;
import settings.SummarySettings;
import settings.c0_2;
import update.NotAvailable;
import update.UpdateInfo;
import app.update.WebsiteUpdateState;
import updateui.UrlSanitizer;
import agent.phone.task.WhatsAppHistoryItem;
import agent.phone.task.WhatsAppPhoneState;

public final class ComposableSwitchLambda implements J5.f_2 {
    /**
     * Selects the switch branch in e; any value other than 0 through 11 reaches the default
     * required-update branch.
     */
    public final int caseIndex;
    /**
     * Read as value in e; its cast type depends on caseIndex, so a pairing of index and object
     * that does not match throws ClassCastException when that branch runs.
     */
    public final Object arg;
    /**
     * Read as actionList in e; despite that local name it holds an ActionList in some branches and
     * a modifier, a state holder, a callback or an UpdateInfo in others.
     */
    public final Object data;

    public ComposableSwitchLambda(int caseIndex, Object arg, Object data) {
        this.caseIndex = caseIndex;
        this.arg = arg;
        this.data = data;
    }

    /**
     * Fixes caseIndex to 6, the bottom-sheet branch, where arg must be the String handed to
     * ActionLambda and data the ActionList.
     */
    public ComposableSwitchLambda(ActionList data, String arg) {
        this.caseIndex = 6;
        this.data = data;
        this.arg = arg;
    }

    @Override
    public final Object e(Object receiver, Object composerObject, Object changedObject) {
        // Shared locals: the modifier companion, the marker that composer.G() returns when nothing
        // is stored yet, and the unit value that every branch returns.
        Z.n_2 modifierCompanion = Z.n_2.a;
        N.W_2 emptyMarker = N.l_2.a;
        u5.z_2 unit = u5.z_2.a;
        Object actionList = this.data;
        Object value = this.arg;
        switch (this.caseIndex) {
            case 0: {
                s.x_2 $this$DetailCard = (s.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $dirty = ((Number) changedObject).intValue();
                K5.l_2.e($this$DetailCard, "$this$DetailCard");
                // When the bits under mask 6 are clear, the receiver's state is filled in from
                // composer.f: 4 if it reports true, 2 otherwise.
                if (($dirty & 6) == 0) {
                    $dirty |= composer.f($this$DetailCard) ? 4 : 2;
                }
                // Content is skipped only when the flags equal 18 under mask 19 and composer.x()
                // is true. For example, a caller flag of 16 plus the 2 set above gives 18, so
                // composer.K() runs instead of routineItems.
                if (($dirty & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    // Wraps the Routine in a list with CollectionsHelper.toList and forwards only
                    // the receiver bits ($dirty & 14).
                    PermissionScreens.routineItems($this$DetailCard, CollectionsHelper.toList((Routine) value), (AgentUiActions) actionList, composer, $dirty & 14);
                }
                return unit;
            }
            case 1: {
                s.x_2 $this$DetailCard2 = (s.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $dirty = ((Number) changedObject).intValue();
                K5.l_2.e($this$DetailCard2, "$this$DetailCard");
                if (($dirty & 6) == 0) {
                    $dirty |= composer.f($this$DetailCard2) ? 4 : 2;
                }
                if (($dirty & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    // Same as case 0, but arg is already a List, so no conversion is done.
                    PermissionScreens.routineItems($this$DetailCard2, (List) value, (AgentUiActions) actionList, composer, $dirty & 14);
                }
                return unit;
            }
            case 2: {
                t.c_2 item2 = (t.c_2) receiver;
                N.p_2 $composer = (N.p_2) composerObject;
                int $changed = ((Number) changedObject).intValue();
                K5.l_2.e(item2, "$this$item");
                // These item branches never add receiver bits, so they test mask 17 against 16
                // instead of mask 19 against 18.
                if (($changed & 17) == 16 && $composer.x()) {
                    $composer.K();
                } else {
                    // The click handler comes from the ActionList's onPlaceholderClick field, not
                    // from arg.
                    J5.a_2 action = ((ActionList) actionList).onPlaceholderClick;
                    ActionCards.PlaceholderBox((PlaceholderModel) value, action, $composer, 0);
                }
                return unit;
            }
            case 3: {
                t.c_2 item3 = (t.c_2) receiver;
                N.p_2 $composer2 = (N.p_2) composerObject;
                int $changed2 = ((Number) changedObject).intValue();
                K5.l_2.e(item3, "$this$item");
                if (($changed2 & 17) == 16 && $composer2.x()) {
                    $composer2.K();
                } else {
                    // arg is the ErrorInfo shown, and the whole ActionList is passed on rather
                    // than a single handler.
                    ActionCards.ErrorMessage((ErrorInfo) value, (ActionList) actionList, $composer2, 0);
                }
                return unit;
            }
            case 4: {
                s.S_2 $this$FlowRow = (s.S_2) receiver;
                N.p_2 $composer3 = (N.p_2) composerObject;
                int $changed3 = ((Number) changedObject).intValue();
                K5.l_2.e($this$FlowRow, "$this$FlowRow");
                if (($changed3 & 17) == 16 && $composer3.x()) {
                    $composer3.K();
                } else {
                    // This group is closed by the p(false) below whether or not the primary chip
                    // was emitted, so the group calls stay balanced when primaryItems is empty.
                    $composer3.Q(-1476943197);
                    ChipRowState chipState = (ChipRowState) value;
                    boolean empty = chipState.primaryItems.isEmpty();
                    ActionList actions = (ActionList) actionList;
                    if (!empty) {
                        // The primary chip uses actions.onPrimaryChipClick directly, with no
                        // caching.
                        K.Z0_2.l(actions.onPrimaryChipClick, null, false, null, null, null, null, null, null, ScreenComposables.rowContentSlot, $composer3, 805306368, 510);
                    }
                    $composer3.p(false);
                    if (!chipState.secondaryItems.isEmpty()) {
                        // The secondary-chip callback is cached. The object from composer.G() is
                        // reused unless composer.h(actions) reports a change or nothing is stored
                        // yet; in either of those cases a new ActionCallback(actions, 1) is built
                        // and stored with a0.
                        $composer3.Q(-1476934929);
                        boolean invalid$iv = $composer3.h(actions);
                        Object it$iv = $composer3.G();
                        if (invalid$iv || it$iv == emptyMarker) {
                            it$iv = new ActionCallback(actions, 1);
                            $composer3.a0(it$iv);
                        }
                        J5.a_2 onClick = (J5.a_2) it$iv;
                        $composer3.p(false);
                        K.Z0_2.l(onClick, null, false, null, null, null, null, null, null, ScreenComposables.pageSlot, $composer3, 805306368, 510);
                    }
                }
                return unit;
            }
            case 5: {
                s.x_2 $this$DetailCard3 = (s.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $changed4 = ((Number) changedObject).intValue();
                K5.l_2.e($this$DetailCard3, "$this$DetailCard");
                if (($changed4 & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    // Pairs each DetailLevel with a label string on every pass through this
                    // branch. The list is handed, with the current settings and the callback from
                    // data, to the c0_2 content.
                    List list = v5.n_2.d0(new u5.j_2[]{new u5.j_2(DetailLevel.SHORT, S3.u0.W(2131755091, composer)), new u5.j_2(DetailLevel.MEDIUM, S3.u0.W(2131755089, composer)), new u5.j_2(DetailLevel.DETAILED, S3.u0.W(2131755087, composer))});
                    Z.q_2 modifier$iv = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    J5.c_2 it = (J5.c_2) actionList;
                    SummarySettings mode = (SummarySettings) value;
                    K.O2_2.b(modifier$iv, 0.0F, V.c_2.b(329546227, new c0_2(list, mode, it, 6), composer), composer, 390);
                    int resId;
                    // The description under the choices follows the ordinal of mode.detailLevel:
                    // 0, 1 and 2 each map to their own string, and any other ordinal throws
                    // C0.e_2.
                    switch (mode.detailLevel.ordinal()) {
                        case 0:
                            resId = 2131755092;
                            break;
                        case 1:
                            resId = 2131755090;
                            break;
                        case 2:
                            resId = 2131755088;
                            break;
                        default:
                            throw new C0.e_2();
                    }
                    String text = S3.u0.W(resId, composer);
                    PermissionScreens.bodyText(text, composer, 0);
                }
                return unit;
            }
            case 6: {
                s.x_2 $this$ModalBottomSheet = (s.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $dirty = ((Number) changedObject).intValue();
                K5.l_2.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
                if (($dirty & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    // Lays out an information sheet inside one column node: icon, title, text, a
                    // small note, an action link and a full-width confirm button. The node ends at
                    // the p(true) at the close of this branch.
                    AppTheme2.SystemBarsEffect(0, composer);
                    Z.n_2 rowComposable = Z.n_2.a;
                    Z.q_2 sheetModifier = s.e_2.i(a2.A_2.R(androidx.compose.foundation.layout.c_2.d(rowComposable, 1.0F), a2.A_2.J(composer)));
                    float horizontalPadding = 24;
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(sheetModifier, horizontalPadding, 0.0F, horizontalPadding, 20, 2);
                    Z.g_2 verticalAlignment$iv = Z.b_2.u;
                    s.w_2 colPolicy$iv = s.v_2.a(s.m_2.c, verticalAlignment$iv, composer, 48);
                    int compositeKeyHash = composer.P;
                    N.n0_2 localMap = composer.m();
                    Z.q_2 materializedModifier = Z.a_2.d(composer, paddedModifier);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.U();
                    // composer.O_3 decides between creating the node through nodeFactory and
                    // calling d0(); the setters that follow apply the column policy, the local
                    // map, the key hash and the modifier.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.V(x0.j_2.f, composer, colPolicy$iv);
                    N.d_2.V(x0.j_2.e, composer, localMap);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    // The key hash is written only when O_3 is set or composer.G() holds a
                    // different value, so an unchanged hash is not rewritten on later passes.
                    if (composer.O_3 || !K5.l_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        l.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    N.d_2.V(x0.j_2.d, composer, materializedModifier);
                    ButtonsKt.SheetIcon(b1.c_2.x(), composer, 0, 0);
                    InfoSheet.SheetTitle(S3.u0.W(2131755763, composer), composer, 0);
                    InfoSheet.SheetText(S3.u0.W(2131755760, composer), composer, 0);
                    String it2 = S3.u0.W(2131755762, composer);
                    Z.q_2 textModifier = androidx.compose.foundation.layout.a_2.o(rowComposable, 0.0F, 12, 0.0F, 0.0F, 13);
                    long fontSize = M5.a_2.p(13);
                    long lineHeight = M5.a_2.p(18);
                    // The note uses font size 13 and line height 18 through M5.a_2.p, a colour
                    // from the theme object read with composer.k, and R0.i_2(3).
                    K.e4_2.b(it2, textModifier, ((K.f0_2) composer.k(K.h0_2.a)).s, fontSize, null, null, null, 0L, null, new R0.i_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 129520);
                    String it3 = S3.u0.W(2131755761, composer);
                    composer.Q(-1832417308);
                    ActionList actions = (ActionList) actionList;
                    // The action callback is rebuilt when the ActionList (per composer.h) or the
                    // text (per composer.f) changes, or when nothing is stored yet; otherwise the
                    // cached ActionLambda is reused.
                    boolean invalid$iv = composer.h(actions);
                    String text = (String) value;
                    boolean invalid$iv2 = invalid$iv | composer.f(text);
                    Object it$iv = composer.G();
                    if (invalid$iv2 || it$iv == emptyMarker) {
                        it$iv = new ActionLambda(actions, text, 3);
                        composer.a0(it$iv);
                    }
                    J5.a_2 onClick = (J5.a_2) it$iv;
                    composer.p(false);
                    InfoSheet.SheetAction(it3, onClick, composer, 0);
                    // The confirm button takes actions.onSheetConfirm uncached, with
                    // ListeningMode.a as its content.
                    K.Z0_2.l(actions.onSheetConfirm, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(rowComposable, 0.0F, 4, 0.0F, 0.0F, 13), 1.0F), 48, 0.0F, 2), false, null, null, null, null, null, null, ListeningMode.a, composer, 805306416, 508);
                    composer.p(true);
                }
                return unit;
            }
            case 7: {
                l.t_2 $this$AnimatedVisibility = (l.t_2) receiver;
                N.p_2 $composer4 = (N.p_2) composerObject;
                ((Number) changedObject).intValue();
                K5.l_2.e($this$AnimatedVisibility, "$this$AnimatedVisibility");
                WeatherCardData it4 = (WeatherCardData) value;
                // The changed flags are unboxed but unused, and a null WeatherCardData draws
                // nothing; data is the modifier handed to WeatherCard.
                if (it4 != null) {
                    WeatherCards.WeatherCard(it4, (Z.q_2) actionList, true, $composer4, 384, 0);
                }
                return unit;
            }
            case 8: {
                s.x_2 $this$DetailCard4 = (s.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $changed5 = ((Number) changedObject).intValue();
                K5.l_2.e($this$DetailCard4, "$this$DetailCard");
                if (($changed5 & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(172052635);
                    WhatsAppPhoneState phoneState = (WhatsAppPhoneState) value;
                    // An empty history shows a single body text line, and the loop below then
                    // draws nothing.
                    if (phoneState.history.isEmpty()) {
                        PermissionScreens.bodyText(S3.u0.W(2131756484, composer), composer, 0);
                    }
                    composer.p(false);
                    Iterable $this$forEachIndexed$iv = phoneState.history;
                    int index$iv$iv = 0;
                    for (Object item$iv$iv : $this$forEachIndexed$iv) {
                        int index$iv$iv2 = index$iv$iv + 1;
                        // An index that has wrapped negative after integer overflow stops here,
                        // via v5.n_2.j0() followed by throw null.
                        if (index$iv$iv < 0) {
                            v5.n_2.j0();
                            throw null;
                        }
                        WhatsAppHistoryItem historyItem = (WhatsAppHistoryItem) item$iv$iv;
                        composer.Q(172057639);
                        // A divider comes before every entry except the first, so three entries
                        // give two dividers; its colour is a theme colour at alpha 0.6 through
                        // g0.s_2.b.
                        if (index$iv$iv > 0) {
                            K.Z0_2.g(null, 0.0F, g0.s_2.b(0.6F, ((K.f0_2) composer.k(K.h0_2.a)).B), composer, 0, 3);
                        }
                        composer.p(false);
                        PermissionScreensKt.taskStatusRow(historyItem, (AgentUiActions) actionList, composer, 0);
                        index$iv$iv = index$iv$iv2;
                    }
                }
                return unit;
            }
            case 9: {
                s.x_2 $this$DetailCard5 = (s.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $changed6 = ((Number) changedObject).intValue();
                K5.l_2.e($this$DetailCard5, "$this$DetailCard");
                // As in cases 0 and 1, the receiver's bits are filled in from composer.f when
                // absent, so the skip test below uses mask 19.
                if (($changed6 & 6) == 0) {
                    $changed6 |= composer.f($this$DetailCard5) ? 4 : 2;
                }
                if (($changed6 & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    String it5 = S3.u0.W(2131756554, composer);
                    String subtitle = S3.u0.W(2131756553, composer);
                    composer.Q(171957301);
                    WhatsAppUiState whatsAppState = (WhatsAppUiState) value;
                    boolean invalid$iv = composer.h(whatsAppState);
                    AgentUiActions actions = (AgentUiActions) actionList;
                    boolean invalid$iv3 = invalid$iv | composer.h(actions);
                    Object it$iv6 = composer.G();
                    // The checked-change callback, PlacesCallback(15, whatsAppState, actions), is
                    // rebuilt only when the state or the ActionList changes per composer.h, or
                    // when nothing is stored.
                    if (invalid$iv3 || it$iv6 == emptyMarker) {
                        it$iv6 = new PlacesCallback(15, whatsAppState, actions);
                        composer.a0(it$iv6);
                    }
                    J5.c_2 onCheckedChange = (J5.c_2) it$iv6;
                    composer.p(false);
                    // The receiver bits ($changed6 & 14) are forwarded combined with 3072, and the
                    // switch always gets true as its fourth argument.
                    PermissionScreens.switchRow($this$DetailCard5, it5, subtitle, true, onCheckedChange, composer, ($changed6 & 14) | 3072);
                }
                return unit;
            }
            case 10: {
                t.c_2 item4 = (t.c_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $changed7 = ((Number) changedObject).intValue();
                K5.l_2.e(item4, "$this$item");
                if (($changed7 & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    // The header shows how many numbers the NumbersState holds, plus the Boolean
                    // currently held in data's state.
                    int size = ((NumbersState) value).numbers.size();
                    Set connectedNumbers = ConnectedNumbersSection.connectedNumbers;
                    N.c0_2 contentBlocker = (N.c0_2) actionList;
                    boolean areImagesLoading = (Boolean) contentBlocker.getValue();
                    composer.Q(-1054226588);
                    Object it$iv7 = composer.G();
                    // The toggle is built only when nothing is stored yet. Because this test
                    // checks no inputs, the toggle keeps the contentBlocker from its first build
                    // even if data later changes.
                    if (it$iv7 == emptyMarker) {
                        it$iv7 = new f2_2(contentBlocker, 19);
                        composer.a0(it$iv7);
                    }
                    J5.a_2 onToggle = (J5.a_2) it$iv7;
                    composer.p(false);
                    ConnectedNumbersSection.Header(size, areImagesLoading, onToggle, composer, 384);
                }
                return unit;
            }
            case 11: {
                s.m0_2 $this$Button = (s.m0_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $changed8 = ((Number) changedObject).intValue();
                K5.l_2.e($this$Button, "$this$Button");
                if (($changed8 & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    String buttonText;
                    // A NotAvailable phase gives a fixed label through P1.a_2.i; any other phase
                    // formats the label with the UpdateInfo version after UrlSanitizer.sanitize.
                    if (((WebsiteUpdateState) value).phase instanceof NotAvailable) {
                        buttonText = P1.a_2.i(composer, -1484508936, 2131756253, composer, false);
                    } else {
                        composer.Q(-1484507536);
                        buttonText = S3.u0.X(2131756242, new Object[]{UrlSanitizer.sanitize(((UpdateInfo) actionList).version)}, composer);
                        composer.p(false);
                    }
                    K.e4_2.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                // Reached for any caseIndex outside 0 to 11. It shows the UpdateInfo header and an
                // 8-unit spacer, then status and actions that each read the WebsiteUpdateState
                // from data's state holder.
                s.x_2 $this$RequiredUpdateScreen = (s.x_2) receiver;
                N.p_2 composer = (N.p_2) composerObject;
                int $changed9 = ((Number) changedObject).intValue();
                K5.l_2.e($this$RequiredUpdateScreen, "$this$RequiredUpdateScreen");
                if (($changed9 & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    UpdateInfo it7 = (UpdateInfo) value;
                    UrlSanitizer.Header(it7, composer, 0);
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8));
                    N.Z0_2 updateState = (N.c0_2) actionList;
                    // getValue() is called separately for Status and for Actions, so each reads
                    // the state at the moment of its own call.
                    UrlSanitizer.Status((WebsiteUpdateState) updateState.getValue(), it7, composer, 0);
                    UrlSanitizer.Actions((WebsiteUpdateState) updateState.getValue(), it7, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), composer, 384);
                }
                return unit;
            }
        }
    }
}
