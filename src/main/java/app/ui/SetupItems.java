package app.ui;

import app.agent.PermissionKind;
import app.agent2.SetupState;

/** The rows of the setup checklist: which setup step a permission row stands for, and the row itself. */
public abstract class SetupItems {

    /** The setup step of a permission, as the setup screen names it (PermissionScreens.stepFor). */
    public static final SetupStep listItemFor(PermissionKind kind) {
        return PermissionScreens.stepFor(kind);
    }

    /**
     * One row of the checklist: the step's title and, beside it, its state (done, to do, working or
     * blocked); a tap hands the step to onClick. Default bits: 16 achieved.
     */
    public static final void SetupItemRow(SetupStep step, String title, I5.c_2 onClick, SetupState state, boolean achieved,
            N.p_2 composer, int changed, int defaults) {
        composer.Q(-1652050310);
        String stateText = q6.b_2.K(stateLabel(state), composer);
        I5.a_2 click = () -> {
            onClick.invoke(step);
            return t5.z_2.a;
        };
        N.Emit.buttonSlots(composer, "ListItem", click, null, true, TextRows.label(-1652050311, title), TextRows.label(-1652050312, stateText));
        composer.p(false);
    }

    private static int stateLabel(SetupState state) {
        switch (state) {
            case DONE:
                return dev.dalmedor.app.R.string.setup_status_done;
            case WORKING:
                return dev.dalmedor.app.R.string.setup_state_working;
            case BLOCKED:
                return dev.dalmedor.app.R.string.setup_state_blocked;
            default:
                return dev.dalmedor.app.R.string.setup_state_pending;
        }
    }
}
