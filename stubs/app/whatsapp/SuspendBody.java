// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed).
package app.whatsapp;

public abstract class SuspendBody extends A5.i_2 {
    public SuspendBody(int arity) {
        super(arity);
    }

    public SuspendBody(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
