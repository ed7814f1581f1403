/*
 * Forwards an in-app message to the actions object: kind 0 opens it and every other kind dismisses
 * it, each returning t5.z_2.a.
 */
package app.ui;

import app.messages.InAppMessage;

public final class NavActionRunnable implements I5.a_2 {
    public final int kind;
    public final AgentUiActions navigator;
    public final InAppMessage view;

    public NavActionRunnable(AgentUiActions navigator, InAppMessage view, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 1 and the default branch do the same thing, so any value other than 0 dismisses the
        // message.
        switch (this.kind) {
            case 0:
                this.navigator.onOpenInAppMessage.invoke(this.view);
                break;
            case 1:
                this.navigator.onDismissInAppMessage.invoke(this.view);
                break;
            default:
                this.navigator.onDismissInAppMessage.invoke(this.view);
                break;
        }
        return t5.z_2.a;
    }
}
