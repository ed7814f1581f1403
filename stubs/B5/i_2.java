// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed).
package B5;

public abstract class i_2 extends A5.i_2 {
    public i_2(int arity) {
        super(arity);
    }

    public i_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
