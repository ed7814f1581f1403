// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference (renamed).
package K5;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public a_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** Shrunk argument order: arity, flags, owner, receiver, name, signature. */
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** Constructor reference: arity, owner, signature, flags. */
    public a_2(int arity, Class owner, String signature, int flags) {
        super(arity, owner, signature.substring(0, Math.max(0, signature.indexOf('('))), signature, flags);
    }
}
