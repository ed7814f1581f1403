/*
 * Supplies the body for five different composables through one three-argument callback, with mode
 * picking the block and the four Object fields taking a different meaning in each. The first
 * argument is the host's receiver scope, the second the composer and the third the changed flags.
 * Each block tests the flags together with composer.x(), and composer.K() is called instead when
 * the block is skipped. Blocks that build click handlers read the composer's held object with G()
 * and replace it through a0 only when a keyed input reports a change, so handlers carry over
 * between passes. Blocks that emit layout nodes follow a fixed open, set and close sequence on the
 * composer.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Content lambda shared by several composables. `mode` selects the block:
 * 0 the model dropdown menu, 1 the voice stage content, 2 the filter chip row,
 * 3 the model picker bottom sheet, any other value the detail card row.
 */
public final class ContentLambda implements J5.f_2 {
    /**
     * Fixed per instance. Modes 1 and 3 are set by their own constructors, while the general
     * constructor takes the mode last and is the only way to reach 0, 2 or the default block.
     */
    public final int mode;
    /**
     * Per mode: AgentUiState in 0, 1 and 3, the List of chip labels in 2, and an l0.f_2 icon in
     * the default block.
     */
    public final Object state;
    /**
     * Per mode: an N.c0_2 passed to SelectModelAction in 0, the VoiceStageState in 1, the J5.c_2
     * toggle callback in 2, the nullable current Z4.ProviderEntry in 3, and the nullable badge
     * text in the default block.
     */
    public final Object scope;
    /**
     * Per mode: AgentUiActions in 0, 1 and 3, the label each chip is compared against in 2, and
     * the title text in the default block.
     */
    public final Object padding;
    /**
     * Per mode: an N.c0_2 handed to the action objects in 0, 1 and 3, the S4.SelectionSet in 2,
     * and the subtitle text in the default block.
     */
    public final Object stateSlot;

    /**
     * Argument order is state, padding, stateSlot, scope, mode, which differs from the field
     * order. All four are Object, so a swap compiles and only fails as a ClassCastException when
     * the block runs.
     */
    public ContentLambda(Object state, Object padding, Object stateSlot, Object scope, int mode) {
        this.mode = mode;
        this.state = state;
        this.padding = padding;
        this.stateSlot = stateSlot;
        this.scope = scope;
    }

    /**
     * Builds the voice stage variant. scope must not be null, because the block reads style.active
     * and style.visibility from it.
     */
    public ContentLambda(VoiceStageState scope, AgentUiState state, AgentUiActions padding, N.c0_2 stateSlot) {
        mode = 1;
        this.scope = scope;
        this.state = state;
        this.padding = padding;
        this.stateSlot = stateSlot;
    }

