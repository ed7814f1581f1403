/*
 * Implements four three-argument content blocks selected by kind. Each block casts its arguments
 * to a scope, a composer and change bits, then checks whether it may skip. Kind 0 fills a dropdown
 * menu with one item per available model, and kind 2 fills a bottom sheet with model rows plus an
 * optional effort slider. Kind 1 lays out the agent screen inside padding and keeps a snapshot of
 * the state while voice is active, and any other kind draws a detail card with an icon, title,
 * subtitle and optional badge. Click handlers are rebuilt only when the inputs they capture
 * change, and kinds 0 and 2 treat a model as restricted when any catalog entry with its id has
 * restricted set.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import M4.ModelItemText;
import S4.StateCallback;
import app.agent.chat.ModelInfo;

public final class ComposableScreen implements I5.f_2 {
    public final int kind;
    /**
     * The meaning of these four fields depends on kind. In the default branch, state is the icon,
     * callbacks the title, stateHolder the subtitle, and selection a badge that may be null.
     */
    public final Object state;
    public final Object selection;
    public final Object callbacks;
    public final Object stateHolder;

    /**
     * Sets kind 2, the model sheet. Here selection is a ModelInfo, which may be null, and its
     * efforts decide whether the slider is shown.
     */
    public ComposableScreen(final AgentUiState state, final ModelInfo selection, final AgentUiActions callbacks, final N.b0_2 stateHolder) {
        this.kind = 2;
        this.state = state;
        this.selection = selection;
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
    }

    /**
     * Sets kind 1; in this case selection holds the VoiceStageState rather than a model.
     */
    public ComposableScreen(final VoiceStageState selection, final AgentUiState state, final AgentUiActions callbacks, final N.b0_2 stateHolder) {
        this.kind = 1;
        this.selection = selection;
        this.state = state;
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
    }

    /**
     * Used for kind 0 and for the detail card; any kind other than 0, 1 or 2 reaches the detail
     * card branch.
     */
    public ComposableScreen(final Object state, final Object callbacks, final Object stateHolder, final Object selection, final int kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
        this.selection = selection;
    }

    @Override
    public final Object d(final Object o, final Object o2, final Object o3) {
        final int sameFlag = 2;
        final N.V_2 empty = N.l_2.a;
        final Z.n_2 modifier = Z.n_2.a;
        final t5.z_2 unit = t5.z_2.a;
        final Object selection = this.selection;
        final Object stateHolder = this.stateHolder;
        final Object callbacks = this.callbacks;
        final Object state = this.state;
        switch (this.kind) {
            case 0: {
                final s.x_2 scope = (s.x_2) o;
                final N.p_2 composer = (N.p_2) o2;
                final int changed = ((Number) o3).intValue();
                J5.l_2.e(scope, "$this$DropdownMenu");
                // When the masked change bits equal 16 and composer.x() is true, the menu items
                // are skipped and only composer.K() runs.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.K();
                } else {
                    final AgentUiState agentUiState = (AgentUiState) state;
                    // Items follow the order of availableModels. Each item is checked against the
                    // whole modelCatalog, so the work grows with the product of the two list
                    // sizes.
                    for (Object option : agentUiState.availableModels) {
                        final String name = ((app.agent2.ModelOption) option).id;
                        final List infos = agentUiState.modelCatalog;
                        boolean restricted = false;
                        for (Object entry : infos) {
                            final ModelInfo info = (ModelInfo) entry;
                            // A model counts as restricted if any catalog entry with the same id
                            // has restricted set. An id that is missing from the catalog leaves
                            // the model unrestricted.
                            if (J5.l_2.a(info.getId(), name) && info.restricted) {
                                restricted = true;
                                break;
                            }
                        }
                        // Restriction takes precedence over selection. A selected restricted model
                        // shows enabledIcon, a selected unrestricted one shows selectedIcon, and
                        // any other gets no icon.
                        final V.b_2 icon = restricted ? MenuIcons.enabledIcon
                                : J5.l_2.a(name, agentUiState.selectedModel) ? MenuIcons.selectedIcon : null;
                        final V.b_2 text = V.c_2.b(1565435649, new ModelItemText(2, name, agentUiState), composer);
                        composer.Q(1883316291);
                        // The checks are joined with the non-short-circuit |, so every check is
                        // called on each pass whatever the earlier ones return.
                        final boolean keyChanged = composer.g(restricted) | composer.f(name);
                        final AgentUiActions actions = (AgentUiActions) callbacks;
                        final boolean invalid = keyChanged | composer.h(actions);
                        Object onClick = composer.G();
                        // A new SelectModelAction is built only when restricted, name or actions
                        // changed, or when nothing was stored yet; otherwise the object read from
                        // composer.G() is used as is.
                        if (invalid || onClick == empty) {
                            composer.a0(onClick = new SelectModelAction(restricted, name, actions, (N.b0_2) stateHolder, (N.b0_2) selection));
                        }
                        final I5.a_2 action = (I5.a_2) onClick;
                        composer.p(false);
                        K.p_2.b(text, action, null, null, icon, false, null, null, null, composer, 6, 492);
                    }
                }
                return unit;
            }
            case 2: {
                final s.x_2 scope = (s.x_2) o;
                final N.p_2 composer = (N.p_2) o2;
                final int changed = ((Number) o3).intValue();
                J5.l_2.e(scope, "$this$ModalBottomSheet");
                // This is the negated skip test. The sheet body is composed unless the change bits
                // equal 0x10 and composer.x() is true, in which case the composer.K() call at the
                // end runs instead.
                if ((changed & 0x11) != 0x10 || !composer.x()) {
                    AppTheme.SheetHeader(0, composer);
                    final Z.q_2 fill = s.e_2.i(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f));
                    final float horizontal = 16;
                    final Z.q_2 padded = androidx.compose.foundation.layout.a_2.o(fill, horizontal, 0.0f, horizontal, 24, 2);
                    final s.w_2 column = s.v_2.a(s.m_2.g(10), Z.b_2.t, composer, 6);
                    final int hash = composer.P;
                    final N.m0_2 locals = composer.m();
                    final Z.q_2 materialized = Z.a_2.d(composer, padded);
                    x0.k_2.m_3.getClass();
                    final x0.i_2 factory = x0.j_2.b;
                    // The U, then l or d0, then T calls form a node setup sequence that is
                    // repeated for every layout in this class. The hash setter runs only when
                    // composer.O_3 is true or the value read back differs from hash.
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    }
                    else {
                        composer.d0();
                    }
                    N.d_2.T(x0.j_2.f, composer, column);
                    N.d_2.T(x0.j_2.e, composer, locals);
                    final x0.h_2 setHash = x0.j_2.g;
                    if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                        l.c_2.n(hash, composer, hash, setHash);
                    }
                    N.d_2.T(x0.j_2.d, composer, materialized);
                    ModelSheetKt.Caption(q6.b_2.K(2131755240, composer), composer, 0);
                    composer.Q(-1386141474);
                    final AgentUiState agentUiState = (AgentUiState) state;
                    // An explicit loop assigns actions before the exit check on every pass. This
                    // leaves actions set for the effort slider below even when availableModels is
                    // empty.
                    final Iterator iterator = agentUiState.availableModels.iterator();
                    AgentUiActions actions;
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        actions = (AgentUiActions) callbacks;
                        if (!hasNext) {
                            break;
                        }
                        final String name = ((app.agent2.ModelOption) iterator.next()).id;
                        final boolean selected = J5.l_2.a(name, agentUiState.selectedModel);
                        final List infos = agentUiState.modelCatalog;
                        boolean restricted = false;
                        for (Object entry : infos) {
                            final ModelInfo info = (ModelInfo) entry;
                            if (J5.l_2.a(info.getId(), name) && info.restricted) {
                                restricted = true;
                                break;
                            }
                        }
                        final y.d_2 shape = y.e_2.a(14);
                        composer.Q(-1386130831);
                        long color;
                        // The selected row takes selectedContainer from the current AppColors, and
                        // every other row uses g0.s_2.f.
                        if (selected) {
                            color = ((AppColors) composer.k(AppTheme.LocalColors)).selectedContainer;
                        }
                        else {
                            color = g0.s_2.f;
                        }
                        composer.p(false);
                        final Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                        composer.Q(-1171735032);
                        final boolean invalid = composer.g(restricted) | composer.f(name) | composer.h(actions);
                        Object onClick = composer.G();
                        if (invalid || onClick == empty) {
                            // CallbackAction kind 0 receives restricted as its enabled flag, so
                            // clicking a restricted row writes the name into stateHolder instead
                            // of calling onModelSelected.
                            onClick = new CallbackAction(0, name, actions, (N.b0_2) stateHolder, restricted);
                            composer.a0(onClick);
                        }
                        final I5.a_2 action = (I5.a_2) onClick;
                        composer.p(false);
                        K.X3_2.c(action, rowModifier, false, shape, color, 0L, 0.0f, null, null,
                                V.c_2.b(1674536702, new ModelRowContent(name, agentUiState, restricted, selected), composer), composer, 48, 996);
                    }
                    composer.p(false);
                    composer.Q(-1386098253);
                    final ModelInfo modelInfo = (ModelInfo) selection;
                    // The slider appears only for a non-null ModelInfo with at least two available
                    // efforts; with one effort or none, both the caption and the slider are left
                    // out.
                    if (modelInfo != null && ModelSheetKt.availableEfforts(modelInfo).size() > 1) {
                        ModelSheetKt.Caption(q6.b_2.K(2131755268, composer), composer, 0);
                        final I5.c_2 onReasoningEffortSelected = actions.onReasoningEffortSelected;
                        ModelSheetKt.EffortSlider(modelInfo, agentUiState.selectedReasoningEffort, onReasoningEffortSelected, composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
                composer.K();
                return unit;
            }
            case 1: {
                final s.f0_2 paddingValues = (s.f0_2) o;
                final N.p_2 composer = (N.p_2) o2;
                final int changed = ((Number) o3).intValue();
                J5.l_2.e(paddingValues, "padding");
                // If the bits under mask 6 of changed are clear, the result of
                // composer.f(paddingValues) is folded in as 4 when true and 2 otherwise. The body
                // is skipped only when that value masked with 0x13 equals 18 and composer.x() is
                // true.
                if ((((6 & changed) == 0 ? changed | (composer.f(paddingValues) ? 4 : sameFlag) : changed) & 0x13) == 18 && composer.x()) {
                    composer.K();
                } else {
                    final VoiceStageState slots = (VoiceStageState) selection;
                    composer.Q(660482224);
                    final boolean voiceChanged = composer.g(slots.active);
                    Object remembered = composer.G();
                    final AgentUiState current = (AgentUiState) state;
                    // The current state is stored again only when slots.active changes or nothing
                    // was stored yet. For example, if voice turns on while S1 is current, S1 is
                    // stored, and later states S2 and S3 do not replace it until active changes
                    // again.
                    if (voiceChanged || remembered == empty) {
                        composer.a0(current);
                        remembered = current;
                    }
                    final AgentUiState frozen = (AgentUiState) remembered;
                    composer.p(false);
                    final boolean voiceActive = slots.active;
                    // While voice is active the state captured when it started is shown
                    final AgentUiState shown = voiceActive ? frozen : current;
                    final Z.q_2 base = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0f), paddingValues);
                    final m.w_2 spec = VoiceComposables.ActiveColor;
                    J5.l_2.e(base, "$this$voiceStage");
                    final m.i0_2 visible = slots.visibility;
                    J5.l_2.e(visible, "visible");
                    // Wraps the full-size padded base in a StageLayerBlock driven by
                    // slots.visibility, passing the constants -32, 0.97f and 10 to that block
                    // unchanged.
                    final Z.q_2 staged = androidx.compose.ui.graphics.a_2.a(base, new StageLayerBlock(visible, -32, 0.97f, 10));
                    composer.Q(660490849);
                    final boolean slotsChanged = composer.f(slots);
                    Object onAction = composer.G();
                    // The StateCallback of kind 4 is rebuilt only when slots changes, so it keeps
                    // the stateHolder it was made with until then.
                    if (slotsChanged || onAction == empty) {
                        onAction = new StateCallback(4, slots, (N.b0_2) stateHolder);
                        composer.a0(onAction);
                    }
                    final I5.c_2 callback = (I5.c_2) onAction;
                    composer.p(false);
                    // voiceActive is passed alongside the chosen state, so the screen receives
                    // both the snapshot and the flag that selected it.
                    AgentScreen.Content(shown, (AgentUiActions) callbacks, staged, voiceActive, callback, composer, 0);
                }
                return unit;
            }
            default: {
                final s.x_2 scope = (s.x_2) o;
                final N.p_2 composer = (N.p_2) o2;
                final int changed = ((Number) o3).intValue();
                J5.l_2.e(scope, "$this$DetailCard");
                // Uses the same skip test as the dropdown branch.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.K();
                } else {
                    final Z.h_2 centerVertically = Z.b_2.q;
                    // The row spaces its children by 12 and centres them vertically, and its node
                    // is set up with the same sequence as the sheet column.
                    final s.l0_2 row = s.k0_2.b(s.m_2.g(12), centerVertically, composer, 54);
                    final int rowHash = composer.P;
                    final N.m0_2 rowLocals = composer.m();
                    final Z.q_2 rowModifier = Z.a_2.d(composer, modifier);
                    x0.k_2.m_3.getClass();
                    final x0.i_2 factory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    }
                    else {
                        composer.d0();
                    }
                    final x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer, row);
                    final x0.h_2 setLocals = x0.j_2.e;
                    N.d_2.T(setLocals, composer, rowLocals);
                    final x0.h_2 setHash = x0.j_2.g;
                    if (composer.O_3 || !J5.l_2.a(composer.G(), rowHash)) {
                        l.c_2.n(rowHash, composer, rowHash, setHash);
                    }
                    final x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer, rowModifier);
                    final s.n0_2 rowScope = s.n0_2.a;
                    // The icon sits in a 40-unit box filled with InfoComposables.IconBackground
                    // and is drawn at size 22 with iconTint.
                    final Z.q_2 iconBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 40),
                            InfoComposables.IconBackground, y.e_2.a, 4);
                    final v0.H box = s.r_2.e(Z.b_2.e, false);
                    final int boxHash = composer.P;
                    final N.m0_2 boxLocals = composer.m();
                    final Z.q_2 boxModifier = Z.a_2.d(composer, iconBackground);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    }
                    else {
                        composer.d0();
                    }
                    // The box reuses the setters fetched for the row, together with its own hash,
                    // locals and modifier.
                    N.d_2.T(setMeasurePolicy, composer, box);
                    N.d_2.T(setLocals, composer, boxLocals);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), boxHash)) {
                        l.c_2.n(boxHash, composer, boxHash, setHash);
                    }
                    N.d_2.T(setModifier, composer, boxModifier);
                    final Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 22);
                    final N.Y0_2 colorScheme = K.i0_2.a;
                    final long iconTint = ((K.g0_2) composer.k(colorScheme)).b;
                    K.O0_2.b((l0.f_2) state, null, iconSize, iconTint, composer, 432, 0);
                    composer.p(true);
                    final Z.q_2 weighted = rowScope.a(modifier, true);
                    final s.w_2 column = s.v_2.a(s.m_2.g(4), Z.b_2.t, composer, 6);
                    final int columnHash = composer.P;
                    final N.m0_2 columnLocals = composer.m();
                    final Z.q_2 columnModifier = Z.a_2.d(composer, weighted);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    }
                    else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, column);
                    N.d_2.T(setLocals, composer, columnLocals);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                        l.c_2.n(columnHash, composer, columnHash, setHash);
                    }
                    N.d_2.T(setModifier, composer, columnModifier);
                    final N.Y0_2 typography = K.o4_2.a;
                    final G0.M_2 titleStyle = ((K.n4) composer.k(typography)).i;
                    // The title is the callbacks field cast to String and the subtitle is the
                    // stateHolder field, so this branch needs both to be strings.
                    K.f4_2.b((String) callbacks, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65534);
                    final G0.M_2 bodyStyle = ((K.n4) composer.k(typography)).k;
                    final long subtitleColor = ((K.g0_2) composer.k(colorScheme)).s;
                    K.f4_2.b((String) stateHolder, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 0, 0, 65530);
                    composer.Q(-563403919);
                    final String badge = (String) selection;
                    // The badge is drawn only when selection is non-null; a null selection leaves
                    // the column with just the two texts.
                    if (badge != null) {
                        final y.c_2 corner = new y.c_2(50);
                        K.X3_2.a(null, new y.d_2(corner, corner, corner, corner), g0.s_2.b(0.12f, ((K.g0_2) composer.k(colorScheme)).a), 0L, 0.0f,
                                0.0f, null, V.c_2.b(-1630062481, new TextContent(badge, 11), composer), composer, 12582912, 121);
                    }
                    B.b_2.s(composer, false, true, true);
                }
                return unit;
            }
        }
    }
}
