/*
 * Provides the three-argument slot content for four places, chosen by kind: a list item (0), a
 * modal drawer sheet (1), a dropdown menu (2) and a centred top app bar (any other value). Each
 * branch casts p to its receiver scope and p2 to the composer. When the changed bits equal 16 and
 * composer.x() allows, the branch skips through composer.K(). Callbacks are cached in composer
 * slots and rebuilt only when their keys change or the slot still holds the empty sentinel
 * N.l_2.a.
 */
package app.ui;

import app.agent2.ChatSession;
import app.agent2.UsageWindow;
import app.shared.AgentApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseSlotContent implements I5.f_2 {
    /**
     * The five holders mean different things for each kind and are cast inside d.
     */
    public final int kind;
    public final Object uiState;
    public final Object model;
    public final Object handler;
    public final Object holder;
    public final Object extra;

    public ShowcaseSlotContent(Object uiState, Object model, Object handler, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.model = model;
        this.handler = handler;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Object d(Object p, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    t.c_2 itemScope = (t.c_2) p;
                    N.p_2 composer = (N.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Only the two low change flags are tested here; any other combination
                    // recomposes the content.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else if (SphereScreen.hasNoteItems((AgentUiState) uiState)) {
                        composer.Q(1967603147);
                        Number value = (Integer) ((N.X0_2) this.holder).getValue();
                        S0.e_2 offset;
                        // With no integer in holder the offset stays null. Otherwise extra.v0
                        // converts the value before it is wrapped in S0.e_2.
                        if (value != null) {
                            float dp = ((S0.b_2) this.extra).v0(value.intValue());
                            offset = new S0.e_2(dp);
                        } else {
                            offset = null;
                        }
                        AgentUiActions viewModel = (AgentUiActions) this.model;
                        SphereScreen.ConnectContent((AgentUiState) uiState, viewModel, (Function1) this.handler, offset, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Q(1967606966);
                        ButtonsKt.EmptyContent(0, composer);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s.x_2 sheetScope = (s.x_2) p;
                    N.p_2 composer = (N.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalDrawerSheet");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        composer.Q(660271477);
                        Z5.c_2 scope = (Z5.c_2) this.handler;
                        boolean scopeChanged = composer.h(scope);
                        K.E0_2 drawerState = (K.E0_2) this.holder;
                        boolean invalid = scopeChanged | composer.f(drawerState);
                        Object remembered = composer.G();
                        N.V_2 empty = N.l_2.a;
                        // The close action is rebuilt only when scope or drawerState changed or
                        // nothing is stored yet; otherwise the cached instance is reused, so
                        // DrawerContent receives the same callback.
                        if (invalid || remembered == empty) {
                            remembered = new LaunchAction(scope, drawerState, 0);
                            composer.a0(remembered);
                        }
                        Function0 onClose = (Function0) remembered;
                        composer.p(false);
                        composer.Q(660274123);
                        boolean invalid2 = composer.h(scope) | composer.f(drawerState);
                        Object remembered2 = composer.G();
                        // The second action uses the same keys as the first but also captures the
                        // extra state and passes mode 2.
                        if (invalid2 || remembered2 == empty) {
                            remembered2 = new ActionRunnable(scope, drawerState, (N.b0_2) this.extra, 2);
                            composer.a0(remembered2);
                        }
                        Function0 onAction = (Function0) remembered2;
                        composer.p(false);
                        AgentUiActions viewModel = (AgentUiActions) this.model;
                        ButtonsKt.DrawerContent((AgentUiState) uiState, viewModel, onClose, onAction, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    s.x_2 menuScope = (s.x_2) p;
                    N.p_2 composer = (N.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        V.b_2 firstLabel = StringResources.firstLabel;
                        composer.Q(-351216069);
                        N.b0_2 menuState = (N.b0_2) uiState;
                        boolean menuChanged = composer.f(menuState);
                        ChatSession session = (ChatSession) this.model;
                        // The first menu callback is rebuilt when menuState, session or
                        // handlerState change.
                        boolean invalid = menuChanged | composer.h(session);
                        N.b0_2 handlerState = (N.b0_2) this.handler;
                        boolean invalid2 = invalid | composer.f(handlerState);
                        Object remembered = composer.G();
                        N.V_2 empty = N.l_2.a;
                        N.b0_2 extraState = (N.b0_2) this.extra;
                        if (invalid2 || remembered == empty) {
                            composer.a0(remembered = new AgentApplication(session, extraState, menuState, handlerState, 4));
                        }
                        Function0 onFirst = (Function0) remembered;
                        composer.p(false);
                        // Both menu items pass the same flags and mask values, 3078 and 500, and
                        // differ only in label, icon and callback.
                        K.p_2.b(firstLabel, onFirst, null, StringResources.firstIcon, null, false, null, null, null, composer, 3078, 500);
                        V.b_2 secondLabel = StringResources.secondLabel;
                        composer.Q(-351201628);
                        N.b0_2 holderState = (N.b0_2) this.holder;
                        boolean holderChanged = composer.f(holderState);
                        Object remembered2 = composer.G();
                        // The second callback's only key is holderState.
                        if (holderChanged || remembered2 == empty) {
                            remembered2 = new DeleteAction(extraState, holderState, 0);
                            composer.a0(remembered2);
                        }
                        Function0 onSecond = (Function0) remembered2;
                        composer.p(false);
                        K.p_2.b(secondLabel, onSecond, null, StringResources.secondIcon, null, false, null, null, null, composer, 3078, 500);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s.m0_2 barScope = (s.m0_2) p;
                    N.p_2 composer = (N.p_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(barScope, "$this$CenterAlignedTopAppBar");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        PhoneControl titleAction = (PhoneControl) this.model;
                        UsageWindow io = (UsageWindow) this.handler;
                        // The title receives the UI state, model, handler and the holder callback.
                        // extra becomes the click action of the icon button beside it.
                        ButtonsKt.TopBarTitle((AgentUiState) uiState, titleAction, io, (Function0) this.holder, composer, 0);
                        V.b_2 icon = ItemTracker2.menuIcon;
                        K.Z0_2.g((Function0) this.extra, null, false, null, null, icon, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
