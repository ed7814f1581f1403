package app.agent;

import dev.dalmedor.app.MainActivity;

/**
 * Back callbacks of the main screen, one per kind. Kinds 15 and 16 (the two back handlers that the
 * screen enables while it is idle with no overlay open) both send the task to the back:
 * moveTaskToBack(true) moves the whole task even when this activity is not its root, and the
 * activity is not finished.
 */
public final class ActivityAction implements I5.a_2 {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.moveTaskToBack(true);
        return t5.z_2.a;
    }
}
