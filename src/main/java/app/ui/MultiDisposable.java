package app.ui;

/**
 * Kind 0 requires a non-null AgentUiActions target. Any other kind treats the target as a
 * SoundPlayer that may be null.
 */
public final class MultiDisposable implements N.H {
    public final Object target;
    public final int kind;

    public MultiDisposable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((AgentUiActions) this.target).onHideBrowserPage.invoke();
                return;
            default:
                SoundPlayer soundPlayer = (SoundPlayer) this.target;
                if (soundPlayer != null) {
                    // The flag is cleared before the interrupt, so a thread woken by the interrupt
                    // already sees running as false.
                    soundPlayer.running = false;
                    soundPlayer.thread.interrupt();
                    return;
                }
                return;
        }
    }
}
