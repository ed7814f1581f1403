package app.ui;

import java.util.List;

/**
 * The settings route's page for its current entry (the last of the route): a permission entry
 * shows its description and the button that asks for it, which hands the entry to onItem.
 */
public final class SpeechController implements I5.g_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final kotlin.jvm.functions.Function1 onItem;

    public SpeechController(AgentUiState state, AgentUiActions actions, kotlin.jvm.functions.Function1 onItem) {
        this.state = state;
        this.actions = actions;
        this.onItem = onItem;
    }

    @Override
    public final Object f(Object scope, Object target, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        List route = (List) target;
        Object current = route == null || route.isEmpty() ? null : route.get(route.size() - 1);
        if (current instanceof PermissionItem) {
            PermissionItem item = (PermissionItem) current;
            composer.Q(-1670385985);
            K.f4_2.b(q6.b_2.K(item.descriptionRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
            I5.a_2 onClick = () -> {
                this.onItem.invoke(item);
                return t5.z_2.a;
            };
            K.Z0_2.b(onClick, null, true, null, null, null, null, null, null, ComposableSingletons3.contentH, composer, 805306416, 508);
            composer.p(false);
        }
        return t5.z_2.a;
    }
}
