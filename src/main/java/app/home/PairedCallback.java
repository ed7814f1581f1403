package app.home;

import app.agent2.Routine;
import app.ui.AgentUiActions;

/**
 * Click handler holding two values: kind 6 deletes the routine through the actions, kind 5 reports
 * the tapped setup step to the step callback.
 */
public final class PairedCallback implements J5.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            ((AgentUiActions) this.first).onRoutineDeleted.invoke(((Routine) this.second).id);
        } else {
            ((J5.c_2) this.first).invoke(this.second);
        }
        return u5.z_2.a;
    }
}
