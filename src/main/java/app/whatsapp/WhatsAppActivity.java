package app.whatsapp;

import app.miri.UiActionLambda;

/**
 * Kind 17: scores a route against the expected phrases (start) and fills its steps from the
 * values (end). The work is app.miri.UiActionLambda kind 16, which this name hands on to: the
 * result is (route, concrete steps, match count), or null.
 */
public final class WhatsAppActivity implements I5.c_2 {
    public final int kind;
    public final Object start;
    public final Object end;

    public WhatsAppActivity(int kind, Object start, Object end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj) {
        return new UiActionLambda(16, this.start, this.end).invoke(obj);
    }
}
