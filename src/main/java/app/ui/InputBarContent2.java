/*
 * Captures ten values for a panel draw and replays them, in the same order, to
 * FlightPanel.drawPanel whenever it is invoked with a composer and a change mask. The lowest flag
 * bit is set before updateChangedFlags. The change argument is only unboxed, so a null or
 * non-Integer argument throws.
 */
package app.ui;

import app.agent2.PlaybackState2;
import app.node.Composables;
import app.node.Composer;
import core.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import modifier.Modifier2;
import m.i0_2;

public final class InputBarContent2 implements Function2 {
    public final Z.q_2 host;
    public final i0_2 scope;
    public final boolean enabled;
    public final PlaybackState2 reliability;
    public final boolean speaking;
    /**
     * These callbacks use kotlin.jvm.functions.Function0, not the functions.Function0 type
     * imported by the other files here, so callers must supply that type.
     */
    public final Function0 toVoice;
    public final Function0 toVoiceLong;
    public final Function0 toQueue;
    public final boolean overflow;
    public final int flags;

    public InputBarContent2(Z.q_2 host, i0_2 scope, boolean enabled, PlaybackState2 reliability, boolean speaking, Function0 toVoice, Function0 toVoiceLong, Function0 toQueue, boolean overflow, int flags) {
        this.host = host;
        this.scope = scope;
        this.enabled = enabled;
        this.reliability = reliability;
        this.speaking = speaking;
        this.toVoice = toVoice;
        this.toVoiceLong = toVoiceLong;
        this.toQueue = toQueue;
        this.overflow = overflow;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The argument order must match drawPanel's parameters. toVoice, toVoiceLong and toQueue
        // share a type, as do the three booleans, so a swap compiles but attaches the wrong action
        // or flag.
        FlightPanel.drawPanel(this.host, this.scope, this.enabled, this.reliability, this.speaking, this.toVoice, this.toVoiceLong, this.toQueue, this.overflow, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
