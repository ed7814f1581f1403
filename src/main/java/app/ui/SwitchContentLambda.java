/*
 * Re-enters one of two ButtonsKt composables with the same content and actions: mode 0 calls
 * BrowsingPanel, and any other mode calls BrowsingToolbar.
 */
package app.ui;

import app.agent3.Browsing;

public final class SwitchContentLambda implements I5.e_2 {
    public final int mode;
    public final Browsing content;
    public final AgentUiActions state;
    public final int flags;

    public SwitchContentLambda(Browsing content, AgentUiActions state, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentMode = this.mode;
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (currentMode) {
            case 0:
                // Both branches pass flags with bit 0 forced on, so flags 0 is sent through
                // N.d_2.X as 1.
                ButtonsKt.BrowsingPanel(this.content, this.state, composer, N.d_2.X(this.flags | 1));
                return t5.z_2.a;
            default:
                ButtonsKt.BrowsingToolbar(this.content, this.state, composer, N.d_2.X(this.flags | 1));
                return t5.z_2.a;
        }
    }
}
