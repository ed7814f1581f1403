package app.settings;

import java.util.List;

import app.agent.PermissionItem;
import app.agent.PermissionStatus;
import app.ui.AgentUiActions;
import app.ui.AgentUiState;
import app.ui.PermissionScreens;
import app.ui.SetupStep;

/**
 * Content bodies of the setup screens, picked by kind: 1 the theme choices (mode to label and
 * icon), 4 the wake-word mode choices (mode to label), both as one segmented row where the current
 * value is the selected button; 2 the personal step's card (hint and the button that opens the
 * profile step); 3 the main page's card listing the setup items with their status.
 */
public final class IndexedContent implements J5.f_2 {
    public final int kind;
    public final List options;
    public final Object selected;
    public final J5.c_2 onChange;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final List items;
    public final boolean compact;

    /** Kinds 1 and 4: a choice row over options, selected the current value. */
    public IndexedContent(List options, Object selected, J5.c_2 onChange, int kind) {
        this(kind, options, selected, onChange, null, null, null, false);
    }

    /** Kind 2: the personal step's card; onChange opens a step. */
    public IndexedContent(AgentUiState state, AgentUiActions actions, J5.c_2 onChange, int kind) {
        this(kind, null, null, onChange, state, actions, null, false);
    }

    /** Kind 3: the setup items with their status; onChange opens an item's step. */
    public IndexedContent(int kind, AgentUiState state, J5.c_2 onChange, List items, boolean compact) {
        this(kind, null, null, onChange, state, null, items, compact);
    }

    private IndexedContent(int kind, List options, Object selected, J5.c_2 onChange, AgentUiState state, AgentUiActions actions,
            List items, boolean compact) {
        this.kind = kind;
        this.options = options;
        this.selected = selected;
        this.onChange = onChange;
        this.state = state;
        this.actions = actions;
        this.items = items;
        this.compact = compact;
    }

    private static V.b_2 label(String text) {
        J5.f_2 body = (scope, composer, changed) -> {
            K.e4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.p_2) composer, 0, 0, 131070);
            return u5.z_2.a;
        };
        return new V.b_2(text.hashCode(), body, true);
    }

    @Override
    public final Object e(Object scope, Object p2, Object p3) {
        N.p_2 composer = (N.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        switch (this.kind) {
            case 2: {
                PermissionScreens.hint("Tell the assistant about yourself so it can help you better.", composer, 0);
                J5.a_2 onAdd = () -> this.onChange.invoke(SetupStep.PROFILE);
                K.Z0_2.b(onAdd, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), true, null, null, null, null, null, null,
                        label("Personal details"), composer, 805306416, 508);
                break;
            }
            case 3:
                for (Object element : this.items) {
                    PermissionItem item = (PermissionItem) element;
                    PermissionStatus status = item.status;
                    PermissionScreens.statusItem(PermissionScreens.stepFor(item.kind), item.detail != null ? item.detail : "", this.onChange,
                            status, status == PermissionStatus.DONE, composer, 0, 0);
                }
                break;
            default:
                for (Object element : this.options) {
                    u5.j_2 option = (u5.j_2) element;
                    Object value = option.a;
                    Object shown = option.b;
                    String text = shown instanceof u5.j_2 ? (String) ((u5.j_2) shown).a : (String) shown;
                    J5.a_2 onClick = () -> this.onChange.invoke(value);
                    if (java.util.Objects.equals(value, this.selected)) {
                        K.Z0_2.b(onClick, null, true, null, null, null, null, null, null, label(text), composer, 805306368, 510);
                    } else {
                        K.Z0_2.f(onClick, null, true, null, null, null, null, null, null, label(text), composer, 805306368, 510);
                    }
                }
                break;
        }
        return u5.z_2.a;
    }
}
