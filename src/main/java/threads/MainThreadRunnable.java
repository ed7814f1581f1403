package threads;

import kotlin.jvm.functions.Function0;

/**
 * Merged Runnable whose body is chosen by kind. Kind 2 runs a Function0 posted to the main
 * looper (DictationController.runOnMainThread).
 */
public final class MainThreadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MainThreadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((Function0) this.target).invoke();
                return;
            default:
                throw new IllegalStateException("No runnable of kind " + this.kind);
        }
    }
}