    /**
     * Builds the model picker sheet variant. scope may be null, and then the effort slider is not
     * shown.
     */
    public ContentLambda(AgentUiState state, Z4.ProviderEntry scope, AgentUiActions padding, N.c0_2 stateSlot) {
        mode = 3;
        this.state = state;
        this.scope = scope;
        this.padding = padding;
        this.stateSlot = stateSlot;
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        switch (mode) {
            case 0: {
                s.x_2 content = (s.x_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int changedFlags = ((Number) p3).intValue();
                K5.l_2.e(content, "$this$DropdownMenu");
                // Worked check: with changedFlags 16, the masked value 16 & 17 is 16, so the block
                // runs only if composer.x() returns false. With 17 or 0 the masked value is 17 or
                // 0, never 16, so the block always runs.
                if ((changedFlags & 17) != 16 || !composer.x()) {
                    AgentUiState state = (AgentUiState) this.state;
                    // One menu item is emitted per model, in the order of state.models. An empty
                    // list yields an empty menu.
                    for (String model : state.models) {
                        List<Z4.ProviderEntry> providers = state.providers;
                        boolean isEnabled = false;
                        // An empty provider list skips the search and leaves the model not
                        // enabled.
                        if (providers == null || !providers.isEmpty()) {
                            Iterator<Z4.ProviderEntry> iterator = providers.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Z4.ProviderEntry entry = iterator.next();
                                // A model counts as enabled only when some provider entry passes
                                // K5.l_2.a against it and has enabled set. The first such entry
                                // ends the search.
                                if (K5.l_2.a(entry.name, model) && entry.enabled) {
                                    isEnabled = true;
                                    break;
                                }
                            }
                        }
                        // The enabled icon wins over the selected icon. A model that is both
                        // enabled and matches selectedModel shows enabledIcon, one that only
                        // matches shows selectedIcon, and any other shows no trailing icon.
                        V.b_2 trailingIcon = isEnabled ? MenuIcons.enabledIcon : K5.l_2.a(model, state.selectedModel) ? MenuIcons.selectedIcon : null;
                        V.b_2 content0 = V.c_2.b(1565435649, new M4.ModelItemText(2, model, state), composer);
                        composer.Q(1883354723);
                        // The non-short-circuit | makes every g, f and h call run on each pass,
                        // even after an earlier one already reported a change. Writing || instead
                        // would skip the later checks.
                        boolean dirty = composer.g(isEnabled) | composer.f(model);
                        AgentUiActions role = (AgentUiActions) this.padding;
                        boolean dirtyWithActions = dirty | composer.h(role);
                        Object event = composer.G();
                        // A new SelectModelAction replaces the held one only when a key changed or
                        // G() returned the N.l_2.a marker. Otherwise the action from an earlier
                        // pass is reused, together with the N.c0_2 fields it captured then.
                        if (dirtyWithActions || event == N.l_2.a) {
                            event = new SelectModelAction(isEnabled, model, role, (N.c0_2) this.stateSlot, (N.c0_2) this.scope);
                            composer.a0(event);
                        }
                        J5.a_2 onClick = (J5.a_2) event;
                        // Closes the bracket opened by Q(1883354723). Each Q in this method is
                        // paired with a p(false) before the next item, so new composer calls for
                        // the handler belong between the two.
                        composer.p(false);
                        K.p_2.b(content0, onClick, null, null, trailingIcon, false, null, null, null, composer, 6, 492);
                    }
                } else {
                    composer.K();
                }
                return u5.z_2.a;
            }
            case 1: {
                s.f0_2 indication = (s.f0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int changedFlags = ((Number) p3).intValue();
                K5.l_2.e(indication, "padding");
                // A bit for the padding argument is added only when bits 1 and 2 are both clear: 4
                // if composer.f reports a change, otherwise 2. Example: changedFlags 0 with no
                // change gives 2, and 2 & 0x13 is 2, so the block runs. changedFlags 18 stays 18,
                // masks to 18, and the block runs only when composer.x() is false.
                if ((((6 & changedFlags) == 0 ? changedFlags | (composer.f(indication) ? 4 : 2) : changedFlags) & 0x13) != 18 || !composer.x()) {
                    VoiceStageState style = (VoiceStageState) this.scope;
                    composer.Q(660489904);
                    boolean dirty2 = composer.g(style.active);
                    Object event = composer.G();
                    AgentUiState state1 = (AgentUiState) this.state;
                    // The held state is replaced with the current one only when g(style.active)
                    // reports true or nothing is held yet. state0 is therefore the state captured
                    // at that moment, not necessarily the latest one.
                    if (dirty2 || event == N.l_2.a) {
                        event = state1;
                        composer.a0(event);
                    }
                    AgentUiState state0 = (AgentUiState) event;
                    composer.p(false);
                    // While style.active is true the content gets state0, the captured copy.
                    // Otherwise it gets the current state1.
                    AgentUiState state2 = style.active ? state0 : state1;
                    Z.q_2 item = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0f), indication);
                    m.w_2 model = VoiceComposables.ActiveColor;
                    K5.l_2.e(item, "$this$voiceStage");
                    m.i0_2 style0 = style.visibility;
                    K5.l_2.e(style0, "visible");
                    Z.q_2 modifier = androidx.compose.ui.graphics.a_2.a(item, new StageLayerBlock(style0, -32, 0.97f, 10));
                    composer.Q(660498529);
                    boolean event1 = composer.f(style);
                    Object role = composer.G();
                    // The handler is rebuilt only when composer.f(style) reports a change, so a
                    // new VoiceStageState object gets a new callback bound to it and to stateSlot.
                    if (event1 || role == N.l_2.a) {
                        role = new S4.StateCallback(4, style, (N.c0_2) this.stateSlot);
                        composer.a0(role);
                    }
                    J5.c_2 handler = (J5.c_2) role;
                    composer.p(false);
                    // AgentContent receives both the chosen state and style.active itself, so it
                    // sees the same flag that picked between state0 and state1.
                    AgentScreens.AgentContent(state2, (AgentUiActions) this.padding, modifier, style.active, handler, composer, 0);
                } else {
                    composer.K();
                }
                return u5.z_2.a;
            }
            case 2: {
                s.S_2 content = (s.S_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int changedFlags = ((Number) p3).intValue();
                K5.l_2.e(content, "$this$FlowRow");
                if ((changedFlags & 17) != 16 || !composer.x()) {
                    for (String model : (List<String>) this.state) {
                        boolean isSelected = K5.l_2.a(model, (String) this.padding);
                        S4.SelectionSet set = (S4.SelectionSet) this.stateSlot;
                        // The chip whose label matches padding shows set.allSelected, while every
                        // other chip is checked when the set contains its label. Example: labels
                        // [All, a, b] with padding All, a set holding only a, and allSelected
                        // false leaves All unchecked, a checked and b unchecked.
                        boolean isEnabled = isSelected ? set.allSelected : set.contains(model);
                        composer.Q(2060233459);
                        J5.c_2 onToggle = (J5.c_2) this.scope;
                        boolean dirty = composer.f(onToggle) | composer.g(isSelected) | composer.f(model);
                        Object event = composer.G();
                        if (dirty || event == N.l_2.a) {
                            // The click action captures onToggle, whether this chip is the padding
                            // chip, and the label. It is rebuilt when any of the three reports a
                            // change.
                            event = new ChipClickAction(onToggle, isSelected, model);
                            composer.a0(event);
                        }
                        J5.a_2 content0 = (J5.a_2) event;
                        composer.p(false);
                        V.b_2 indication = V.c_2.b(-213472200, new TextContent(model, 5), composer);
                        V.b_2 modifier = isEnabled ? ChipIcons.checkIcon : null;
                        float chipHeight = K.I0_2.a;
                        long selectionColors = g0.s_2.f;
                        N.a1_2 selectionColor = K.h0_2.a;
                        long labelColor = ((K.f0_2) composer.k(selectionColor)).s;
                        long selectedContainerColor = ((K.f0_2) composer.k(selectionColor)).c;
                        long selectedLabelColor = ((K.f0_2) composer.k(selectionColor)).d;
                        long selectedLeadingIconColor = ((K.f0_2) composer.k(selectionColor)).d;
                        // Every color not read from the theme starts from this single value, so
                        // the eight unspecified != 16L tests below all take the same branch.
                        long unspecified = g0.s_2.g;
                        // shape is a K.P2_2 built from the current K.f0_2. Each color below that
                        // equals 16L is replaced by the matching field of shape, in order a
                        // through m.
                        K.P2_2 shape = K.I0_2.a((K.f0_2) composer.k(selectionColor));
                        if (selectionColors == 16L) {
                            selectionColors = shape.a;
                        }
                        if (labelColor == 16L) {
                            labelColor = shape.b;
                        }
                        long leadingIconColor = unspecified != 16L ? unspecified : shape.c;
                        long trailingIconColor = unspecified != 16L ? unspecified : shape.d;
                        long disabledContainerColor = unspecified != 16L ? unspecified : shape.e;
                        long disabledLabelColor = unspecified != 16L ? unspecified : shape.f;
                        long disabledLeadingIconColor = unspecified != 16L ? unspecified : shape.g;
                        long disabledTrailingIconColor = unspecified != 16L ? unspecified : shape.h;
                        if (selectedContainerColor == 16L) {
                            selectedContainerColor = shape.i;
                        }
                        long disabledSelectedContainerColor = unspecified != 16L ? unspecified : shape.j;
                        if (selectedLabelColor == 16L) {
                            selectedLabelColor = shape.k;
                        }
                        if (selectedLeadingIconColor == 16L) {
                            selectedLeadingIconColor = shape.l_3;
                        }
                        long selectedTrailingIconColor = unspecified != 16L ? unspecified : shape.m;
                        // The thirteen colors go to the K.P2_2 constructor in field order a
                        // through m. Reordering them would apply a color to the wrong part of the
                        // chip without any error.
                        K.e0_2.c(isEnabled, content0, indication, null, false, modifier, null, null, new K.P2_2(selectionColors, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor), null, null, null, composer, 384, 0, 3800);
                    }
                } else {
                    composer.K();
                }
                return u5.z_2.a;
            }
            case 3: {
                s.x_2 modifier = (s.x_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int changedFlags = ((Number) p3).intValue();
                K5.l_2.e(modifier, "$this$ModalBottomSheet");
                if ((changedFlags & 17) != 16 || !composer.x()) {
                    AppTheme2.SystemBarsEffect(0, composer);
                    Z.q_2 item = s.e_2.i(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f));
                    float horizontalPadding = 16;
                    Z.q_2 sheetModifier = androidx.compose.foundation.layout.a_2.o(item, horizontalPadding, 0.0f, horizontalPadding, 24, 2);
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.g(10), Z.b_2.t, composer, 6);
                    int compositeKeyHash = composer.P;
                    N.n0_2 localMap = composer.m();
                    Z.q_2 materialized = Z.a_2.d(composer, sheetModifier);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Opens the column node. When composer.O_3 is true a node is created from
                    // nodeFactory, otherwise d0 is called. The N.d_2.V calls then set the column
                    // policy, the local map and, last, the materialized modifier.
                    composer.U();
                    if (composer.O_3) composer.l(nodeFactory);
                    else composer.d0();
                    N.d_2.V(x0.j_2.f, composer, columnPolicy);
                    N.d_2.V(x0.j_2.e, composer, localMap);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    // The key hash is written only on first creation or when G() holds a different
                    // value, so an unchanged hash is not written again.
                    if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKeyHash)) {
                        l.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    N.d_2.V(x0.j_2.d, composer, materialized);
                    // The header text comes from a string resource looked up through S3.u0.W with
                    // the composer.
                    ModelPickerKt.footnote(S3.u0.W(2131755359, composer), composer, 0);
                    composer.Q(-1386141474);
                    AgentUiState state = (AgentUiState) this.state;
                    Iterator<String> iterator = state.models.iterator();
                    AgentUiActions actions = (AgentUiActions) this.padding;
                    while (iterator.hasNext()) {
                        String model = iterator.next();
                        boolean isSelected = K5.l_2.a(model, state.selectedModel);
                        List<Z4.ProviderEntry> providers = state.providers;
                        boolean isEnabled = false;
                        if (providers == null || !providers.isEmpty()) {
                            Iterator<Z4.ProviderEntry> iterator1 = providers.iterator();
                            while (true) {
                                if (!iterator1.hasNext()) {
                                    break;
                                }
                                Z4.ProviderEntry entry = iterator1.next();
                                if (K5.l_2.a(entry.name, model) && entry.enabled) {
                                    isEnabled = true;
                                    break;
                                }
                            }
                        }
                        y.d_2 role = y.e_2.a(14);
                        composer.Q(-1386130831);
                        // Only the row matching selectedModel gets the theme's selectedContainer
                        // color. All other rows use g0.s_2.f.
                        long containerColor = isSelected ? ((AppColors) composer.k(AppTheme2.LocalAppColors)).selectedContainer : g0.s_2.f;
                        composer.p(false);
                        Z.q_2 field = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
                        composer.Q(-1171735032);
                        boolean event2 = composer.g(isEnabled) | composer.f(model) | composer.h(actions);
                        Object event3 = composer.G();
                        // ModelRowAction is rebuilt when isEnabled, model or actions reports a
                        // change, as in the dropdown block. The row content lambda receives the
                        // same isEnabled and isSelected values.
                        if (event2 || event3 == N.l_2.a) {
                            event3 = new ModelRowAction(0, model, actions, (N.c0_2) this.stateSlot, isEnabled);
                            composer.a0(event3);
                        }
                        J5.a_2 onClick = (J5.a_2) event3;
                        composer.p(false);
                        K.W3_2.c(onClick, field, false, role, containerColor, 0L, 0.0f, null, null, V.c_2.b(1674536702, new ModelRowContent(model, state, isEnabled, isSelected), composer), composer, 48, 996);
                    }
                    // Closes the Q(-1386141474) group that wraps the whole model loop, so the loop
                    // emits its rows inside one group.
                    composer.p(false);
                    composer.Q(-1386098253);
                    Z4.ProviderEntry current = (Z4.ProviderEntry) this.scope;
                    // The effort header and slider appear only for a current provider with more
                    // than one supported effort. A null provider, or one with a single effort,
                    // shows the model list alone.
                    if (current != null && ModelPickerKt.supportedEfforts(current).size() > 1) {
                        ModelPickerKt.footnote(S3.u0.W(2131755387, composer), composer, 0);
                        J5.c_2 event4 = actions.onEffortChange;
                        // The slider shows state.selectedEffort as its current value and reports
                        // changes straight to actions.onEffortChange.
                        ModelPickerKt.effortSlider(current, state.selectedEffort, event4, composer, 0);
                    }
                    // p(false) closes the Q(-1386098253) group, then p(true) closes the column
                    // node opened by U(). Both must stay after the slider.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.K();
                }
                return u5.z_2.a;
            }
            default: {
                s.x_2 card = (s.x_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int changedFlags = ((Number) p3).intValue();
                K5.l_2.e(card, "$this$DetailCard");
                if ((changedFlags & 17) != 16 || !composer.x()) {
                    // Row: icon box, text column and optional badge
                    Z.h_2 centerVertically = Z.b_2.q;
                    // The row, the icon box and the text column each repeat one sequence: read the
                    // key hash and locals, materialize the modifier, call U(), create the node or
                    // call d0, then set policy, locals, key hash and modifier.
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(12), centerVertically, composer, 54);
                    int rowKeyHash = composer.P;
                    N.n0_2 rowLocals = composer.m();
                    Z.q_2 rowModifier = Z.a_2.d(composer, Z.n_2.a);
                    x0.k_2.m_3.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) composer.l(nodeFactory);
                    else composer.d0();
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.V(setMeasurePolicy, composer, rowPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d_2.V(setLocals, composer, rowLocals);
                    x0.h_2 setCompositeKeyHash = x0.j_2.g;
                    if (composer.O_3 || !K5.l_2.a(composer.G(), rowKeyHash)) {
                        l.a_2.p(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.V(setModifier, composer, rowModifier);
                    s.n0_2 rowScope = s.n0_2.a;
                    Z.q_2 iconBoxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 40), InfoComposables.IconBackground, y.e_2.a, 4);
                    v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
                    int boxKeyHash = composer.P;
                    N.n0_2 boxLocals = composer.m();
                    Z.q_2 boxModifier = Z.a_2.d(composer, iconBoxModifier);
                    composer.U();
                    // The box reuses the nodeFactory and setters read for the row, so these must
                    // stay declared before the box is opened.
                    if (composer.O_3) composer.l(nodeFactory);
                    else composer.d0();
                    N.d_2.V(setMeasurePolicy, composer, boxPolicy);
                    N.d_2.V(setLocals, composer, boxLocals);
                    if (composer.O_3 || !K5.l_2.a(composer.G(), boxKeyHash)) {
                        l.a_2.p(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    N.d_2.V(setModifier, composer, boxModifier);
                    Z.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 22);
                    N.a1_2 colorScheme = K.h0_2.a;
                    long iconTint = ((K.f0_2) composer.k(colorScheme)).b;
                    // this.state is drawn as the icon, tinted with the color scheme's b field,
                    // inside the box sized 40 with the icon modifier sized 22.
                    K.O0_2.b((l0.f_2) this.state, null, iconModifier, iconTint, composer, 432, 0);
                    // Closes only the icon box. The row stays open, so the text column becomes its
                    // next child.
                    composer.p(true);
                    // The text column modifier comes from the row scope, so it has to be created
                    // while the row node is still open.
                    Z.q_2 textColumnModifier = rowScope.a(Z.n_2.a, 1.0f, true);
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.g(4), Z.b_2.t, composer, 6);
                    int columnKeyHash = composer.P;
                    N.n0_2 columnLocals = composer.m();
                    Z.q_2 columnModifier = Z.a_2.d(composer, textColumnModifier);
                    composer.U();
                    if (composer.O_3) composer.l(nodeFactory);
                    else composer.d0();
                    N.d_2.V(setMeasurePolicy, composer, columnPolicy);
                    N.d_2.V(setLocals, composer, columnLocals);
                    if (composer.O_3 || !K5.l_2.a(composer.G(), columnKeyHash)) {
                        l.a_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    N.d_2.V(setModifier, composer, columnModifier);
                    N.a1_2 typography = K.n4_2.a;
                    G0.M_2 titleStyle = ((K.m4_2) composer.k(typography)).i;
                    // The title is padding in typography style i. The subtitle below is stateSlot
                    // in style k, colored with the scheme's s field.
                    K.e4_2.b((String) this.padding, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    G0.M_2 subtitleStyle = ((K.m4_2) composer.k(typography)).k;
                    long subtitleColor = ((K.f0_2) composer.k(colorScheme)).s;
                    K.e4_2.b((String) this.stateSlot, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                    composer.Q(-563403919);
                    String badge = (String) this.scope;
                    // A null scope skips the badge and leaves the row with only the icon and the
                    // text.
                    if (badge != null) {
                        y.c_2 corner = new y.c_2(50);
                        // The badge uses corner 50 on all four corners, and its container color
                        // comes from g0.s_2.b with 0.12f and the scheme's a color.
                        K.W3_2.a(null, new y.d_2(corner, corner, corner, corner), g0.s_2.b(0.12f, ((K.f0_2) composer.k(colorScheme)).a), 0L, 0.0f, 0.0f, null, V.c_2.b(-1630062481, new TextContent(badge, 13), composer), composer, 12582912, 121);
                    }
                    // This is the last composer call of the block. No p call follows for the badge
                    // group opened by Q(-563403919), the text column or the row, so new content
                    // must go before it.
                    B.b_2.s(composer, false, true, true);
                } else {
                    composer.K();
                }
                return u5.z_2.a;
            }
        }
    }
}
