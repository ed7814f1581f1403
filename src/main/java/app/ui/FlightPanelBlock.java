package app.ui;

import app.agent2.PlaybackState2;
import kotlin.jvm.functions.Function0;

/**
 * Restart block that replays FlightPanel.drawPanel with the arguments captured at construction.
 */
public final class FlightPanelBlock implements I5.e_2 {
    public final Z.q_2 modifier;
    public final m.i0_2 flight;
    public final boolean running;
    public final PlaybackState2 phase;
    public final boolean listening;
    public final Function0 level;
    public final Function0 dock;
    public final Function0 stage;
    public final boolean showStage;
    public final int flags;

    public FlightPanelBlock(Z.q_2 modifier, m.i0_2 flight, boolean running, PlaybackState2 phase, boolean listening, Function0 level, Function0 dock, Function0 stage, boolean showStage, int flags) {
        this.modifier = modifier;
        this.flight = flight;
        this.running = running;
        this.phase = phase;
        this.listening = listening;
        this.level = level;
        this.dock = dock;
        this.stage = stage;
        this.showStage = showStage;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The captured flags with bit 0 set, not the incoming value, are passed on.
        FlightPanel.drawPanel(this.modifier, this.flight, this.running, this.phase, this.listening, this.level, this.dock, this.stage, this.showStage, (N.p_2) composer, N.d_2.X(this.flags | 1));
        return t5.z_2.a;
    }
}
