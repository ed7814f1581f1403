/*
 * Draws one access option: a numbered, clickable row with the option's title. Only when that
 * option is selected does it add the label, a notice for ALLOW and a full-width action button
 * showing description. Both click handlers are UpdateStatus objects built from the shared actions
 * and the row's AccessChoice; they are remembered across compositions and rebuilt when either
 * input changes. Selection and highlighting together decide the title's weight and color.
 */
package app.ui;

import app.agent.AccessChoice;

public final class OptionRowComposable implements I5.e_2 {
    public final boolean selected;
    public final AgentUiActions state;
    public final AccessChoice policy;
    public final String label;
    public final boolean highlighted;
    public final K.g0_2 colors;
    public final String title;
    public final String description;

    public OptionRowComposable(boolean selected, AgentUiActions state, AccessChoice policy, String label, boolean highlighted, K.g0_2 colors, String title, String description) {
        this.selected = selected;
        this.state = state;
        this.policy = policy;
        this.label = label;
        this.highlighted = highlighted;
        this.colors = colors;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // Flags with bit 0 clear and bit 1 set (value 2) let x() decide whether to skip through
        // K(); flags 3 always render.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16);
            float spacing = 12;
            // spacing (12) is both the gap arranged between the column's children and the width of
            // the spacer after the number.
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(spacing), Z.b_2.t, composer, 6);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, paddedModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.T(setLocals, composer, columnLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                l.c_2.n(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, columnModifier);
            Z.q_2 rowBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // A selected row is not clickable, so only unselected rows run onRowClick.
            boolean enabled = !this.selected;
            composer.Q(1268376628);
            AgentUiActions agentUiActions = this.state;
            boolean stateChanged = composer.h(agentUiActions);
            AccessChoice permission = this.policy;
            boolean changed = stateChanged | composer.f(permission);
            Object remembered = composer.G();
            N.V_2 empty = N.l_2.a;
            // Rebuilt when h or f report a change in the actions or the choice, or when G()
            // returns the N.l_2.a marker. The trailing 0 distinguishes this row handler from the
            // button handler created below with 1.
            if (changed || remembered == empty) {
                remembered = new UpdateStatus(agentUiActions, permission, 0);
                composer.a0(remembered);
            }
            I5.a_2 onRowClick = (I5.a_2) remembered;
            composer.p(false);
            Z.q_2 clickableModifier = androidx.compose.foundation.a_2.e(rowBase, enabled, null, null, onRowClick, 6);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            N.m0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, clickableModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, rowPolicy);
            N.d_2.T(setLocals, composer, rowLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), rowHash)) {
                l.c_2.n(rowHash, composer, rowHash, setHash);
            }
            N.d_2.T(setModifier, composer, rowModifier);
            // Options are numbered from 1 by enum position, so the first AccessChoice constant
            // shows 1 and the third shows 3.
            int number = permission.ordinal() + 1;
            boolean isHighlighted = this.highlighted;
            ButtonsKt.OptionNumber(number, this.selected, isHighlighted, composer, 0);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing));
            N.Y0_2 typographyLocal = K.o4_2.a;
            G0.M_2 titleStyle = ((K.n4) composer.k(typographyLocal)).h;
            // Title weight is L0.z_2.n when selected and L0.z_2.e otherwise. The color falls back
            // to colorScheme.s only when the row is neither selected nor highlighted.
            L0.z_2 titleWeight = this.selected ? L0.z_2.n : L0.z_2.e;
            K.g0_2 colorScheme = this.colors;
            long titleColor = !this.selected && !isHighlighted ? colorScheme.s : colorScheme.q;
            K.f4_2.b(this.title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65498);
            // Closes the row, so the selected-only content below stacks under it inside the
            // column.
            composer.p(true);
            composer.Q(1268395405);
            if (this.selected) {
                G0.M_2 bodyStyle = ((K.n4) composer.k(typographyLocal)).j;
                K.f4_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
                composer.Q(1268398200);
                // The notice is added for ALLOW alone; every other choice shows only the label and
                // the button.
                if (permission == AccessChoice.ALLOW) {
                    ButtonsKt.AllowNotice(0, composer);
                }
                composer.p(false);
                composer.Q(1268403790);
                boolean actionChanged = composer.h(agentUiActions) | composer.f(permission);
                Object rememberedAction = composer.G();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new UpdateStatus(agentUiActions, permission, 1);
                    composer.a0(rememberedAction);
                }
                I5.a_2 onButtonClick = (I5.a_2) rememberedAction;
                composer.p(false);
                // The button spans the width, passes 52 to its size modifier and renders
                // description through ArrowType with mode 0.
                K.Z0_2.b(onButtonClick, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 52, 0.0F, 2), false, null, null, null, null, null, null, V.c_2.b(1968233712, new ArrowType(this.description, 0), composer), composer, 805306416, 508);
            }
            composer.p(false);
            // Closes the column opened at the top; the p(false) just before it ends the
            // selected-only group.
            composer.p(true);
        }
        return t5.z_2.a;
    }
}
