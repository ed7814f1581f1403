/*
 * A reference to a no-argument method of a receiver, as a Function0. kind picks the body and the
 * receiver is cast to the type that body needs; kind 9 is AgentRuntime.offerShowcase().
 */
package app.tasks;

public final class ActionInvoker extends K5.j_2 implements J5.a_2 {
    public final int kind;

    public ActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.receiver;
        switch (this.kind) {
            case 9:
                ((AgentRuntime) receiver).offerShowcase();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No action for kind " + this.kind);
        }
    }
}
