// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (renamed): b = rememberComposableLambda.
package V;

@SuppressWarnings("unchecked")
public class c_2 {
    public c_2() {}

    /** rememberComposableLambda(key, block): one remembered wrapper per place, updated to the newest block. */
    public static b_2 b(int key, java.lang.Object block, N.p_2 composer) {
        Object s = composer.G();
        if (s == N.l_2.a) { s = new b_2(key, block, true); composer.a0(s); }
        ((b_2) s).block = block;
        return (b_2) s;
    }

    /** rememberComposableLambda under another name: the remembered wrapper is of the class that name returns. */
    public static <T extends b_2> T rememberAs(int key, java.lang.Object block, java.lang.Object composer,
            java.util.function.IntFunction<T> make) {
        N.p_2 c = (N.p_2) composer;
        Object s = c.G();
        T t;
        if (s instanceof b_2 && make.apply(key).getClass() == s.getClass()) { t = (T) s; }
        else { t = make.apply(key); c.a0(t); }
        t.block = block;
        return t;
    }
}
