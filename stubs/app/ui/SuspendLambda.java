// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed).
package app.ui;

public abstract class SuspendLambda extends A5.i_2 {
    public SuspendLambda(int arity) {
        super(arity);
    }

    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
