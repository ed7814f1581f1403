package app.voice;

/**
 * A step run on the dictation controller's main thread. kind 0 stops an active dictation: the
 * recognizer is closed and the text gathered so far is kept as the result.
 */
public final class DictationTask implements I5.a_2 {
    public final DictationController controller;
    public final int kind;

    public DictationTask(DictationController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind stops the dictation; only kind 0 is used.
        controller.reset(false);
        return t5.z_2.a;
    }
}
