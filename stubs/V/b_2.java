// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (renamed): wraps a composable block;
// invoke/d/f call it with the same arguments.
package V;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    public final int key;
    public Object block;
    public final boolean tracked;

    public b_2() { this(0, null, true); }
    public b_2(int key, java.lang.Object block, boolean tracked) { this.key = key; this.block = block; this.tracked = tracked; }

    private Object call(Object... args) {
        Object b = block;
        if (b instanceof kotlin.jvm.functions.Function2 && args.length == 2) return ((kotlin.jvm.functions.Function2) b).invoke(args[0], args[1]);
        if (b instanceof kotlin.jvm.functions.Function3 && args.length == 3) return ((kotlin.jvm.functions.Function3) b).invoke(args[0], args[1], args[2]);
        if (b instanceof kotlin.jvm.functions.Function4 && args.length == 4) return ((kotlin.jvm.functions.Function4) b).invoke(args[0], args[1], args[2], args[3]);
        if (b instanceof kotlin.jvm.functions.Function5 && args.length == 5) return ((kotlin.jvm.functions.Function5) b).invoke(args[0], args[1], args[2], args[3], args[4]);
        if (b instanceof kotlin.Function) {
            // an obfuscated function interface: find its single abstract-style method by arity
            for (java.lang.reflect.Method m : b.getClass().getMethods()) {
                if (m.getParameterCount() == args.length && m.getReturnType() == Object.class && !m.isBridge()
                        && m.getDeclaringClass() != Object.class) {
                    try { return m.invoke(b, args); }
                    catch (java.lang.reflect.InvocationTargetException e) { throw sneaky(e.getCause()); }
                    catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                }
            }
        }
        throw new IllegalStateException("composable block " + b + " cannot take " + args.length + " arguments");
    }

    private static RuntimeException sneaky(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    @Override public Object invoke(Object a, Object b) { return call(a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return call(a, b, c); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return call(a, b, c, d); }
    public Object d(java.lang.Object a, java.lang.Object b, java.lang.Object c) { return call(a, b, c); }
    public Object f(java.lang.Object a, java.lang.Object b, java.lang.Object c, java.lang.Object d) { return call(a, b, c, d); }

}
