package app.ui;

import app.agent2.Counter;

/**
 * Route filters of the phrase matcher. Kind 3: a null text passes every route, otherwise only a
 * route whose id equals it. Kind 4: a null text or a route without a label passes; otherwise the
 * label has to equal the text.
 */
public final class TextPredicate implements I5.c_2 {
    public final String text;
    public final int kind;

    public TextPredicate(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Counter route = (Counter) obj;
        J5.l_2.e(route, "it");
        if (this.kind == 3) {
            return Boolean.valueOf(this.text == null || J5.l_2.a(route.id, this.text));
        }
        return Boolean.valueOf(this.text == null || route.label == null || J5.l_2.a(route.label, this.text));
    }
}
