/*
 * Holds the arguments of one of three composable calls and replays it when invoked with a
 * composer: switchId 0 calls PermissionScreens.backgroundStartHelp, 1 calls IntroIconsKt.FadeIn,
 * and any other value calls WeatherUiKt.weatherCard. Each replay sets bit 0 of the stored changed
 * flags, passes them through updateChangedFlags, and hands flag and flags over untouched.
 */
package app.ui;

import functions.Function2;
import app.node.Composer;
import app.node.Composables;
import modifier.Modifier2;
import lambdas.ThemeToken;
import lang.Unit;

/* Restartable composable call chosen by switchId. */
public final class ScopedUpdateBlock implements Function2 {
    public final int switchId;
    /**
     * Typed only as Object; invoke casts it according to switchId, so a mismatched pair fails with
     * a ClassCastException when the block runs, not when it is built.
     */
    public final Object content;
    public final Object payload;
    public final boolean flag;
    public final int changed;
    /**
     * Passed as the last argument of every target call without change, unlike changed.
     */
    public final int flags;

    /**
     * switchId decides how content and payload are cast in invoke, so their types must match it. 0
     * expects AgentUiState and AgentUiActions. 1 expects Modifier2 and ThemeToken. Any other value
     * expects WeatherReport and Modifier2.
     */
    public ScopedUpdateBlock(Object content, Object payload, boolean flag, int changed, int flags, int switchId) {
        this.switchId = switchId;
        this.content = content;
        this.payload = payload;
        this.flag = flag;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Fixes switchId at 1, and the parameter types match what that branch casts content and
     * payload to.
     */
    public ScopedUpdateBlock(boolean flag, Modifier2 content, ThemeToken payload, int changed, int flags) {
        this.switchId = 1;
        this.flag = flag;
        this.content = content;
        this.payload = payload;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = Composables.updateChangedFlags(1 | this.changed);
                PermissionScreens.backgroundStartHelp((AgentUiState) this.content, (AgentUiActions) this.payload, this.flag, (N.p_2) composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = Composables.updateChangedFlags(1 | this.changed);
                IntroIconsKt.FadeIn(
                        this.flag,
                        (Z.q_2) this.content,
                        (ThemeToken) this.payload,
                        (N.p_2) composer,
                        changed,
                        this.flags
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = Composables.updateChangedFlags(1 | this.changed);
                // In this branch content must be a WeatherCardData and payload a Modifier2, as the
                // casts below require.
                WeatherUiKt.weatherCard(
                        (WeatherCardData) this.content,
                        (Modifier2) this.payload,
                        this.flag,
                        composer,
                        changed,
                        this.flags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
