package app.ui;

import app.voice.BriefingRun;

/** Content of BriefingCard: the briefing's topics in order, one line each. */
public final class BriefingCardContent implements I5.e_2 {
    public final int kind;
    public final BriefingRun run;
    public final AgentUiActions actions;

    public BriefingCardContent(int kind, BriefingRun run, AgentUiActions actions) {
        this.kind = kind;
        this.run = run;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        for (Object topic : this.run.player.topics) {
            if (topic != null) N.Emit.text(composer, S3.u0.W(M5.a_2.J(topic), (N.p_2) composer), null);
        }
        return t5.z_2.a;
    }
}
