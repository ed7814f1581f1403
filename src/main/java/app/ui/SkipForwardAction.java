package app.ui;

import app.voice.BriefingPlayerState;

/**
 * The briefing player's forward button (PageItemRenderer.renderControls): seeks ten seconds ahead,
 * never past endMs. The back button (ActionDispatcher kind 14) is its mirror.
 */
public final class SkipForwardAction implements J5.a_2 {
    public final AgentUiActions actions;
    public final BriefingPlayerState player;
    public final long endMs;

    public SkipForwardAction(AgentUiActions actions, BriefingPlayerState player, long endMs) {
        this.actions = actions;
        this.player = player;
        this.endMs = endMs;
    }

    @Override
    public final Object invoke() {
        this.actions.onSeekBriefing.invoke(Long.valueOf(Math.min(this.player.positionMs + 10000L, this.endMs)));
        return u5.z_2.a;
    }
}
