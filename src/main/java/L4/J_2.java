package L4;

/**
 * Bound function references of the app, merged by kind. Kind 22 is Resources::getString(int).
 */
public final class J_2 extends J5.j_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public J_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 22:
                return ((android.content.res.Resources) this.b).getString(((Number) arg).intValue());
            default:
                throw new IllegalStateException("unknown reference kind " + this.kind);
        }
    }
}
