// Stand-in for Compose's ImmHelper30 hide listener (renamed): records whether the IME became controllable.
package softinput;

public class InsetsControlListener implements android.view.WindowInsetsController.OnControllableInsetsChangedListener {
    private final java.util.concurrent.atomic.AtomicBoolean imeControllable;
    public InsetsControlListener() { this(new java.util.concurrent.atomic.AtomicBoolean(false)); }
    public InsetsControlListener(java.util.concurrent.atomic.AtomicBoolean p0) { this.imeControllable = p0; }
    @Override
    public void onControllableInsetsChanged(android.view.WindowInsetsController controller, int typeMask) {
        imeControllable.set((typeMask & android.view.WindowInsets.Type.ime()) != 0);
    }
}
