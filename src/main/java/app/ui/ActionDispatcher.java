/*
 * Turns a view-model callback into a no-argument action: kind 0 hands the stored message to
 * onOpenInAppMessage, every other kind hands it to onDismissInAppMessage, and both paths return
 * t5.z_2.a.
 */
package app.ui;

import app.messages.InAppMessage;

public final class ActionDispatcher implements I5.a_2 {
    public final int kind;
    public final AgentUiActions viewModel;
    public final InAppMessage item;

    public ActionDispatcher(AgentUiActions viewModel, InAppMessage item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                viewModel.onOpenInAppMessage.invoke(item);
                return t5.z_2.a;
            }

            default: {
                viewModel.onDismissInAppMessage.invoke(item);
                return t5.z_2.a;
            }
        }
    }
}
