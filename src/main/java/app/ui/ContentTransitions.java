package app.ui;

/**
 * Transition specs of the plans screen's animated contents by kind; 7 (the checkout button) fades
 * the new content in while the old one fades out.
 */
public final class ContentTransitions implements I5.c_2 {
    public final int kind;

    public ContentTransitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return new kotlin.Pair(app.transitions.EnterExit.fadeIn(null, 3), app.transitions.EnterExit.fadeOut(null, 3));
    }
}
