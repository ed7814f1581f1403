// Stand-in for kotlin.jvm.internal.Lambda (renamed).
package app.jvm;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
