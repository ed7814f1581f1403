package app.codex.session;

/** Rows of the action prompt sheet (SettingsContent case 0). */
public final class ChatRepository {
    private ChatRepository() {
    }

    /** One choice of a prompt with several choices: a full-width outlined button with the choice's label. */
    public static final void choiceRow(String label, kotlin.jvm.functions.Function0 onClick, app.node.Composer composer, int changed) {
        N.p_2 c = (N.p_2) composer;
        c.S(-1180482343);
        N.Emit.button(c, "OutlinedButton", onClick, null, true, (I5.e_2) (inner, ch) -> {
            N.Emit.text(inner, label, null);
            return t5.z_2.a;
        }, null);
        c.r();
    }
}
