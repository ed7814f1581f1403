package app.ui;

import java.util.Collections;
import java.util.List;

/** Column content of a routine group: kind 0 the focused routine alone, kind 1 the list of the others. */
public final class RoutineGroupContent implements J5.f_2 {
    public final int kind;
    public final Object routines;
    public final AgentUiActions actions;

    public RoutineGroupContent(int kind, Object routines, AgentUiActions actions) {
        this.kind = kind;
        this.routines = routines;
        this.actions = actions;
    }

    @Override
    public final Object e(Object scope, Object p2, Object p3) {
        N.p_2 composer = (N.p_2) p2;
        int dirty = ((Number) p3).intValue();
        if ((dirty & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        List list = this.kind == 0 ? Collections.singletonList(this.routines) : (List) this.routines;
        PermissionScreens.routineItems((s.x_2) scope, list, this.actions, composer, dirty & 14);
        return u5.z_2.a;
    }
}
