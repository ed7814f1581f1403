/*
 * The DisposableEffect(Unit) that MainScreenContent keeps for the activity's screen. The given code names it as
 * MainActionHandler kind 8, but that kind of the given MainActionHandler is the choice-pick callback, and the
 * effect's own body is in no given file: this is its plain shape (enter: nothing; dispose: nothing).
 */
package app.tasks;

import dev.dalmedor.app.MainActivity;

public final class ActivityScreenEffect implements J5.c_2 {
    public final MainActivity activity;

    public ActivityScreenEffect(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope) {
        J5.l_2.e((N.I) scope, "$this$DisposableEffect");
        return (N.H) () -> { };
    }
}
