// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed).
package J5;

public class j_2 extends K5.j_2 implements t5.e_2 {
    /** The bound receiver (CallableReference.receiver under its shrunk name). */
    public final Object b = getBoundReceiver();

    /** The same bound receiver under the name the other shrunk build gives it. */
    public final Object a = b;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
