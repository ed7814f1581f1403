package app.ui;

/**
 * The listening controls under the wake-word status (WeatherScreens.statusRow): a switch that
 * lets "Hey Miri" listen on the lock screen too, sent through onWakeWordLockedChanged.
 */
public abstract class AgentControls {

    /** compact (defaults mask bit 4) drops the switch's explaining line. */
    public static final void controls(AgentUiState state, AgentUiActions actions, boolean compact, N.p_2 composer, int changed, int defaults) {
        composer.S(-1192830464);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(actions) ? 32 : 16;
        }
        boolean compactValue = (defaults & 4) != 0 ? false : compact;
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            boolean locked = state.wakeWordLocked;
            K.e4_2.b(S3.u0.W(2131756420, composer), null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            androidx.compose.material3.a_2.a(locked, actions.onWakeWordLockedChanged, null, null, false, null, null, composer, 0);
            if (!compactValue && locked) {
                K.e4_2.b(S3.u0.W(2131756431, composer), null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            final int flags = changed;
            scope.d = (I5.e_2) (c, d) -> {
                controls(state, actions, compact, (N.p_2) c, N.d_2.X(flags | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
