/*
 * Starts work on the stored Z5.c_2 scope when invoked. Mode 0 hands U5.D_2.y a new AwaitStateJob
 * and any other mode hands it a new DrawerOpener, both built around the same K.E0_2 state with
 * null as their second argument.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {

    public final int mode;
    public final Z5.c_2 scope;
    public final K.E0_2 state;

    public LaunchAction(final Z5.c_2 scope, final K.E0_2 state, final int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The two nulls and the 3 are passed unchanged in both branches; only the job
                // object differs.
                U5.D_2.y(this.scope, null, null, new AwaitStateJob(this.state, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                U5.D_2.y(this.scope, null, null, new DrawerOpener(this.state, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
