/*
 * Acts as a two-argument function that renders either a chat message row or an action card from
 * values captured at construction. invoke casts its first argument to N.p_2, ignores the second,
 * and switches on opId. For 0 to 2 it passes the four stored objects, the callback and flags | 1
 * (through N.d_2.X) to ButtonsKt.messageRow, and for any other value it passes them to
 * PermissionScreensKt.actionCard.
 */
package app.ui;

import app.agent2.ChatMessage;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWrapper implements Function2 {
    /**
     * Also fixes how first to fourth and callback are cast. For 0, 1 and 2 they must be a
     * ChatMessage, three Function1 values and a Function2; for any other value they must be an
     * l0.f_2, three Strings and a J5.a_2; otherwise invoke throws ClassCastException.
     */
    public final int opId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function callback;
    public final int flags;

    public ContentLambdaWrapper(int flags, int opId, Object first, Object second, Object third, Object fourth, Function callback) {
        this.opId = opId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        N.p_2 composer = (N.p_2) a;
        switch (this.opId) {
            case 0:
                ButtonsKt.messageRow((ChatMessage) this.first, (Function1) this.second, (Function1) this.third,
                        (Function1) this.fourth, (Function2) this.callback,
                        composer, N.d_2.X(this.flags | 1));
                break;
            case 1:
                ButtonsKt.messageRow((ChatMessage) this.first, (Function1) this.second, (Function1) this.third,
                        (Function1) this.fourth, (Function2) this.callback,
                        composer, N.d_2.X(this.flags | 1));
                break;
            case 2:
                ButtonsKt.messageRow((ChatMessage) this.first, (Function1) this.second, (Function1) this.third,
                        (Function1) this.fourth, (Function2) this.callback,
                        composer, N.d_2.X(this.flags | 1));
                break;
            default:
                PermissionScreensKt.actionCard((l0.f_2) this.first, (String) this.second, (String) this.third,
                        (String) this.fourth, (J5.a_2) this.callback,
                        composer, N.d_2.X(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

}
