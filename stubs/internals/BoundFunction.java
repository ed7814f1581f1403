// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): the same class as J5.j_2.
package internals;

public class BoundFunction extends J5.j_2 {
    /** Shrunk argument order: arity, flags, owner, receiver, name, signature. */
    public BoundFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
