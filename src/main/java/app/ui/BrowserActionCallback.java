/*
 * Turns one browser action from AgentUiActions into a no-argument callback bound to a fixed
 * browser index, with kind choosing the action when invoke runs.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BrowserActionCallback implements I5.a_2 {
    public final AgentUiActions state;
    public final int kind;
    public final int index;

    public BrowserActionCallback(AgentUiActions agentUiActions, int i, int i2) {
        this.kind = i2;
        this.state = agentUiActions;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 call a handler with index and return t5.z_2.a, while kind 6 returns the
        // Bitmap from browserPreviewAt instead.
        switch (this.kind) {
            case 0:
                this.state.onOpenBrowserAt.invoke(this.index);
                return t5.z_2.a;
            case 1:
                this.state.onDismissBrowserAt.invoke(this.index);
                return t5.z_2.a;
            case 2:
                this.state.onHideBrowserPageAt.invoke(this.index);
                return t5.z_2.a;
            case 3:
                this.state.onTakeBrowserAt.invoke(this.index);
                return t5.z_2.a;
            case 4:
                this.state.onResumeBrowserAt.invoke(this.index);
                return t5.z_2.a;
            case 5:
                this.state.onBrowserBackAt.invoke(this.index);
                return t5.z_2.a;
            case 6:
                return (Bitmap) this.state.browserPreviewAt.invoke(this.index);
            // Any other kind falls back to kind 0, so kind 9 with index 2 calls onOpenBrowserAt
            // with 2.
            default:
                this.state.onOpenBrowserAt.invoke(this.index);
                return t5.z_2.a;
        }
    }
}
