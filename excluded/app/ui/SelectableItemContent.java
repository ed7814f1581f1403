/*
 * Draws one selectable option as a column padded by 16. It holds a full-width row with a number, a
 * spacer and a title, and, while selected, a subtitle, a notice for ALLOW and a full-width action
 * button. The row and the button both call OptionClick with the same option and permission, using
 * tag 0 for the row and 1 for the button. Each OptionClick is cached in its own slot and rebuilt
 * only when option or permission changes.
 */
package app.ui;

import permissions.PermissionMode;

/**
 * The captured arguments are read on every invoke; the composer arrives as obj and an int as obj2.
 */
public final class SelectableItemContent implements J5.e_2 {
    public final boolean $selected;
    public final AgentUiActions $option;
    public final PermissionMode $permission;
    public final String $subtitle;
    public final boolean $highlighted;
    public final K.f0_2 $colors;
    public final String $title;
    public final String $actionLabel;

    public SelectableItemContent(boolean selected, AgentUiActions option, PermissionMode permission, String subtitle, boolean highlighted, K.f0_2 colors, String title, String actionLabel) {
        this.$selected = selected;
        this.$option = option;
        this.$permission = permission;
        this.$subtitle = subtitle;
        this.$highlighted = highlighted;
        this.$colors = colors;
        this.$title = title;
        this.$actionLabel = actionLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // Skips drawing only when the low two bits of obj2 equal 2 and composer.x() is true; for
        // example, 0 or 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(companion, 16);
            // The value 12 serves both as the column's vertical gap and as the width of the spacer
            // between number and title.
            float spacing = 12;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(spacing), Z.b_2.t, composer, 6);
            // Node setup follows a fixed order. It reads the key and locals and builds the
            // modifier, then calls U and then l(factory) or d0 depending on composer.O_3. Finally
            // it sets policy, locals, key and modifier, and the row below repeats the same steps
            // with the same factory and setters.
            int columnKey = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, paddedModifier);
            x0.k_2.m_3.getClass();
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
            N.d_2.V(setLocals, composer, columnLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            // The key is written only when composer.O_3 is set or the stored value no longer
            // equals columnKey.
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, columnModifier);

            // Header row: clickable only while the item is not selected.
            Z.q_2 modifierWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            boolean selected = this.$selected;
            boolean clickEnabled = !selected;
            composer.Q(1268376628);
            AgentUiActions option = this.$option;
            // Uses | so that composer.h and composer.f both run. The cached OptionClick is rebuilt
            // only if either returns true or the slot holds N.l_2.a.
            boolean optionChanged = composer.h(option);
            PermissionMode permission = this.$permission;
            boolean invalid = optionChanged | composer.f(permission);
            Object selectValue = composer.G();
            N.W_2 empty = N.l_2.a;
            if (invalid || selectValue == empty) {
                selectValue = new OptionClick(option, permission, 0);
                composer.a0(selectValue);
            }
            J5.a_2 onSelect = (J5.a_2) selectValue;
            composer.p(false);
            Z.q_2 selectableClickable = androidx.compose.foundation.a_2.e(modifierWidth, clickEnabled, null, null, onSelect, 6);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 row = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, selectableClickable);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, row);
            N.d_2.V(setLocals, composer, rowLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, rowModifier);
            // The shown number is one-based: the first PermissionMode constant shows 1 and the
            // third shows 3.
            int permissionNumber = permission.ordinal() + 1;
            boolean highlighted = this.$highlighted;
            SettingsComponents.OptionIndex(permissionNumber, selected, highlighted, composer, 0);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, spacing));
            N.a1_2 localTypography = K.n4_2.a;
            G0.M_2 titleStyle = ((K.m4_2) composer.k(localTypography)).h;
            // Weight depends on selection alone, while color uses colors.s only when the item is
            // neither selected nor highlighted. A highlighted but unselected item therefore
            // already gets colors.q.
            L0.y_2 titleWeight = selected ? L0.y_2.o : L0.y_2.f;
            K.f0_2 colors = this.$colors;
            long titleColor = !selected && !highlighted ? colors.s : colors.q;
            K.e4_2.b($title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65498);
            // Closes the row; the next Q opens the group for the selected-only content, which the
            // p(false) after the if closes.
            composer.p(true);

            composer.Q(1268395405);
            if (selected) {
                G0.M_2 subtitleStyle = ((K.m4_2) composer.k(localTypography)).j;
                String subtitle = this.$subtitle;
                K.e4_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65534);
                composer.Q(1268398200);
                // The notice sits in its own Q/p(false) group, which is opened whether or not
                // permission is ALLOW.
                if (permission == PermissionMode.ALLOW) {
                    SettingsComponents.AllowNotice(0, composer);
                }
                composer.p(false);
                composer.Q(1268403790);
                // Uses the same caching as the row click but a separate slot and tag 1, so the
                // button keeps its own OptionClick.
                boolean actionInvalid = composer.h(option) | composer.f(permission);
                Object actionValue = composer.G();
                if (actionInvalid || actionValue == empty) {
                    actionValue = new OptionClick(option, permission, 1);
                    composer.a0(actionValue);
                }
                J5.a_2 onAction = (J5.a_2) actionValue;
                composer.p(false);
                // The button gets a full-width modifier with 52 passed through layout.c_2.g, and a
                // label built by ButtonLabel from $actionLabel.
                K.Z0_2.b(onAction,
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 52,
                        0.0F, 2), false, null, null, null, null, null, null,
                        V.c_2.b(1968233712, new ButtonLabel(this.$actionLabel, 0), composer), composer, 805306416, 508);
            }
            composer.p(false);
            // The p(false) ends the selected-only group and the p(true) ends the column opened at
            // the start.
            composer.p(true);
        }
        return u5.z_2.a;
    }
}
