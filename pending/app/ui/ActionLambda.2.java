package app.ui;

/**
 * Runs one link action on the host with the stored string.
 */
public final class ActionLambda implements I5.Function0 {
    public final int kind;
    public final String argument;
    public final AgentUiActions host;

    public ActionLambda(AgentUiActions callbacks, String str, int i) {
        this.kind = i;
        this.host = callbacks;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AgentUiActions agentUiActions = this.host;
        String str = this.argument;
        // Kind 0 opens the page in Chrome. Any other kind opens the full-version offer.
        switch (i) {
            case 0:
                agentUiActions.onOpenPageInChrome.invoke(str);
                break;
            default:
                agentUiActions.onOpenFullVersionOffer.invoke(str);
                break;
        }
        return t5.Unit.INSTANCE;
    }
}
