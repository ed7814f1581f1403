// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (renamed): b = rememberComposableLambda.
package V;

public class c_2 {
    public c_2() {}

    /** rememberComposableLambda(key, block): one remembered wrapper per place, updated to the newest block. */
    public static b_2 b(int key, java.lang.Object block, N.p_2 composer) {
        Object s = composer.G();
        if (s == N.l_2.a) { s = new b_2(key, block, true); composer.a0(s); }
        ((b_2) s).block = block;
        return (b_2) s;
    }

}
