package app.ui;

import app.voice.BriefingPlayerState;

/**
 * Icon contents built over the briefing player's state (PageItemRenderer.renderControls). Kind 5
 * is the play/pause button's icon: play while the player is paused, pause while it plays.
 */
public final class PlayerButtonContent implements J5.e_2 {
    private static l0.f_2 playIcon;
    private static l0.f_2 pauseIcon;

    public final BriefingPlayerState player;
    public final int kind;

    public PlayerButtonContent(BriefingPlayerState player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        if (this.player.paused) {
            if (playIcon == null) {
                playIcon = PlaceholderIcons.buildIcon("Play", "M8,5v14l11,-7z");
            }
            K.O0_2.b(playIcon, "Play", androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 32), 0L, composer, 0, 8);
        } else {
            if (pauseIcon == null) {
                pauseIcon = PlaceholderIcons.buildIcon("Pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z");
            }
            K.O0_2.b(pauseIcon, "Pause", androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 32), 0L, composer, 0, 8);
        }
        return u5.z_2.a;
    }
}
