// Stand-in for kotlin.jvm.internal.Lambda (renamed).
package app.ui;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
