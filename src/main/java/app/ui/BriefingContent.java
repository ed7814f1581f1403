package app.ui;

import app.voice.BriefingRun;
import app.voice.PlaybackPhase;

/**
 * BriefingScreen's animated content: while the sources are still being chosen or gathered, the
 * source rows (BriefingRunCard); afterwards the briefing card with its actions.
 */
public final class BriefingContent implements kotlin.jvm.functions.Function4 {
    public final n.v0_2 scrollState;
    public final BriefingRun run;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final AppColors colors;

    public BriefingContent(n.v0_2 scrollState, BriefingRun run, AgentUiState state, AgentUiActions actions,
            AppColors colors) {
        this.scrollState = scrollState;
        this.run = run;
        this.state = state;
        this.actions = actions;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composer, Object changed) {
        N.p_2 cp = (N.p_2) composer;
        PlaybackPhase phase = this.run.phase;
        if (phase == PlaybackPhase.GATHERING || phase == PlaybackPhase.CHOOSING) {
            BriefingScreenKt.BriefingRunCard(this.run, cp, 0);
        } else {
            BriefingScreenKt.BriefingCard(this.run, this.actions, cp, 0);
        }
        return t5.z_2.a;
    }
}
